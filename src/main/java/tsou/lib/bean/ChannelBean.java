/*
 * A TsouBean for a channel that also keeps the channel's type, which picks both the page view and
 * the bean class used for its items.
 */
package tsou.lib.bean;

import org.json.JSONObject;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {
	private String type;

	public ChannelBean(JSONObject json) {
		super(json);
		type = json.optString("type");
	}

	public String getType() {
		return type;
	}
}
