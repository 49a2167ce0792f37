/*
 * Lists TsouBean items through TsouAdapter's image-and-title rows and adds nothing of its own.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.base.TsouBean;

/** 展示列表 */
public class ShowAdapter extends TsouAdapter<TsouBean> {

	public ShowAdapter(Context context) {
		super(context);
	}
}
