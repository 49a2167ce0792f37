/*
 * Base list adapter. It holds a list of beans and shows each as the inflated item layout, with the
 * bean's title and its logo loaded by XImageView. refresh swaps in a new list and tells the
 * attached view to redraw. Subclasses change counting or item lookup by overriding getCount and
 * getItem.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.R;
import tsou.lib.base.TsouBean;
import tsou.widget.XImageView;

/** 列表的基类：每行显示图片和标题 */
public class TsouAdapter<T extends TsouBean> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mData = new ArrayList<T>();
	/**
	 * Set only through setType, for subclasses to read.
	 */
	protected String mType, mTypeId;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	public void refresh(List<T> data) {
		// Keeps the passed list object itself, so changes the caller later makes to it appear on
		// the next redraw.
		mData = data;
		notifyDataSetChanged();
	}

	public void setType(String type, String typeid) {
		mType = type;
		mTypeId = typeid;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row is inflated only when no recycled view is given; recycled rows are refilled
		// below with the current bean.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.type_metro_item, null);
		}
		T bean = getItem(position);
		((TextView) convertView.findViewById(R.id.user_defined_tv)).setText(bean.getTitle());
		((XImageView) convertView.findViewById(R.id.user_defined_iv)).setImageURL(bean.getLogo());
		return convertView;
	}
}
