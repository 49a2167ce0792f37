/*
 * Sets up the app's constants and then its resources once, when the process starts and before any
 * screen is created.
 */
package tsou.config;

import android.app.Application;

public class AppApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// 应用本程序的配置和资源
		AppConfig.initConstants();
		AppResource.initResource();
	}
}
