/*
 * Declares the callback for async requests, which receives the status, the result and where the
 * data came from.
 */
package tsou.lib.common;

import tsou.lib.bean.AsyncResult;

public class Async {
	public enum LoadedFrom { NETWORK }

	public interface TaskStatusListener<T> {
		void onResult(AsyncResult.ResultType status, T result, LoadedFrom loadedFrom);
	}
}
