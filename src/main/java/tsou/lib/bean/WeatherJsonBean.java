/*
 * Wraps a weather JSON object and hands out its weather0 and city sub-objects as Part views. Each
 * value is read through optString only when its getter is called.
 */
package tsou.lib.bean;

import org.json.JSONObject;

/** 天气信息：{"weather0":{"temperature","logo"},"city":{"city"}} */
public class WeatherJsonBean {
	private final JSONObject json;

	public WeatherJsonBean(JSONObject json) {
		this.json = json;
	}

	public Part getWeather0() {
		return new Part(json.optJSONObject("weather0"));
	}

	public Part getCity() {
		return new Part(json.optJSONObject("city"));
	}

	/** 天气或城市一项 */
	public static class Part {
		private final JSONObject json;

		Part(JSONObject json) {
			this.json = json;
		}

		public String getTemperature() {
			return json.optString("temperature");
		}

		public String getLogo() {
			return json.optString("logo");
		}

		public String getCity() {
			return json.optString("city");
		}
	}
}
