/*
 * An ImageView that loads its picture from the server's upload path through Universal Image
 * Loader. It can also clip itself to a rounded rectangle. The shared loader is set up with default
 * settings on first use, so no separate start-up step is needed.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import tsou.lib.common.CommonAsyncTask;

/** 显示服务器图片的 ImageView，可带圆角 */
public class XImageView extends ImageView {
	private boolean mRoundCorner;
	private float mRadii;

	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String logo) {
		// The one-argument form turns both the memory cache and the disk cache off.
		setImageURL(logo, false);
	}

	/** 加载 upload/ 下的图片，cache 为 true 时缓存在内存和磁盘 */
	public void setImageURL(String logo, boolean cache) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The shared loader is initialised only by the first view that needs it; later views reuse
		// it.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getContext()));
		}
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(cache).cacheOnDisk(cache).build();
		// The logo is appended as it is, so a logo of a.jpg loads SERVER + "upload/a.jpg".
		imageLoader.displayImage(CommonAsyncTask.SERVER + "upload/" + logo, this, options);
	}

	public void setRoundCorner(boolean roundCorner) {
		mRoundCorner = roundCorner;
	}

	public void setRadii(float radii) {
		mRadii = radii;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The clip is applied before the image draws, so anything outside the rounded path of
		// radius mRadii stays blank. Changing the flag or radius takes effect on the next draw.
		if (mRoundCorner) {
			Path path = new Path();
			path.addRoundRect(0, 0, getWidth(), getHeight(), mRadii, mRadii, Path.Direction.CW);
			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}
}
