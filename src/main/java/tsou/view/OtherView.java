/*
 * Builds a home screen inside a sliding pane. initView inflates the layout, wires clicks and sizes
 * the left menu. onDataAttached then stacks a view pager, title images, a news grid and two
 * galleries into llItem, and each of these is filled later by getrecommentList, which requests a
 * channel list asynchronously and binds it by channel id. onClick sends menu and toolbar taps to
 * other activities; most of them toggle the pane first, and some go through a login screen when no
 * user is logged in. initView must run before onDataAttached, because that method adds views to
 * llItem.
 */
package tsou.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.SoftReference;
import java.util.Hashtable;
import java.util.List;

import tsou.activity.zhihuiqufu.R;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.activity.UIFactory;
import tsou.lib.adapter.BananerItemAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async;
import tsou.lib.config.PageConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.AdapterUtils;
import tsou.lib.util.DimensionUtility;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.util.Utils;
import tsou.lib.util.WeatherUtil;
import tsou.lib.view.BaseView;
import tsou.widget.MyGridView;
import tsou.widget.PagerEnabledSlidingPaneLayout;
import tsou.widget.XImageView;
import tsou.zxing.MipcaActivityCapture;

/**
 * A BaseView whose container, context, async task helper and activity launching come from the
 * superclass; all click handling funnels through the single onClick below.
 */
public class OtherView extends BaseView {
	/**
	 * These four views are written only in the branch for channel 108656, which shows the first
	 * one or two items of the list.
	 */
	private XImageView img_left;
	private XImageView img_right;
	private TextView text_left;
	private TextView text_right;

	private RelativeLayout header_title;

	private LinearLayout mLinearLayout;
	private LinearLayout ll_group;
	private LinearLayout llItem;
	private LinearLayout llItem1;
	/**
	 * Left menu entries; each one that gets this view as its listener is dispatched by id in
	 * onClick.
	 */
	private RadioButton home, search, personal, map, collect, set, saoyisao, more, bianmin, comment;
	private LinearLayout.LayoutParams param;

	/**
	 * Holds the left menu; togglePane flips it, and btn_map closes it outright.
	 */
	private PagerEnabledSlidingPaneLayout mSlidingLayout;

	private LayoutInflater inflater;

	private Button btn_map, btn_saoyisao;
	private ImageView home_logo;

	private ImageView mWeatherImage;
	private TextView mWeatherText;

	private XImageView user_logo;
	private TextView user_nic;

	private View main_menu_bar;

	private static final int PAGE_COUNT = 2;

	/**
	 * Read only by the bianmin case, which does nothing while this is null.
	 */
	private List<ChannelBean> channelBeans;

	private Button btn_menu_open;

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		// The layout must be inflated into mContainer before any lookup below, since they all
		// search it.
		mContainer = inflate(R.layout.other_view, null);
		mSlidingLayout = (PagerEnabledSlidingPaneLayout) findViewById(R.id.sliding_pane_layout);

		// A transparent fade colour keeps the content pane from being tinted while the menu slides
		// open.
		mSlidingLayout.setSliderFadeColor(mContext.getResources().getColor(android.R.color.transparent));

		main_menu_bar = mContainer.findViewById(R.id.main_menu_bar);

		ll_group = (LinearLayout) mContainer.findViewById(R.id.ll_group);
		llItem = (LinearLayout) mContainer.findViewById(R.id.llItem);
		llItem1 = (LinearLayout) mContainer.findViewById(R.id.llItem1);
		header_title = (RelativeLayout) mContainer.findViewById(R.id.header_title);
		home_logo = (ImageView) mContainer.findViewById(R.id.home_logo);
		home = (RadioButton) mContainer.findViewById(R.id.home);
		search = (RadioButton) mContainer.findViewById(R.id.search);
		personal = (RadioButton) mContainer.findViewById(R.id.personal);
		map = (RadioButton) mContainer.findViewById(R.id.map);
		collect = (RadioButton) mContainer.findViewById(R.id.collect);
		bianmin = (RadioButton) mContainer.findViewById(R.id.bianmin);
		comment = (RadioButton) mContainer.findViewById(R.id.comment);

		saoyisao = (RadioButton) mContainer.findViewById(R.id.saoyisao);
		more = (RadioButton) mContainer.findViewById(R.id.more);
		set = (RadioButton) mContainer.findViewById(R.id.set);

