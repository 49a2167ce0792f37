/*
 * Runs the launch screen. It records the screen scale and height, then asks the server for the
 * top-level channel list. When the list arrives, it builds the home page as a vertical stack of
 * parts chosen by TsouConfig: an optional title bar first, then one part per configured entry.
 * Every part is a BaseView created by reflection from its class and given the same result. The
 * channel list is stored in StaticConstant before any part is built, so parts such as UIFactory's
 * channel pager can read it.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.view.BaseView;

/** 启动页：取程序的栏目，再按配置建立首页 */
public class AppStart extends Activity {
	/** 屏幕宽度与 640 宽设计稿之比 */
	public static float scaleRate_W;

	private LinearLayout mHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Design units are multiplied by this ratio. On a 1080-pixel-wide screen it is 1080 / 640
		// = 1.6875, so a 214-unit tile becomes 361 px.
		scaleRate_W = metrics.widthPixels / 640f;
		StaticConstant.sHeight = metrics.heightPixels;
		new CommonAsyncTask(this).taskGetList(TsouConfig.APP_CID, TypeConstant.CHANNEL, TypeConstant.ID_0, "", 1,
				new Async.TaskStatusListener<AsyncResult<TsouBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status, AsyncResult<TsouBean> result, Async.LoadedFrom loadedFrom) {
						// This is assigned before addPart runs so that the parts see it. When the
						// request fails, result.list is null, so channelList becomes null.
						StaticConstant.channelList = (List<ChannelBean>) (List<?>) result.list;
						mHome = new LinearLayout(AppStart.this);
						mHome.setOrientation(LinearLayout.VERTICAL);
						// The title bar is added first so it sits at the top of the vertical
						// stack.
						if (TsouConfig.HOME_HAS_TITLE_BAR) {
							addPart(TsouConfig.VIEW_MAIN_TITLE, result);
						}
						for (TsouConfig.HomePart part : TsouConfig.HOME_DEFINED_TYPE) {
							switch (part) {
							case OTHER:
								addPart(TsouConfig.VIEW_OTHER, result);
								break;
							}
						}
						setContentView(mHome);
					}
				});
	}

	/** 建立一块首页并填入栏目数据 */
	private void addPart(Class<?> viewClass, AsyncResult<TsouBean> result) {
		try {
			// Each part class needs a public constructor that takes a Context. If that constructor
			// is missing, or the view fails while built or filled, the error is logged and that
			// part is simply left out of the page.
			BaseView view = (BaseView) viewClass.getConstructor(Context.class).newInstance(this);
			view.attachData(result);
			mHome.addView(view.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			Log.e("AppStart", "addPart", e);
		}
	}
}
