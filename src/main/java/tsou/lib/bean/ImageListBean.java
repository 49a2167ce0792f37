/*
 * A TsouBean with no extra fields, built for every item whose type is neither channel nor news.
 */
package tsou.lib.bean;

import org.json.JSONObject;

import tsou.lib.base.TsouBean;

public class ImageListBean extends TsouBean {

	public ImageListBean(JSONObject json) {
		super(json);
	}
}
