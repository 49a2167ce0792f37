/*
 * Shows the title and logo of the TsouBean passed as the "Extra" intent extra, using the same item
 * layout as the list rows.
 */
package tsou.lib.activity;

import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.R;
import tsou.lib.base.TsouActivity;
import tsou.lib.base.TsouBean;
import tsou.widget.XImageView;

/** 内容页：显示条目的标题和图片 */
public class ContentActivity extends TsouActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.type_metro_item);
		// Expects the bean that Skip puts under "Extra". The screen title and back arrow are
		// already handled by TsouActivity.onCreate.
		TsouBean bean = (TsouBean) getIntent().getSerializableExtra("Extra");
		((TextView) findViewById(R.id.user_defined_tv)).setText(bean.getTitle());
		((XImageView) findViewById(R.id.user_defined_iv)).setImageURL(bean.getLogo());
	}
}
