/*
 * A home title bar. initView inflates its layout, sizes the search button to 50 by 50, and on a
 * tap opens MainSearchActivity with the extra ExtraHasBack set to true. Attached data is ignored.
 * isUserLogin answers true whenever AppShareData.userId is not equal to the empty string.
 */
package tsou.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;

public class MainHomeTitleView extends BaseView
{

    public MainHomeTitleView(Context context)
    {
        super(context);
    }

    @Override
    protected void initView()
    {
        mContainer = inflate(R.layout.main_home_title, null);
        UIResize.setRelativeResizeUINew3(mContainer.findViewById(R.id.btn_search), 50, 50);
        mContainer.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                startActivity(new Intent (mContext, MainSearchActivity.class).putExtra ("ExtraHasBack", true));
            }
        });
    }

    /** Whether a user is logged in. */
    public boolean isUserLogin(){
        return !AppShareData.userId.equals ("");
    }

    @Override
    protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception
    {

    }

}
