/*
 * Sets a view's width and height from 640-wide design units scaled by AppStart.scaleRate_W.
 */
package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.activity.AppStart;

/** 按 640 宽的设计稿缩放控件 */
public class UIResize {

	/** 父布局为 RelativeLayout */
	public static void setRelativeResizeUINew3(View view, int width, int height) {
		// The view must already have layout params, as it does once added to a parent. Both
		// variants share this code because only width and height are set.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// For example, 320 units at a ratio of 1.6875 give 540 px.
		params.width = (int) (width * AppStart.scaleRate_W);
		params.height = (int) (height * AppStart.scaleRate_W);
		view.setLayoutParams(params);
	}

	/** 父布局为 LinearLayout */
	public static void setLinearResizeUINew3(View view, int width, int height) {
		setRelativeResizeUINew3(view, width, height);
	}
}
