/*
 * Shared static state for the app. It holds the screen height and channel list that AppStart sets
 * and UIFactory reads, plus slots for the current logo and user views.
 */
package tsou.lib.config;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tsou.lib.bean.ChannelBean;

public class StaticConstant {
	public static ImageView currentImageLogo;
	public static TextView currentUser;
	/** 屏幕高度(px) */
	public static int sHeight;
	/** 程序的栏目，由 AppStart 取得 */
	public static List<ChannelBean> channelList;
}
