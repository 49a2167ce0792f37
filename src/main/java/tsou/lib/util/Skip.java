/*
 * Starts the list and content screens. It puts the bean under "Extra" and sets ExtraHasBack so the
 * opened screen shows a back arrow. The three content methods all route to skipToContent with just
 * the type and the bean.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.ListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;

/** 页面跳转 */
public class Skip {
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	/** 打开栏目页 */
	public void skipToListActivity(ChannelBean bean) {
		// ListActivity reads the ChannelBean back from "Extra"; ExtraHasBack makes TsouActivity
		// show the up arrow.
		mContext.startActivity(new Intent(mContext, ListActivity.class).putExtra("Extra", bean).putExtra("ExtraHasBack", true));
	}

	public void skipToNewsContentActivity(String iid, String type, String typeid, String title, TsouBean bean) {
		skipToContent(type, bean);
	}

	public void skipToCompanyContentActivity(String chid, String type, String typeid, String title, TsouBean bean, ImageListBean image) {
		skipToContent(type, bean);
	}

	public void skipToImageContentActivity(String iid, String type, String typeid, String title, TsouBean bean, ImageListBean image) {
		skipToContent(type, bean);
	}

	/** 打开内容页 */
	private void skipToContent(String type, TsouBean bean) {
		// ContentActivity casts "Extra" to TsouBean, so any bean subclass works here; the type
		// travels separately as ExtraType.
		mContext.startActivity(new Intent(mContext, ContentActivity.class).putExtra("Extra", bean).putExtra("ExtraType", type)
				.putExtra("ExtraHasBack", true));
	}
}
