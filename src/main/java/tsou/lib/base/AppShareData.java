/*
 * Holds the signed-in user's id in one static field shared across the app; Utils.isUserLogin reads
 * it.
 */
package tsou.lib.base;

public class AppShareData {
	/** 登录用户的 id，"" 为未登录 */
	public static String userId = "";
}
