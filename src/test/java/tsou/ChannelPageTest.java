/*
 * Robolectric tests that open channel pages from the home screen's pager and check which view each
 * channel type gets. openChannel clicks an item on the pager's first page and checks that it
 * started ListActivity. It then builds that activity from the intent and waits for its content to
 * load. startedBean reads back the bean handed to the next screen started. The tests cover the
 * line view for a channel of channels, the metro view for a news channel, and how a UserDefined
 * tile accepts children.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tsou.Launch.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.ListActivity;
import tsou.lib.base.TsouBean;
import tsou.view.UserDefined;
import tsou.widget.XImageView;

@RunWith(RobolectricTestRunner.class)
public class ChannelPageTest {

    /** Clicks the channel at that place of the home's pager and opens the page it starts. */
    static Activity openChannel(int index) throws Exception {
        AppStart home = Launch.home();
        // The first ViewPager in the home window is taken; its child 0 is the first page, whose
        // items follow the channel order.
        ViewPager pager = views(home.getWindow().getDecorView(), ViewPager.class).get(0);
        ((ViewGroup) pager.getChildAt(0)).getChildAt(index).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        // The list request runs on its own thread, so the test waits until the content frame has a
        // child.
        Launch.waitFor(() -> page.findViewById(android.R.id.content) != null && ((ViewGroup) page.findViewById(android.R.id.content)).getChildCount() > 0);
        return page;
    }

    static TsouBean startedBean(Activity activity, Class<?> screen) {
        // Takes the next intent the activity started and checks its target screen before reading
        // "Extra".
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (TsouBean) intent.getSerializableExtra("Extra");
    }

    @Test
    public void channelOfChannelsShowsLineView() throws Exception {
        Activity page = openChannel(0);
        assertEquals("便民服务", page.getTitle().toString());
        // Expects nine tiles under item2; the first eight are tagged with sub-channels whose chid
        // runs from 60201 to 60208.
        List<XImageView> tiles = views(page.findViewById(R.id.item2), XImageView.class);
        assertEquals(9, tiles.size());
        for (int i = 0; i < 8; i++) {
            assertEquals("6020" + (i + 1), ((TsouBean) tiles.get(i).getTag()).getChid());
            // The first three tiles are 214 x 232 design units and the rest 123 x 157, all scaled
            // by the screen ratio. At a ratio of 1.6875 the first tile is 361 px wide.
            assertEquals((int) ((i < 3 ? 214 : 123) * AppStart.scaleRate_W), tiles.get(i).getLayoutParams().width);
            assertEquals((int) ((i < 3 ? 232 : 157) * AppStart.scaleRate_W), tiles.get(i).getLayoutParams().height);
        }
        // The ninth tile has no channel, so it has no tag and no click listener.
        assertNull(tiles.get(8).getTag());
        assertFalse(tiles.get(8).hasOnClickListeners());
        // Clicking tile index 4 must open the fifth sub-channel's list page.
        tiles.get(4).performClick();
        assertEquals("60205", startedBean(page, ListActivity.class).getChid());
    }

    @Test
    public void newsChannelShowsMetroView() throws Exception {
        Activity page = openChannel(1);
        List<UserDefined> tiles = views(page.getWindow().getDecorView(), UserDefined.class);
        assertEquals(6, tiles.size());
        // Four news items fill the first tiles; the last two stay blank and must not respond to
        // clicks.
        String[] titles = {"孔子文化节开幕", "曲阜新建城市书房", "三孔景区延长开放时间", "尼山圣境迎来游客高峰", "", ""};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], ((TextView) tiles.get(i).findViewById(R.id.user_defined_tv)).getText().toString());
            assertEquals(Color.TRANSPARENT, ((ColorDrawable) tiles.get(i).getBackground()).getColor());
            assertEquals(i < 4, tiles.get(i).hasOnClickListeners());
        }
        // Waits until the fourth tile's image has been set before clicking.
        Launch.waitFor(() -> ((XImageView) tiles.get(3).findViewById(R.id.user_defined_iv)).getDrawable() != null);
        tiles.get(2).performClick();
        // The third tile opens ContentActivity with its own bean.
        assertEquals("9003", startedBean(page, ContentActivity.class).getIid());
    }

    @Test
    public void userDefinedHoldsOneItem() throws Exception {
        UserDefined tile = views(openChannel(1).getWindow().getDecorView(), UserDefined.class).get(0);
        assertEquals(1, tile.getChildCount());
        // Left padding comes from the metro_padding dimension.
        assertEquals((int) tile.getResources().getDimension(R.dimen.metro_padding), tile.getPaddingLeft());
        TextView again = new TextView(tile.getContext());
        again.setId(R.id.user_defined_tv);
        tile.addView(again);
        // A second view carrying user_defined_tv's id is not added, leaving one child; a view
        // without that id is accepted.
        assertEquals(1, tile.getChildCount());
        tile.addView(new TextView(tile.getContext()));
        assertEquals(2, tile.getChildCount());
    }
}
