/*
 * A Gallery for the home banner, built from XML attributes, that adds nothing of its own.
 */
package tsou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** 首页横幅 */
public class MainBannerGallery extends Gallery {

	public MainBannerGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
