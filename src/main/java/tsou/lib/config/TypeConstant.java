/*
 * String constants for the item types and type ids sent in list requests; CHANNEL and NEWS also
 * pick the bean class.
 */
package tsou.lib.config;

public class TypeConstant {
	public static final String NEWS = "news", COMPANY = "company", IMAGE = "image", GROUP = "group", CHANNEL = "channel";
	public static final String ID_0 = "0", ID_2 = "2", ID_10 = "10", ID_2501 = "2501";
}
