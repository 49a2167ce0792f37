/*
 * Scales a design width by a ratio; for example, scale 1.5 and width 200 give 300.
 */
package tsou.lib.util;

public class AdapterUtils {

	/** 设计稿宽度按比例缩放后的宽度 */
	public static float getImageWidth(float scale, int width) {
		return scale * width;
	}
}
