/*
 * A TsouBean with no extra fields, built for items requested with the news type.
 */
package tsou.lib.bean;

import org.json.JSONObject;

import tsou.lib.base.TsouBean;

public class NewsListBean extends TsouBean {

	public NewsListBean(JSONObject json) {
		super(json);
	}
}
