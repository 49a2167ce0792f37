package tsou.lib.activity;

import tsou.lib.base.TsouActivity;

/** 收藏页 */
public class MainCollectionActivity extends TsouActivity {
}
