/*
 * Holds the page size that CommonAsyncTask adds to each list request. Because it is a mutable
 * static, a change affects every later request.
 */
package tsou.lib.config;

public class PageConstant {
	/** 下一次列表请求的每页条数 */
	public static int SIZE = 12;
}
