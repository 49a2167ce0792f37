/*
 * Lists ImageListBean items through TsouAdapter's image-and-title rows and adds nothing of its
 * own.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.bean.ImageListBean;

/** 图片列表 */
public class ImageAdapter extends TsouAdapter<ImageListBean> {

	public ImageAdapter(Context context) {
		super(context);
	}
}
