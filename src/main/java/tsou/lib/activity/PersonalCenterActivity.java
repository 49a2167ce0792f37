package tsou.lib.activity;

import tsou.lib.base.TsouActivity;

/** 个人中心页 */
public class PersonalCenterActivity extends TsouActivity {
}
