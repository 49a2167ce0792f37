/*
 * Lists NewsListBean items with TsouAdapter's image-and-title rows. The constructor passes only
 * the context on to the base class.
 */
package tsou.adapter;

import android.content.Context;

import tsou.lib.adapter.TsouAdapter;
import tsou.lib.bean.NewsListBean;

/** 新闻列表 */
public class NewsListAdapter extends TsouAdapter<NewsListBean> {

	/** isHome: 用于首页 */
	public NewsListAdapter(Context context, boolean isHome) {
		super(context);
	}
}
