/*
 * Reports a user as signed in when AppShareData.userId is neither null nor empty.
 */
package tsou.lib.util;

import tsou.lib.base.AppShareData;

public class Utils {

	/** 是否有用户登录 */
	public static boolean isUserLogin() {
		return AppShareData.userId != null && !AppShareData.userId.isEmpty();
	}
}
