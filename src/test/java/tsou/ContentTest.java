/*
 * Robolectric tests that open the home through Launch.home(), click entries in its grid, gallery
 * and banner, and check which content page each click starts. Each check reads the intent AppStart
 * queued, compares its ExtraType and takes the bean from it through startedBean. OtherView is also
 * built directly on the home, so its click listener and its list loader can be driven without the
 * layout. Lists load in the background, so every check on loaded data first waits through
 * Launch.waitFor.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tsou.ChannelPageTest.startedBean;
import static tsou.HomeTest.shows;
import static tsou.Launch.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zhihuiqufu.R;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.ContentActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.config.TypeConstant;
import tsou.view.MainBannerGallery;
import tsou.view.OtherView;
import tsou.widget.MyGridView;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /** Clicks the item at that position and returns the item the content page opened with. */
    static TsouBean click(AdapterView<?> list, int position, String type) {
        // The view is null and the position doubles as the row id. Positions past the item count,
        // such as 3001, are used because the galleries take large positions and wrap them onto
        // their items.
        list.performItemClick(null, position, position);
        // Peeking leaves the intent queued, so startedBean can still read the same intent
        // afterwards.
        String started = shadowOf((Activity) list.getContext()).peekNextStartedActivity().getStringExtra("ExtraType");
        // The extra type must match the kind of list clicked, for example TypeConstant.COMPANY for
        // the company gallery.
        assertEquals(type, started);
        return startedBean((Activity) list.getContext(), ContentActivity.class);
    }

    @Test
    public void sectionClicksOpenTheirContent() throws Exception {
        AppStart home = Launch.home();
        View screen = home.getWindow().getDecorView();
        MyGridView news = views(screen, MyGridView.class).get(0);
        // Position 1 is the second news entry, whose title is checked on the opened page.
        news.performItemClick(null, 1, 1);
        // getNextStartedActivity takes the intent off the queue, and the content page is built
        // from that intent.
        Activity content = Robolectric.buildActivity(ContentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("曲阜新建城市书房", ((TextView) content.findViewById(R.id.user_defined_tv)).getText().toString());
        // The picture arrives after a download, so the looper is run until the drawable is set
        // instead of checking at once.
        Launch.waitFor(() -> ((ImageView) content.findViewById(R.id.user_defined_iv)).getDrawable() != null);

        // Position 3001 wraps to item 3001 % 3 = 1 of the three companies, the one expected to
        // carry iid 8002.
        assertEquals("8002", click(views(screen, Gallery.class).get(0), 3001, TypeConstant.COMPANY).getIid());
        assertEquals("7003", click(views(screen, MainBannerGallery.class).get(0), 3002, TypeConstant.IMAGE).getIid());

        OtherView other = new OtherView(home);
        View tagged = new View(home), untagged = new View(home);
        // The tag carries the company at position 0, the bean with iid 8001.
        tagged.setTag(views(screen, Gallery.class).get(0).getItemAtPosition(0));
        // A view without a tag must start nothing.
        other.new MyOnClickListener().onClick(untagged);
        assertNull(shadowOf(home).getNextStartedActivity());
        other.new MyOnClickListener().onClick(tagged);
        assertEquals("8001", startedBean(home, ContentActivity.class).getIid());

        MyGridView images = new MyGridView(home), groups = new MyGridView(home);
        // Each call loads the list filed under that channel id into a fresh grid, limited to 2
        // entries, and the adapter class follows the type.
        other.getrecommentList("109082", TypeConstant.IMAGE, TypeConstant.ID_0, images, 2);
        other.getrecommentList("79075", TypeConstant.GROUP, TypeConstant.ID_0, groups, 2);
        // Both loads finish off the main thread, so the check waits until both grids have
        // adapters.
        Launch.waitFor(() -> images.getAdapter() != null && groups.getAdapter() != null);
        assertTrue(images.getAdapter() instanceof ImageAdapter && groups.getAdapter() instanceof GroupAdapter);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("7102", click(images, 1, TypeConstant.COMPANY).getIid());
    }

    @Test
    public void dotsFollowTheSelection() throws Exception {
        View screen = Launch.home().getWindow().getDecorView();
        for (Gallery gallery : views(screen, Gallery.class)) {
            // Only 3001 and 3002 are checked: the lit dot is position % 3, so 3001 lights dot 1
            // and 3002 lights dot 2.
            for (int position = 3001; position < 3003; position++) {
                gallery.setSelection(position);
                // The dots sit beside the gallery under its parent, in the group with id
                // viewGroup.
                ViewGroup dots = ((View) gallery.getParent()).findViewById(R.id.viewGroup);
                for (int i = 0; i < 3; i++) {
                    assertTrue(shows(dots.getChildAt(i), i == position % 3 ? R.drawable.tb3 : R.drawable.tb4));
                }
            }
        }
    }
}
