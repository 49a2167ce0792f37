/*
 * Base screen for the app. It reads the optional ExtraTitle and ExtraHasBack extras from its
 * intent to set the title and show an up arrow that closes the screen.
 */
package tsou.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

/** 页面基类：ExtraTitle 为标题，ExtraHasBack 显示返回按钮 */
public class TsouActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("ExtraTitle");
		if (title != null) {
			setTitle(title);
		}
		if (getIntent().getBooleanExtra("ExtraHasBack", false)) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow reports android.R.id.home. Finishing the screen returns to whichever screen
		// opened it.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
