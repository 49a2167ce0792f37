/*
 * Lists TsouBean items through TsouAdapter's image-and-title rows and adds nothing of its own.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.base.TsouBean;

/** 供求列表 */
public class NeedsAdapter extends TsouAdapter<TsouBean> {

	public NeedsAdapter(Context context) {
		super(context);
	}
}
