/*
 * Loads weather JSON from the server's weather path on a new thread and hands the parsed bean to
 * the callback on the main thread.
 */
package tsou.lib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.CommonAsyncTask;

public class WeatherUtil {

	public interface CallBack {
		void back(WeatherJsonBean bean);
	}

	/** 后台取天气，取到时在主线程回调 */
	public static void loadNewWeatherInfo(Context context, final CallBack callBack) {
		// Bound to the main looper so the callback runs on the UI thread, whatever thread called
		// this method.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				try {
					final WeatherJsonBean bean = new WeatherJsonBean(new JSONObject(CommonAsyncTask.get("weather")));
					handler.post(new Runnable() {
						@Override
						public void run() {
							callBack.back(bean);
						}
					});
				} catch (Exception e) {
					// On any network or parse error the failure is only logged and the callback is
					// not called, so callers should not wait on it.
					Log.w("WeatherUtil", e);
				}
			}
		}.start();
	}
}
