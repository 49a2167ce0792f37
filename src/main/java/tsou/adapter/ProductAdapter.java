/*
 * Lists TsouBean items through TsouAdapter's image-and-title rows and adds nothing of its own.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.base.TsouBean;

/** 产品列表 */
public class ProductAdapter extends TsouAdapter<TsouBean> {

	public ProductAdapter(Context context) {
		super(context);
	}
}
