/*
 * Carries the list of items a request produced, or null when it failed, with a SUCCESS or FAIL
 * status type.
 */
package tsou.lib.bean;

import java.util.List;

public class AsyncResult<T> {
	public enum ResultType { SUCCESS, FAIL }

	/** 请求失败时为 null */
	public List<T> list;
}