		mContainer.findViewById(R.id.user_rl).setOnClickListener(this);

		mWeatherText = (TextView) mContainer.findViewById(R.id.main_weather_text);
		mWeatherImage = (ImageView) mContainer.findViewById(R.id.main_weather_img);

		btn_menu_open = (Button) mContainer.findViewById(R.id.btn_menu_open);
		btn_map = (Button) mContainer.findViewById(R.id.btn_map);
		btn_saoyisao = (Button) mContainer.findViewById(R.id.btn_saoyisao);
		user_logo = (XImageView) mContainer.findViewById(R.id.img_user_logo);
		// The logo and its background get the same 130 by 130 values so they stay aligned.
		UIResize.setRelativeResizeUINew3(user_logo, 130, 130);
		UIResize.setRelativeResizeUINew3(mContainer.findViewById(R.id.img_logo_bg), 130, 130);
		user_nic = (TextView) mContainer.findViewById(R.id.user_nick);
		// Publishing these two views on StaticConstant lets other classes update the avatar and
		// nickname shown in the menu.
		StaticConstant.currentImageLogo = user_logo;
		StaticConstant.currentUser = user_nic;
		UIResize.setRelativeResizeUINew3(header_title, 640, 345);
		((ImageView) mContainer.findViewById(tsou.lib.R.id.background)).setImageResource(R.drawable.bg_body);
		home.setOnClickListener(this);
		search.setOnClickListener(this);
		personal.setOnClickListener(this);
		map.setOnClickListener(this);
		set.setOnClickListener(this);
		collect.setOnClickListener(this);
		comment.setOnClickListener(this);

		saoyisao.setOnClickListener(this);
		more.setOnClickListener(this);
		bianmin.setOnClickListener(this);
		btn_menu_open.setOnClickListener(this);
		btn_map.setOnClickListener(this);
		btn_saoyisao.setOnClickListener(this);

