/*
 * A SlidingPaneLayout that only intercepts its children's touches while the pane is open.
 */
package tsou.widget;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** 菜单关闭时不拦截触摸，交给其中的 ViewPager；菜单由按钮打开 */
public class PagerEnabledSlidingPaneLayout extends SlidingPaneLayout {

	public PagerEnabledSlidingPaneLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While closed it returns false at once, so swipes reach a child pager instead of dragging
		// the pane.
		return isOpen() && super.onInterceptTouchEvent(ev);
	}
}
