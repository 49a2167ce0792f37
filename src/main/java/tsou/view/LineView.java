/*
 * Binds a list of channels to the image widgets of an inflated layout. initView inflates the
 * layout and sizes three parts of it. onDataAttached stores the list and walks the view tree
 * depth-first. Each XImageView found, in layout order, gets the next channel as its tag, this view
 * as its click listener, and a size.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

public class LineView extends BaseView{

	List<ChannelBean> list;
	List<ChannelBean> ChannelList;
	int itemIndex=0;
	
	public LineView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.line_item2,null);
		UIResize.setRelativeResizeUINew3(mContainer.findViewById(R.id.bg), 640, 475);
		UIResize.setLinearResizeUINew3(mContainer.findViewById(um.tsou.share.lib.R.id.title), 640, 90);
		// The bottom padding scales with AppStart.scaleRate_W. A rate of 1.0 gives 75 pixels, and
		// 1.5 gives (int)112.5, which is 112.
		mContainer.findViewById(R.id.item2).setPadding(0, 0, 0, (int)(AppStart.scaleRate_W*75.0));
	}


	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// initChildView reads from this list by itemIndex.
		list = sArray(result.list);
		initChildView((ViewGroup)mContainer);
	}



	private void initChildView(ViewGroup vg){
		if(vg == null)
			return;
		// An XImageView found once the list is used up is left as it is, with no tag, no listener
		// and no resize.
		for(int i=0;i<vg.getChildCount();i++){
				View view = vg.getChildAt(i);
				if(view instanceof XImageView){
					if(itemIndex<list.size()){
						view.setTag(list.get(itemIndex));
						view.setOnClickListener(this);
						// the first three items are large, the rest small
						if(itemIndex<3){
							UIResize.setLinearResizeUINew3(view, 214, 232);
						}else{
							UIResize.setLinearResizeUINew3(view, 123, 157);
						}
						itemIndex++;
					}
				}else if(view instanceof ViewGroup){
					initChildView((ViewGroup)view);
				}
		}
	}
}
