/*
 * Base for a block of UI that screens build by reflection through its Context constructor. The
 * constructor runs onInitData and then initView, and initView must set mContainer. These calls
 * happen inside the base constructor, so a subclass's own field initializers have not yet run
 * during initView. attachData then passes in a request result, and any exception from
 * onDataAttached is logged rather than thrown. Clicks on views tagged with a ChannelBean open that
 * channel.
 */
package tsou.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.util.Skip;

/** 一块界面：initView 建立 mContainer，attachData 填入数据 */
public abstract class BaseView implements View.OnClickListener {
	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	public BaseView(Context context) {
		mContext = context;
		// Passes null because a view has no saved state. This creates mCommonAsyncTask before
		// initView, so initView can already use it.
		onInitData(null);
		initView();
	}

	protected void onInitData(Bundle savedInstanceState) {
		mCommonAsyncTask = new CommonAsyncTask(mContext);
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;

	public View getView() {
		return mContainer;
	}

	public void attachData(AsyncResult<? extends TsouBean> result) {
		try {
			onDataAttached(result);
		} catch (Exception e) {
			Log.e("BaseView", "attachData", e);
		}
	}

	protected View inflate(int resource, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	public View findViewById(int id) {
		// Works only after initView has set mContainer.
		return mContainer.findViewById(id);
	}

	public Context getContext() {
		return mContext;
	}

	public void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	public void startActivityForResult(Intent intent, int requestCode) {
		((Activity) mContext).startActivityForResult(intent, requestCode);
	}

	/** 列表转为所需的类型，null 时为空列表 */
	@SuppressWarnings("unchecked")
	protected <T> List<T> sArray(List<? extends TsouBean> list) {
		// An unchecked cast of the same list object, not a copy; a null list becomes a new empty
		// list.
		return list == null ? new ArrayList<T>() : (List<T>) list;
	}

	/** 标签为栏目的控件打开该栏目 */
	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
		}
	}
}