		// Eight menu buttons are resized here; bianmin and comment keep their layout sizes.
		UIResize.setLinearResizeUINew3(home, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(search, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(personal, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(collect, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(set, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);

		UIResize.setLinearResizeUINew3(map, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(more, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(saoyisao, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);

		// The menu column is as wide as one scaled menu button and as tall as
		// StaticConstant.sHeight, so the buttons fill it.
		ll_group.getLayoutParams().width = (int) AdapterUtils.getImageWidth(AppStart.scaleRate_W, TsouConfig.LEFT_MENU_WIDTH);
		ll_group.getLayoutParams().height = StaticConstant.sHeight;
		((ViewGroup.MarginLayoutParams) llItem.getLayoutParams()).topMargin = -(int) (AppStart.scaleRate_W * 10);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// The result argument is not read; every section below fetches its own list through
		// getrecommentList.
		LinearLayout.LayoutParams paramsg;
		View galleryView;

		UIFactory mUIFactory = new UIFactory(mContext);
		// The view pager comes first, so it sits at the top of llItem; views appear in the order
		// they are added.
		llItem.addView(mUIFactory.typeViewPager(TsouConfig.HOME_VIEWPAGER_ITEMCOUNT, R.drawable.viewpager_select, R.drawable.viewpager_unselect, TsouConfig.HOME_VIEWPAGER_VIEW_WIDTH, TsouConfig.HOME_VIEWPAGER_VIEW_HEIGHT));

		ImageView title2 = new ImageView(mContext);

		title2.setImageResource(R.drawable.title2);
		// The base size is 640 by 110, scaled by scaleRate_W; at a rate of 1.5 that is 960 by 165
		// pixels. These params are reused for the second title image.
		LinearLayout.LayoutParams paramst2 = new LinearLayout.LayoutParams((int) (AppStart.scaleRate_W * 640), (int) (AppStart.scaleRate_W * 110));

		paramst2.gravity = Gravity.CENTER;
		llItem.addView(title2, paramst2);
		MyGridView mGridView1 = new MyGridView(mContext);
		mGridView1.setSelector(new BitmapDrawable());
		mGridView1.setNumColumns(1);
		mGridView1.setBackgroundResource(R.drawable.grid_bg1);
		// The request is issued before the grid is attached; the callback binds an adapter later,
		// and it hides the grid if the list is empty. A size of 2 is written to PageConstant.SIZE
		// for this call.
		getrecommentList("109163", TypeConstant.NEWS, TypeConstant.ID_0, mGridView1, 2);

		mGridView1.setPadding((int) (25 * AppStart.scaleRate_W), (int) (40 * AppStart.scaleRate_W), (int) (30 * AppStart.scaleRate_W),
				(int) (20 * AppStart.scaleRate_W));
		// The grid has a fixed scaled height of 401 rather than wrapping its content, so its rows
		// are bounded by this box.
		LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams((int) (AppStart.scaleRate_W * 640), (int) (AppStart.scaleRate_W * 401));

		pa.gravity = Gravity.CENTER;
		llItem.addView(mGridView1, pa);
		LinearLayout.LayoutParams title_pa;
		ImageView title = new ImageView(mContext);
		title.setImageResource(R.drawable.title);
		llItem.addView(title, paramst2);
		// A fresh gallery layout is inflated for each gallery section, because getrecommentList
		// finds gv_normal and viewGroup inside the view it is given.
		galleryView = View.inflate(mContext, R.layout.home_gallery, null);
		getrecommentList("109102", TypeConstant.COMPANY, TypeConstant.ID_0, galleryView, 3);
		paramsg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		llItem.addView(galleryView, paramsg);

		ImageView title1 = new ImageView(mContext);

		// This title is 120 high instead of 110, so it gets its own params.
		title_pa = new LinearLayout.LayoutParams((int) (AppStart.scaleRate_W * 640), (int) (AppStart.scaleRate_W * 120));
		title_pa.gravity = Gravity.CENTER;
		title1.setImageResource(R.drawable.title1);
		llItem.addView(title1, title_pa);
		galleryView = View.inflate(mContext, R.layout.home_gallery1, null);
		// Channel 109166 takes the banner path, which waits for every image to load before it sets
		// an adapter.
		getrecommentList("109166", TypeConstant.IMAGE, TypeConstant.ID_0, galleryView, 3);

		paramsg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		llItem.addView(galleryView, paramsg);
	}

	@Override
	public void onClick(View v) {
		// Cases that open a screen mostly toggle the pane first, so the menu does not stay open
		// when the user comes back.
		switch (v.getId()) {
		case R.id.user_rl:
			// When a user is logged in, this opens the personal center directly. Otherwise it
			// opens the login screen with TASK_SPECIAL_PERSONAL and request code 0, using
			// startActivityForResult.
			togglePane();
			if (Utils.isUserLogin()) {
				Intent intent = new Intent(mContext, PersonalCenterActivity.class);
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);

			} else {
				Intent intent = new Intent(mContext, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_SPECIAL_PERSONAL)
						.putExtra("ExtraHasBack", true);
				startActivityForResult(intent, 0);
			}

			break;

		// Same flow as user_rl.
		case R.id.personal:
			togglePane();
			if (Utils.isUserLogin()) {
				Intent intent = new Intent(mContext, PersonalCenterActivity.class);
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);

			} else {
				Intent intent = new Intent(mContext, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_SPECIAL_PERSONAL)
						.putExtra("ExtraHasBack", true);
				startActivityForResult(intent, 0);
			}
			break;
		// These two only flip the pane, which leaves the current screen showing.
		case R.id.home:
		case R.id.comment:
			togglePane();
			break;

		case R.id.search:
			togglePane();
			startActivity(new Intent(mContext, MainSearchActivity.class).putExtra("ExtraHasBack", true));
			break;
		case R.id.map:
			togglePane();
			startActivity(new Intent(mContext, BaiduMapActivity.class).putExtra("ExtraHasBack", true));
			break;
		case R.id.collect:
			togglePane();
			// A logged-out tap goes to login with TASK_COLLECT instead of opening the collection.
			if (Utils.isUserLogin()) {
				Intent intent = new Intent(mContext, MainCollectionActivity.class);
				intent.putExtra("ExtraTitle", mContext.getString(R.string.collection_title));
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);
			} else {
				Intent intent = new Intent(mContext, LoadOrRegister.class)
						.putExtra("Extra", LoadOrRegister.TASK_COLLECT).putExtra("ExtraHasBack", true);
				startActivityForResult(intent, 0);
			}
			break;
		case R.id.saoyisao:
			togglePane();
			// CLEAR_TOP removes activities above an existing capture screen instead of stacking a
			// second one.
			startActivity(new Intent(mContext, MipcaActivityCapture.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;
		case R.id.bianmin:
			togglePane();
			// This is a linear scan for chid 60165, and only the first match is opened. A null
			// list or no match opens nothing.
			if (channelBeans != null) {
				for (int i = 0; i < channelBeans.size(); i++) {
					if (channelBeans.get(i).getChid().equals("60165")) {
						new Skip(mContext).skipToListActivity(channelBeans.get(i));
						break;
					}
				}
			}

			break;
		// more and set open the same settings activity.
		case R.id.more:
			togglePane();
			startActivity(new Intent(mContext, MainSettingActivity.class));
			break;
		case R.id.set:
			togglePane();
			startActivity(new Intent(mContext, MainSettingActivity.class));
			break;
		case R.id.btn_menu_open:
			togglePane();
			// Opening the menu this way also marks home as the checked entry.
			home.setChecked(true);
			break;

		case R.id.btn_map:
			// This always closes the pane rather than toggling it, so the menu is shut before the
			// map opens.
			mSlidingLayout.closePane();
			startActivity(new Intent(mContext, BaiduMapActivity.class).putExtra("ExtraHasBack", true));
			break;

		case R.id.btn_saoyisao:
			// The pane is left as it is here.
			startActivity(new Intent(mContext, MipcaActivityCapture.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			break;

		default:
			break;
		}
		// The superclass handler runs after every id, including the ones handled above.
		super.onClick(v);
	}

	private void togglePane() {
		// The pane's current state decides the direction, so a single call both opens and closes
		// it.
		if (mSlidingLayout.isOpen()) {
			mSlidingLayout.closePane();
		} else {
			mSlidingLayout.openPane();
		}
	}

	/**
	 * 加载天气信息
	 */
	private void loadNewWeatherInfo() {
		WeatherUtil.loadNewWeatherInfo(mContext.getApplicationContext(), new WeatherUtil.CallBack() {

			@Override
			public void back(final WeatherJsonBean bean) {

				// The text shows the temperature, then a line break, then the city name.
				mWeatherText.setText(bean.getWeather0().getTemperature() + "\n" + bean.getCity().getCity());

				// The logo string is looked up by name among raw resources; getIdentifier returns
				// 0 when there is no match.
				int resID = mContext.getApplicationContext().getResources().getIdentifier(bean.getWeather0().getLogo(), "raw", mContext.getApplicationContext().getPackageName());
				// The id is turned into an android.resource URI of the form scheme, package, then
				// id, because setImageURI needs a URI.
				Uri uri = Uri.parse("android.resource://" + mContext.getApplicationContext().getPackageName() + "/" + resID);
				mWeatherImage.setImageURI(uri);
				// Width and height are both set to 28dp converted to pixels, and the view is
				// invalidated so the new size is drawn.
				mWeatherImage.getLayoutParams().height = mWeatherImage.getLayoutParams().width = DimensionUtility.dip2px(mContext, 28);
				mWeatherImage.invalidate();
			}
		});
	}

	public class MyOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Only taps on views whose tag is set do anything; a null tag is ignored.
			ImageListBean bean = (ImageListBean) v.getTag();
			if (bean != null) {
				new Skip(mContext).skipToCompanyContentActivity(bean.getChid(), TypeConstant.COMPANY, TypeConstant.ID_0, "", bean, bean);
			}
		}
	}

	/**
	 * Requests page 1 of channel mchid and binds the result to sectionView according to mchid.
	 * size is written to the shared static PageConstant.SIZE before the request, and the callback
	 * sets it back to 12. Each section therefore sets its own size again before its call.
	 */
	public void getrecommentList(final String mchid, final String type, final String typeid, final View sectionView, int size) {
		PageConstant.SIZE = size;
		mCommonAsyncTask.taskGetList(mchid, type, typeid, "", 1, new Async.TaskStatusListener<AsyncResult<TsouBean>>() {

			@Override
			public void onResult(AsyncResult.ResultType status, final AsyncResult<TsouBean> result, Async.LoadedFrom loadedFrom) {
				PageConstant.SIZE = 12;
				// A null or empty list hides the whole section. A channel id matching none of the
				// branches leaves the section visible and unbound.
				if (result.list != null && result.list.size() > 0) {
					final List<? extends TsouBean> mData = result.list;
					if ("79075".equals(mchid)) {

						GroupAdapter adapter = new GroupAdapter(mContext);
						adapter.setType(TypeConstant.GROUP, TypeConstant.ID_2);
						adapter.refresh((List<ImageListBean>) mData);
						((MyGridView) sectionView).setAdapter(adapter);
					} else if ("108656".equals(mchid)) {
						// The first item is always shown; the right slot is filled only when there
						// are at least two items.
						img_left.setTag(mData.get(0));
						text_left.setTag(mData.get(0));
						img_left.setImageURL(mData.get(0).getLogo());
						text_left.setText(mData.get(0).getTitle());
						if (mData.size() > 1) {
							img_right.setTag(mData.get(1));
							text_right.setTag(mData.get(1));
							img_right.setImageURL(mData.get(1).getLogo());
							text_right.setText(mData.get(1).getTitle());
						}
					} else if ("109082".equals(mchid)) {

						ImageAdapter adapter = new ImageAdapter(mContext);
						adapter.setType(TypeConstant.IMAGE, TypeConstant.ID_10);
						adapter.refresh((List<ImageListBean>) mData);
						((MyGridView) sectionView).setAdapter(adapter);

						((MyGridView) sectionView).setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								new Skip(mContext).skipToCompanyContentActivity(mData.get(position).getChid(), TypeConstant.COMPANY, TypeConstant.ID_0, "",
										mData.get(position), (ImageListBean) mData.get(position));

							}
						});

					} else if ("109102".equals(mchid)) {
						// One indicator dot is made per item. Dot 0 starts as tb3 and the rest as
						// tb4, and the selection listener keeps them in step.
						final ImageView[] imageViews = new ImageView[mData.size()];
						final Gallery gallery = (Gallery) sectionView.findViewById(R.id.gv_normal);
						final ViewGroup viewGroup = (ViewGroup) sectionView.findViewById(R.id.viewGroup);
						MyCompanyAdapter adapter = new MyCompanyAdapter(mContext, true);
						adapter.refresh((List<ImageListBean>) mData);
						gallery.setSpacing((int) (AppStart.scaleRate_W * 30));

						for (int i = 0; i < mData.size(); i++) {
							ImageView imageView = new ImageView(mContext);

							LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							mLayoutParams.leftMargin = 10;
							mLayoutParams.rightMargin = 10;
							imageView.setLayoutParams(mLayoutParams);
							imageViews[i] = imageView;
							viewGroup.addView(imageView);
							if (i == 0) {
								imageViews[i].setBackgroundResource(R.drawable.tb3);
							} else {
								imageViews[i].setBackgroundResource(R.drawable.tb4);
							}

						}
						gallery.setAdapter(adapter);
						// Gallery positions are mapped back to items with a modulo, so starting at
						// 3000 with 3 items selects item 0.
						gallery.setSelection(3000);

						gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// For example, with 3 items, position 3001 gives pos 1, and that
								// item's page opens with ID_2501.
								int pos = position % (mData.size());
								new Skip(mContext).skipToCompanyContentActivity(mData.get(pos).getChid(), TypeConstant.COMPANY,
										TypeConstant.ID_2501, "", mData.get(pos), (ImageListBean) mData.get(pos));

							}
						});

						gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								// With 3 items, position 3002 gives pos 2. Dot 2 becomes tb3 and
								// dots 0 and 1 become tb4.
								int pos = position % mData.size();
								for (int i = 0; i < imageViews.length; i++) {
									imageViews[pos].setBackgroundResource(R.drawable.tb3);
									if (pos != i) {
										imageViews[i].setBackgroundResource(R.drawable.tb4);
									}
								}

							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
							}
						});
					} else if ("109166".equals(mchid)) {
						// The banner adapter is not set until every logo has finished loading.
						// loaded is a one-element array so that the anonymous listeners can
						// increment a shared count.
						final ImageView[] imageViews = new ImageView[mData.size()];

						final MainBannerGallery gallery = (MainBannerGallery) sectionView.findViewById(R.id.gv_normal);

						final ViewGroup viewGroup = (ViewGroup) sectionView.findViewById(R.id.viewGroup);

						final int[] loaded = { 0 };
						for (final TsouBean tsouBean : mData) {

							String logo = tsouBean.getLogo();
							ImageLoader imageLoader = ImageLoader.getInstance();

							// The loader is initialized once, on the first logo when it is not yet
							// set up; later logos reuse it.
							if (!imageLoader.isInited()) {

								ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())

								.threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()

								.memoryCacheSizePercentage(10)
								.discCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).threadPoolSize(30)
								.build();
								imageLoader.init(config);
							}
							BitmapFactory.Options op = new BitmapFactory.Options();
							// A sample size of 2 decodes at half width and half height, which is a
							// quarter of the pixels.
							op.inSampleSize = 2;

