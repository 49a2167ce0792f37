package tsou.lib.activity;

import tsou.lib.base.TsouActivity;

/** 设置页 */
public class MainSettingActivity extends TsouActivity {
}
