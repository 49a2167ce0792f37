/*
 * Feeds a Gallery banner with image views for a list of beans. Each view shows the bitmap already
 * held in a shared cache under the bean's logo. The count is Integer.MAX_VALUE and positions wrap
 * by modulo, so the banner can scroll on without end. A missing cache entry, or one that has been
 * cleared, leaves the image empty.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.Hashtable;
import java.util.List;

import tsou.lib.base.TsouBean;

/** 首页横幅：位置按列表长度取模，循环显示缓存中的图片 */
public class BananerItemAdapter extends BaseAdapter {
	private Context mContext;
	private List<? extends TsouBean> mData;
	private Hashtable<String, SoftReference<Bitmap>> mCache;
	private int mWidth, mHeight;

	public BananerItemAdapter(Context context, List<? extends TsouBean> data, Hashtable<String, SoftReference<Bitmap>> cache, int type,
			int width, int height) {
		mContext = context;
		mData = data;
		mCache = cache;
		mWidth = width;
		mHeight = height;
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public TsouBean getItem(int position) {
		// Example: with 3 beans, position 7 shows bean 7 % 3 = 1.
		return mData.get(position % mData.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled view when one is given. Every call resets the scale, size and image,
		// so nothing from the item it showed before carries over.
		ImageView image = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setLayoutParams(new Gallery.LayoutParams(mWidth, mHeight));
		SoftReference<Bitmap> bitmap = mCache.get(getItem(position).getLogo());
		// The soft reference may already have been cleared by the garbage collector. In that case
		// get() returns null and no image is shown.
		image.setImageBitmap(bitmap == null ? null : bitmap.get());
		return image;
	}
}
