/*
 * Lists TsouBean items through TsouAdapter's image-and-title rows and adds nothing of its own.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.base.TsouBean;

/** 博客列表 */
public class BlogAdapter extends TsouAdapter<TsouBean> {

	public BlogAdapter(Context context) {
		super(context);
	}
}
