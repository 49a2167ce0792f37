package tsou.lib.bean;

import org.json.JSONObject;

/** 天气信息：{"weather0":{"temperature","logo"},"city":{"city"}} */
public class WeatherJsonBean {
	private final JSONObject json;

	public WeatherJsonBean(JSONObject json) {
		this.json = json;
	}

	public Weather getWeather0() {
		return new Weather(json.optJSONObject("weather0"));
	}

	public City getCity() {
		return new City(json.optJSONObject("city"));
	}

	public static class Weather {
		private final JSONObject json;

		Weather(JSONObject json) {
			this.json = json;
		}

		public String getTemperature() {
			return json.optString("temperature");
		}

		public String getLogo() {
			return json.optString("logo");
		}
	}

	public static class City {
		private final JSONObject json;

		City(JSONObject json) {
			this.json = json;
		}

		public String getCity() {
			return json.optString("city");
		}
	}
}
