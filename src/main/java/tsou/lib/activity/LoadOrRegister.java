package tsou.lib.activity;

import tsou.lib.base.TsouActivity;

/**
 * Stand-in for account sign-in: the sign-in service can't be had here, so this is a plain screen
 * with its title. It signs nobody in.
 */
public class LoadOrRegister extends TsouActivity {
	/** Extra: 登录后要去的页面 */
	public static final int TASK_SPECIAL_PERSONAL = 1, TASK_COLLECT = 2;
}
