/*
 * Lists ImageListBean items through TsouAdapter's image-and-title rows and adds nothing of its
 * own.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.bean.ImageListBean;

/** 团购列表 */
public class GroupAdapter extends TsouAdapter<ImageListBean> {

	public GroupAdapter(Context context) {
		super(context);
	}
}
