/*
 * Fills TsouRescourse's static drawable fields with this app's resource ids; initResource only
 * delegates to initDrawable.
 */
package tsou.config;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.config.TsouRescourse;

public class AppResource
{

	public static void initResource()
    {
        // 初始化图片资源
        initDrawable();
    }

    /** 初始化图片资源 */
    private static void initDrawable()
    {
		TsouRescourse.drawable.MENU_BG=-1;
		TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG=R.drawable.fb_radiobutton_bg;
		TsouRescourse.drawable.GUARD_ARRAY=new int[]{R.drawable.guard1,R.drawable.guard2};
    }
}
