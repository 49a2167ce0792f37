/*
 * Lists ImageListBean items with TsouAdapter's rows. In loop mode it reports an almost endless
 * count so a Gallery can keep scrolling, and it maps each position back into the list.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.bean.ImageListBean;

/** 企业列表 */
public class MyCompanyAdapter extends TsouAdapter<ImageListBean> {
	private boolean mLoop;

	/** loop 为 true 时(Gallery)位置超出列表，按列表长度取模循环 */
	public MyCompanyAdapter(Context context, boolean loop) {
		super(context);
		mLoop = loop;
	}

	@Override
	public int getCount() {
		return mLoop ? Integer.MAX_VALUE : super.getCount();
	}

	@Override
	public ImageListBean getItem(int position) {
		// Modulo folds any position into the list: with 5 items, position 12 reads item 12 % 5 =
		// 2. Outside loop mode, positions stay below the size and are unchanged.
		return super.getItem(position % mData.size());
	}
}
