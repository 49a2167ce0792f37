/*
 * Shows a channel page. It reads the ChannelBean passed as "Extra", titles the screen with it, and
 * requests the first page of that channel's items using the channel's own type. When the result
 * comes back, it picks VIEW_LINE for a channel whose type is CHANNEL and VIEW_METRO for any other
 * type. It then builds that BaseView by reflection, fills it and makes it the whole content of the
 * screen.
 */
package tsou.lib.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import tsou.lib.base.TsouActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.view.BaseView;

/** 栏目页：子栏目用 VIEW_LINE，其它内容用 VIEW_METRO */
public class ListActivity extends TsouActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ChannelBean channel = (ChannelBean) getIntent().getSerializableExtra("Extra");
		setTitle(channel.getTitle());
		// Only page 1 is requested, with an empty keyword and type id ID_0.
		new CommonAsyncTask(this).taskGetList(channel.getChid(), channel.getType(), TypeConstant.ID_0, "", 1,
				new Async.TaskStatusListener<AsyncResult<TsouBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<TsouBean> result, Async.LoadedFrom loadedFrom) {
						Class<?> viewClass = TypeConstant.CHANNEL.equals(channel.getType()) ? TsouConfig.VIEW_LINE : TsouConfig.VIEW_METRO;
						try {
							// The chosen class needs a public Context constructor. Any failure is
							// only logged, which leaves the screen with no content.
							BaseView view = (BaseView) viewClass.getConstructor(Context.class).newInstance(ListActivity.this);
							view.attachData(result);
							setContentView(view.getView());
						} catch (Exception e) {
							Log.e("ListActivity", "onResult", e);
						}
					}
				});
	}
}
