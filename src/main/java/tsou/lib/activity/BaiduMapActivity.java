package tsou.lib.activity;

import tsou.lib.base.TsouActivity;

/**
 * Stand-in for the map screen: the map SDK can't be had here, so this is a plain screen with its
 * title and no map.
 */
public class BaiduMapActivity extends TsouActivity {
}