							DisplayImageOptions options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.ARGB_8888).cacheOnDisc(true)
									.decodingOptions(op).cacheInMemory(true).build();

							// The bitmap is fetched without a target view; it reaches the banner
							// only through the cache.
							imageLoader.loadImage("http://appserver.example/MobiSoftManage/upload/" + logo, options, new SimpleImageLoadingListener() {

								@Override
								public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
									// Failure and cancellation are routed to completion with a
									// null bitmap, so the count still reaches mData.size() and the
									// banner is still built.
									onLoadingComplete(imageUri, view, null);
								}

								@Override
								public void onLoadingCancelled(String imageUri, View view) {
									onLoadingComplete(imageUri, view, null);
								}

								@Override
								public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {

									if (loadedImage != null) {
										// Bitmaps are keyed by logo name. The soft reference lets
										// the garbage collector reclaim them under memory
										// pressure.
										cache.put(logo, new SoftReference<Bitmap>(loadedImage));
									}
									// build the banner once every image has loaded, failed or been cancelled
									if (++loaded[0] == mData.size()) {

										// The adapter takes the items and the shared cache, with a
										// scaled size of 350 by 260 for each item.
										BananerItemAdapter adapter = new BananerItemAdapter(getContext(), mData, cache, 0, (int) (AppStart.scaleRate_W * 350),
												(int) (AppStart.scaleRate_W * 260));
										gallery.setAdapter(adapter);
										// Negative spacing makes neighbouring banner items overlap
										// by 100 scaled units.
										gallery.setSpacing((int) (-100 * AppStart.scaleRate_W));
										gallery.setSelection(3000);

									}

								}

							});

						}

						// The dots are added right away, so they appear before the banner adapter
						// exists.
						for (int i = 0; i < mData.size(); i++) {
							ImageView imageView = new ImageView(mContext);

							LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							mLayoutParams.leftMargin = 10;
							mLayoutParams.rightMargin = 10;
							imageView.setLayoutParams(mLayoutParams);
							imageViews[i] = imageView;
							viewGroup.addView(imageView);
							if (i == 0) {
								imageViews[i].setBackgroundResource(R.drawable.tb3);
							} else {
								imageViews[i].setBackgroundResource(R.drawable.tb4);
							}
						}

						// Clicks open the image content by the item's iid, where the other
						// galleries pass chid.
						gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								int pos = position % (mData.size());
								new Skip(mContext).skipToImageContentActivity(mData.get(pos).getIid(), TypeConstant.IMAGE, TypeConstant.ID_0, "",
										mData.get(pos), (ImageListBean) mData.get(pos));
							}
						});

						gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
								int pos = position % mData.size();
								for (int i = 0; i < imageViews.length; i++) {
									imageViews[pos].setBackgroundResource(R.drawable.tb3);
									if (pos != i) {
										imageViews[i].setBackgroundResource(R.drawable.tb4);
									}
								}

							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
							}
						});
					} else if ("109163".equals(mchid)) {
						// The news grid opens a tapped row with that row's iid.
						NewsListAdapter adapter = new NewsListAdapter(mContext, true);
						adapter.refresh((List<NewsListBean>) mData);
						((MyGridView) sectionView).setAdapter(adapter);
						((MyGridView) sectionView).setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								new Skip(mContext).skipToNewsContentActivity(mData.get(position).getIid(), TypeConstant.NEWS, TypeConstant.ID_0, "", mData.get(position));

							}
						});

					}

				} else {
					// Hiding the section removes its space from llItem; its title image stays
					// visible.
					sectionView.setVisibility(View.GONE);
				}
			}

		});
	}

	/**
	 * Filled by the banner's loader callbacks and passed to BananerItemAdapter; entries persist
	 * for the life of this view.
	 */
	private Hashtable<String, SoftReference<Bitmap>> cache = new Hashtable<String, SoftReference<Bitmap>>();

}
