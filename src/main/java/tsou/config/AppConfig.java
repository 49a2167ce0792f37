/*
 * Sets this app's values on the static configuration fields that AppConfig inherits from
 * TsouConfig, using one static method with no return value. The method only assigns values: flags,
 * sizes, data ranges, ids, drawable ids, and the Class objects of the views and adapters used on
 * home, column and list screens. Code that reads these fields sees these values only after
 * initConstants has run. A second call assigns the same values again.
 */
package tsou.config;

import tsou.activity.zhihuiqufu.R;
import tsou.adapter.BlogAdapter;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NeedsAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.adapter.ShowAdapter;
import tsou.lib.config.TsouConfig;
import tsou.view.LineView;
import tsou.view.MainHomeTitleView;
import tsou.view.MyMetroView;
import tsou.view.OtherView;

public class AppConfig extends TsouConfig {

	/**
	 * Each assignment replaces the field's previous value. Fields not named here keep whatever
	 * value they already had.
	 */
	public static void initConstants(){

		// 程序分类
		APP_CATEGORY = TsouConfig.Category.NORMAL;

		//是否需要图片以启动引导，及引导页时间
		BOOT_NEED_SPLASH = true;
		BOOT_SPLASH_TIME = 2000;
		BOOT_NEED_GUIDE = true;
		//是否需要多张广告 并制定广告数量
		BOOT_HAS_MULTI_SPLASH = false;
		BOOT_SPLASH_MULTI_NUM = 2;

		//为首页指定配置信息
		HOME_DEFINED_TYPE=new TsouConfig.HomePart[]{TsouConfig.HomePart.OTHER};

		//底部tab配置
		TAB_BOTTOM_TYPE=new TsouConfig.BottomType[]{
				TsouConfig.BottomType.HOME,
				TsouConfig.BottomType.PERSEONAL,
				TsouConfig.BottomType.MAP,
				TsouConfig.BottomType.MORE,
				TsouConfig.BottomType.SPECIAL0
		};

		APP_CID="2641";
		APP_SHARE_URL_INDENT="wrOFRv";

		// 公共的配置参数
		HOME_HAS_TITLE_BAR=false;
        HOME_HAS_BOTTOM_TAB=false;
		LIST_HAS_COLUMN_TITLE=false;

		NEEDS_SEPARATE=true;
		HOME_IS_WEATHER_FIXED=true;
		HOME_HAS_WEATHER=false;
		HAS_NOTIFICATION=true;
		SEARCH_ALL=true;
		IS_MENU_SEARCH_ALL=false;
		DETAIL_RIGHT_TXT = true;

		PERSON_CENTER_HAS_BACK=true;

		//广告配置参数
		AD_SIZE = 10;	//广告点数量
		AD_AUTO_SCROLL = true;	//广告是否自动滚动
		AD_POINTS_POSITION = 80;//广告点位置
		AD_COMPATIBLE = false;	//是否有兼容广告
		SPECIAL_INSIDE = false;	//专题是否在首页
		HAS_BOOK = true;

		//栏目页九宫格数据配置
		GRID_COLUMN=4;
		GRID_WIDTH=134;
		GRID_HEIGHT=170;
		GRID_DATA_START=0;
		GRID_DATA_END=8;
		MULTI_RECOMMEND_GRID_NUM=1;
		MULTI_RECOMMEND_NUM=3;
		MULTI_RECOMMEND_POS_ARRAY=new int[]{9,1};

		//栏目页两行式，三行式使用
		VIEW_OTHER=OtherView.class;
		VIEW_LINE=LineView.class;
		VIEW_METRO=MyMetroView.class;
		LINE_DATA_START=0;
		LINE_DATA_END=-1;
		METRO_DATA_START=3;
		METRO_DATA_END=-1;

		//首页标题栏
		VIEW_MAIN_TITLE=MainHomeTitleView.class;
        ADAPTER_NEWS = NewsListAdapter.class;
        ADAPTER_IMAGE = ImageAdapter.class;
        ADAPTER_PRODUCT = ProductAdapter.class;
        ADAPTER_COMPANY = MyCompanyAdapter.class;
        ADAPTER_BLOG = BlogAdapter.class;
        ADAPTER_GROUP = GroupAdapter.class;
        ADAPTER_SHOW = ShowAdapter.class;
        ADAPTER_NEEDS = NeedsAdapter.class;
		PRODUCT_HAS_RIGHT_SEARCH=true;
		LEFT_MENU_WIDTH=411;LEFT_MENU_HEIGHT=137;
		IS_MY_NEEDS_DETAIL=true;
        IS_MY_COMPANY_STYLE=true;
        AD_LAYOUT_WIDTH=640; AD_LAYOUT_HEIGHT=320;
		SINGLE_VIEW_CHID_ID=new String[]{"109175"};
		LIST_AD_NO_POINT_CHIDID=new String[]{"107790","107795"};
		LOGIN_ANDROID_AND_WEB=false;
		Is_Debug = false;
		APP_IS_MOBILE_QUICK = false;
		HOME_BG_ISOTHER = true;
		TAB_IS_BAIDU_MAP = true;
		TAB_SHOW_EXTRA_ITEM_ISTOP = false;
		LIST_HAS_SEARCH_IS_TOP_RIGHT = false;
		HAS_INTEGRAL = false;
		// This is an empty array, not null, so code that iterates over it sees zero entries.
		SEARCH_CHID_ID_ARRAY = new String[]{};
		BLOG_HAS_SEND=false;

		//横向viewpager控件属性设置
		HOME_VIEWPAGER_ITEMCOUNT=4;
		HOME_VIEWPAGER_DATA_START=0;
		HOME_VIEWPAGER_DATA_END=-1;
		HOME_VIEWPAGER_VIEW_WIDTH=160;
		HOME_VIEWPAGER_VIEW_HEIGHT=211;
		// These drawable ids come from the app's generated R class, so they only mean something
		// with this app's resources.
		HOME_VIEWPAGER_PAGESELECT = R.drawable.viewpager_select;
		HOME_VIEWPAGER_UNPAGESELECT = R.drawable.viewpager_unselect;
	}

}
