/*
 * Keeps drawable resource ids in mutable static fields of a nested drawable class. They stay 0 or
 * null until something assigns them.
 */
package tsou.lib.config;

/** 程序资源，由各程序的 AppResource 设置 */
public class TsouRescourse {

	public static class drawable {
		public static int MENU_BG, NEEDS_RADIO_BUTTON_BG;
		public static int[] GUARD_ARRAY;
	}
}
