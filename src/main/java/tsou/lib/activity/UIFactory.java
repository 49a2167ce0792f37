/*
 * Builds home-page widgets from the channel list that AppStart stored in StaticConstant.
 * typeViewPager slices that list by the configured start and end and splits it into fixed-size
 * pages inside a ViewPager. A row of dots below the pager marks the current page. Sizes are given
 * in 640-wide design units and scaled by AppStart.scaleRate_W, so AppStart must have set that
 * ratio first. Tapping a channel opens its ListActivity through Skip.
 */
package tsou.lib.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.DimensionUtility;
import tsou.lib.util.Skip;
import tsou.widget.XImageView;

/** 首页控件 */
public class UIFactory {
	private Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}

	/**
	 * 栏目的横向分页：每页 itemCount 个栏目(图片 width x height 设计单位，下为标题)，
	 * 下方每页一个圆点，当前页为 selectRes，其它为 unselectRes。
	 */
	public View typeViewPager(final int itemCount, final int selectRes, final int unselectRes, final int width, final int height) {
		// A null channel list is treated as an empty one.
		List<ChannelBean> channels = StaticConstant.channelList == null ? new ArrayList<ChannelBean>() : StaticConstant.channelList;
		// An end of -1 means up to the end of the list. The start and end index into the channel
		// list as subList bounds.
		int end = TsouConfig.HOME_VIEWPAGER_DATA_END == -1 ? channels.size() : TsouConfig.HOME_VIEWPAGER_DATA_END;
		final List<ChannelBean> list = channels.subList(TsouConfig.HOME_VIEWPAGER_DATA_START, end);
		// Ceiling division: 10 channels at 4 per page give (10 + 3) / 4 = 3 pages, the last
		// holding 2.
		final int pageCount = (list.size() + itemCount - 1) / itemCount;
		// A single listener serves every item; each item carries its ChannelBean as its tag, which
		// the listener reads back.
		final View.OnClickListener onClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
			}
		};

		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		ViewPager pager = new ViewPager(mContext);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pageCount;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				LinearLayout page = new LinearLayout(mContext);
				// Page p covers items p * itemCount up to the list end. With 10 channels at 4 per
				// page, page 2 shows items 8 and 9.
				for (ChannelBean bean : list.subList(position * itemCount, Math.min(list.size(), (position + 1) * itemCount))) {
					LinearLayout item = new LinearLayout(mContext);
					item.setOrientation(LinearLayout.VERTICAL);
					XImageView logo = new XImageView(mContext);
					logo.setImageURL(bean.getLogo());
					// The logo's width and height are design units times the screen ratio.
					item.addView(logo, new LinearLayout.LayoutParams((int) (AppStart.scaleRate_W * width), (int) (AppStart.scaleRate_W * height)));
					TextView title = new TextView(mContext);
					title.setText(bean.getTitle());
					title.setGravity(Gravity.CENTER);
					item.addView(title);
					item.setTag(bean);
					item.setOnClickListener(onClick);
					page.addView(item);
				}
				// PagerAdapter expects the page to be added to the container here and returned as
				// its key. isViewFromObject then matches the key by identity.
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes the page that instantiateItem added, so pages the pager drops are
				// rebuilt from the list when needed again.
				container.removeView((View) object);
			}
		});
		// The pager is as tall as the scaled logo plus 24 dp left for the title line beneath it.
		layout.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (AppStart.scaleRate_W * height) + DimensionUtility.dip2px(mContext, 24)));

		final LinearLayout dots = new LinearLayout(mContext);
		dots.setGravity(Gravity.CENTER);
		for (int i = 0; i < pageCount; i++) {
			ImageView dot = new ImageView(mContext);
			dot.setPadding(5, 5, 5, 5);
			dots.addView(dot);
		}
		layout.addView(dots);
		ViewPager.SimpleOnPageChangeListener dotsFollow = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < dots.getChildCount(); i++) {
					((ImageView) dots.getChildAt(i)).setImageResource(i == position ? selectRes : unselectRes);
				}
			}
		};
		// Called once by hand so the dots show page 0 as selected before any swipe. The listener
		// itself only fires on later page changes.
		dotsFollow.onPageSelected(0);
		pager.addOnPageChangeListener(dotsFollow);
		return layout;
	}
}
