/*
 * One server record parsed from a JSON object into id, chid, title and logo. optString gives an
 * empty string for a missing key, so these fields are never null.
 */
package tsou.lib.base;

import org.json.JSONObject;

import java.io.Serializable;

/** 服务器返回的一条数据 */
public class TsouBean implements Serializable {
	private String id, chid, title, logo;

	public TsouBean(JSONObject json) {
		id = json.optString("id");
		chid = json.optString("chid");
		title = json.optString("title");
		logo = json.optString("logo");
	}

	public String getIid() {
		return id;
	}

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}
}
