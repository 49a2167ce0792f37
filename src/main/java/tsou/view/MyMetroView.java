/*
 * Fills a metro layout with news entries. onDataAttached keeps the result list, cast to
 * NewsListBean, and ergodicView walks the tree depth-first. Each UserDefined slot gets metroIndex
 * as its tag and is passed to initChildView. initChildView shows the next bean's title and logo,
 * sizes the image, and tags the image and text with the bean. A tap on the slot opens the news
 * content page.
 */
package tsou.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

public class MyMetroView extends BaseView {
    private List<NewsListBean> newsList;
    private ViewGroup mMetroContainer;
    int metroIndex = 0;

    public MyMetroView(Context context) {
        super(context);
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
    }

    @Override
    protected void initView() {
        mContainer = inflate(R.layout.metro,null);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
        newsList = (List<NewsListBean>) result.list;
        ergodicView((ViewGroup) mContainer);
    }

    private void ergodicView(ViewGroup vg){
        for(int i=0;i<vg.getChildCount();i++){
            // The walk does not search inside a UserDefined slot, so any slot nested within
            // another slot is never visited.
            if(vg.getChildAt(i) instanceof UserDefined){
                UserDefined slot = (UserDefined) vg.getChildAt(i);
                slot.setTag(metroIndex);
                initChildView(slot);
            }else if(vg.getChildAt(i) instanceof ViewGroup){
                ergodicView((ViewGroup) vg.getChildAt(i));
            }
        }
    }
    private void initChildView(final UserDefined slot){
        // The background is cleared before the bounds check. A slot found after the list runs out
        // still becomes transparent, but it gets no text, image, listener or bean tag.
        slot.setBackgroundColor(Color.TRANSPARENT);
        XImageView iv = (XImageView) slot.findViewById(R.id.user_defined_iv);
        TextView tv = (TextView) slot.findViewById(R.id.user_defined_tv);
        if(metroIndex >= newsList.size())
            return;
        final NewsListBean bean = newsList.get(metroIndex);

        tv.setText(bean.getTitle ());
        iv.setImageURL(bean.getLogo(),true);
        UIResize.setRelativeResizeUINew3 (iv,254,204);
        iv.setBackgroundColor(Color.TRANSPARENT);
        slot.setOnClickListener (new View.OnClickListener (){
            @Override
            public void onClick(View v){
                new Skip (mContext).skipToNewsContentActivity(bean.getIid (), TypeConstant.NEWS,TypeConstant.ID_0,"",bean);
            }
        });
        iv.setTag(bean);
        tv.setTag(bean);
        // The index only moves forward after a bean is bound, so a slot's tag equals its bean's
        // index. For example, the third slot found gets tag 2 and shows newsList.get(2).
        metroIndex ++;
    }
}
