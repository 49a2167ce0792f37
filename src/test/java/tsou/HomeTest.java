/*
 * Robolectric tests of the home AppStart builds from the app config and the content server. They
 * check the config values, the scaling of the menu entries, the sizes and first selection of each
 * section, and that a section whose list is empty or fails to load gets hidden. The drawable
 * comparison in shows is shared with ContentTest.
 */
package tsou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tsou.Launch.views;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouBean;
import tsou.lib.config.PageConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.view.MainBannerGallery;
import tsou.view.OtherView;
import tsou.widget.MyGridView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Whether the view's background comes from the drawable resource. */
    static boolean shows(View view, int drawable) {
        // Drawables loaded from the same resource share one ConstantState, so comparing them by
        // identity names the resource without comparing pixels.
        return view.getBackground().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void startShowsTheHomeFromTheConfig() throws Exception {
        AppStart home = Launch.home();
        assertEquals("2641", TsouConfig.APP_CID);
        assertArrayEquals(new int[]{R.drawable.guard1, R.drawable.guard2}, TsouRescourse.drawable.GUARD_ARRAY);
        // Layouts are scaled from a 640-pixel-wide design. A 320-pixel screen gives 0.5, so a
        // 411×137 entry becomes (int) 205.5 = 205 by (int) 68.5 = 68.
        float scale = home.getResources().getDisplayMetrics().widthPixels / 640f;
        // The delta is 0 because AppStart is expected to compute the rate exactly this way.
        assertEquals(scale, AppStart.scaleRate_W, 0);
        assertEquals(5, StaticConstant.channelList.size());
        assertEquals("60165", StaticConstant.channelList.get(0).getChid());
        // All eight menu entries share the one scaled size.
        for (int id : new int[]{R.id.home, R.id.search, R.id.personal, R.id.collect, R.id.set, R.id.map, R.id.more, R.id.saoyisao}) {
            ViewGroup.LayoutParams params = home.findViewById(id).getLayoutParams();
            // The cast truncates, so the sizes are rounded down as in the example above.
            assertEquals((int) (411 * scale), params.width);
            assertEquals((int) (137 * scale), params.height);
        }
    }

    @Test
    public void sectionsShowTheirLists() throws Exception {
        View screen = Launch.home().getWindow().getDecorView();
        ViewPager pager = views(screen, ViewPager.class).get(0);
        assertEquals(2, pager.getAdapter().getCount());
        // The first page is expected to hold 4 entries, and the view after the pager in its parent
        // is expected to hold 2 children.
        assertEquals(4, ((ViewGroup) pager.getChildAt(0)).getChildCount());
        assertEquals(2, ((ViewGroup) ((ViewGroup) pager.getParent()).getChildAt(1)).getChildCount());

        // Only two entries show even though a page may hold 12.
        assertEquals(2, views(screen, MyGridView.class).get(0).getAdapter().getCount());
        assertEquals(12, PageConstant.SIZE);

        Gallery companies = views(screen, Gallery.class).get(0);
        ViewGroup dots = ((View) companies.getParent()).findViewById(R.id.viewGroup);
        // There is one dot for each of the three companies.
        assertEquals(3, dots.getChildCount());
        assertEquals("8001", ((TsouBean) companies.getSelectedItem()).getIid());
        // At start the first company is selected, so dot 0 shows tb3 and dot 1 shows tb4.
        assertTrue(shows(dots.getChildAt(0), R.drawable.tb3) && shows(dots.getChildAt(1), R.drawable.tb4));

        MainBannerGallery banner = views(screen, MainBannerGallery.class).get(0);
        // The banner adapter must give a loaded image for large positions, not only for 0 to 2.
        for (int position = 3000; position < 3003; position++) {
            assertNotNull(((ImageView) banner.getAdapter().getView(position, null, banner)).getDrawable());
        }
        // Distinct items show that positions are not all mapped onto one entry.
        assertNotEquals(banner.getAdapter().getItem(0), banner.getAdapter().getItem(1));
    }

    @Test
    public void emptyOrFailedSectionIsHidden() throws Exception {
        OtherView other = new OtherView(Launch.home());
        View empty = new View(other.getContext()), failed = new View(other.getContext());
        // The channel id has no entries on the server, so the list comes back empty and the view
        // must be hidden.
        other.getrecommentList("404", TypeConstant.NEWS, TypeConstant.ID_0, empty, 2);
        Launch.waitFor(() -> empty.getVisibility() == View.GONE);
        String port = System.getProperty("http.proxyPort");
        // Port 1 sends the request to a port where the connection fails, which exercises the
        // failure path.
        System.setProperty("http.proxyPort", "1");
        try {
            other.getrecommentList("109163", TypeConstant.NEWS, TypeConstant.ID_0, failed, 2);
            Launch.waitFor(() -> failed.getVisibility() == View.GONE);
        } finally {
            // Launch.startServer returns early whenever this property is set, so leaving port 1
            // here would break every later launch in this JVM.
            System.setProperty("http.proxyPort", port);
        }
    }
}
