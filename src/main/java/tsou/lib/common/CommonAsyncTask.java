/*
 * Fetches lists from the content server. taskGetList builds a query path and runs the HTTP GET on
 * a new thread. It parses the JSON array into beans whose class follows the requested type, then
 * posts the outcome to the main thread. The listener gets SUCCESS with a list, or FAIL with a null
 * list, and is called on the main thread. get is the shared blocking fetch, used here and by
 * WeatherUtil.
 */
package tsou.lib.common;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TypeConstant;

/** 向内容服务器请求数据：后台请求，主线程回调 */
public class CommonAsyncTask {
	public static final String SERVER = "http://appserver.example/MobiSoftManage/";

	protected Context mContext;

	public CommonAsyncTask(Context context) {
		mContext = context;
	}

	/** 取栏目 chid 下标题含 keyword 的第 page 页，每页 PageConstant.SIZE 条 */
	public void taskGetList(String chid, final String type, String typeid, String keyword, int page,
			final Async.TaskStatusListener<AsyncResult<TsouBean>> listener) {
		// Every value is URL-encoded. Example: chid 601, type news, page 1 and the default size
		// give list?chid=601&type=news&typeid=0&key=&page=1&size=12.
		final String path = "list?chid=" + Uri.encode(chid) + "&type=" + Uri.encode(type) + "&typeid=" + Uri.encode(typeid)
				+ "&key=" + Uri.encode(keyword) + "&page=" + page + "&size=" + PageConstant.SIZE;
		// The handler is created on the calling thread but bound to the main looper, so the
		// callback runs on the UI thread whichever thread calls this.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final AsyncResult<TsouBean> result = new AsyncResult<TsouBean>();
				AsyncResult.ResultType status = AsyncResult.ResultType.FAIL;
				try {
					// The body must be a JSON array; anything else throws and is reported as FAIL.
					JSONArray array = new JSONArray(get(path));
					result.list = new ArrayList<TsouBean>();
					for (int i = 0; i < array.length(); i++) {
						// Channel items become ChannelBean, news items NewsListBean, and every
						// other type ImageListBean.
						if (TypeConstant.CHANNEL.equals(type)) {
							result.list.add(new ChannelBean(array.getJSONObject(i)));
						} else if (TypeConstant.NEWS.equals(type)) {
							result.list.add(new NewsListBean(array.getJSONObject(i)));
						} else {
							result.list.add(new ImageListBean(array.getJSONObject(i)));
						}
					}
					status = AsyncResult.ResultType.SUCCESS;
				} catch (Exception e) {
					// Drops any items parsed before the error, so a caller never receives a
					// partial list.
					result.list = null;
				}
				// Copied into a final local because the anonymous Runnable below can only capture
				// final or effectively final variables.
				final AsyncResult.ResultType finalStatus = status;
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onResult(finalStatus, result, Async.LoadedFrom.NETWORK);
					}
				});
			}
		}.start();
	}

	/** 同步取 SERVER + path 的内容 */
	public static String get(String path) throws IOException {
		// A blocking call. Android rejects network access on the main thread, so both callers run
		// it on a background thread.
		HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the body in 4 KB chunks until the stream ends.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			// Decodes the whole body as UTF-8.
			return out.toString("UTF-8");
		} finally {
			// Runs even when reading throws, so the connection is released before the exception
			// reaches the caller.
			connection.disconnect();
		}
	}
}
