/*
 * A GridView that takes the full height of all its rows instead of scrolling within itself.
 */
package tsou.widget;

import android.content.Context;
import android.widget.GridView;

/** 显示全部行的 GridView，用于可滚动的页面中 */
public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A huge AT_MOST height lets the grid measure every row. Integer.MAX_VALUE >> 2 leaves
		// room for the spec's two mode bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
