package tsou.lib.activity;

import tsou.lib.base.TsouActivity;

/** 搜索页 */
public class MainSearchActivity extends TsouActivity {
}
