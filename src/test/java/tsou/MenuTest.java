/*
 * Robolectric tests of the sliding menu and the header buttons. click toggles the pane, plays the
 * slide and returns the intent the click started. opens then builds that screen and checks its
 * title and up button. The results depend on the static login state in AppShareData.userId, which
 * the @After method resets.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SlidingPaneLayout;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import tsou.activity.zhihuiqufu.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.config.TsouConfig;
import tsou.view.MainHomeTitleView;
import tsou.zxing.MipcaActivityCapture;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Set by each test before click or opens is used.
     */
    private AppStart home;
    private SlidingPaneLayout pane;

    @After
    public void logOut() {
        // userId is static, so a login set in one test would otherwise carry over into the next.
        AppShareData.userId = "";
    }

    /** Clicks the view, lets the pane slide, checks it toggled (or not) and returns what was started. */
    private ShadowActivity.IntentForResult click(int id, boolean toggles) {
        boolean wasOpen = pane.isOpen();
        home.findViewById(id).performClick();
        // Fifty steps of 20 ms give the pane a second to settle, and computeScroll advances the
        // slide, which would otherwise move only on draw passes.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pane.computeScroll();
        }
        // For example, with the pane open and toggles true, the pane must now be closed.
        assertEquals(toggles != wasOpen, pane.isOpen());
        // This returns null when the click started nothing, and it takes the intent off the queue.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Checks the intent opens the screen with the title and the up button that it asks for. */
    private Intent opens(ShadowActivity.IntentForResult started, Class<? extends Activity> screen) throws Exception {
        Intent intent = started.intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // When no ExtraTitle is passed, the title must be the activity's manifest label.
        String label = home.getPackageManager().getActivityInfo(intent.getComponent(), 0).loadLabel(home.getPackageManager()).toString();
        String title = intent.getStringExtra("ExtraTitle");
        assertEquals(title == null ? label : title, activity.getTitle().toString());
        boolean hasBack = intent.getBooleanExtra("ExtraHasBack", false);
        // DISPLAY_HOME_AS_UP is one bit of the display options, so the up button shows exactly
        // when ExtraHasBack is true.
        assertEquals(hasBack, (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        if (hasBack) {
            // Pressing the up button must finish the screen.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
        return intent;
    }

    @Test
    public void menuAndHeaderEntriesOpenTheirScreens() throws Exception {
        home = Launch.home();
        pane = home.findViewById(R.id.sliding_pane_layout);
        // Opening the menu starts nothing.
        assertNull(click(R.id.btn_menu_open, true));
        assertTrue(((RadioButton) home.findViewById(R.id.home)).isChecked());
        // These entries only slide the pane and open no screen.
        assertNull(click(R.id.home, true));
        assertNull(click(R.id.bianmin, true));
        assertNull(click(R.id.comment, true));

        assertTrue(opens(click(R.id.search, true), MainSearchActivity.class).getBooleanExtra("ExtraHasBack", false));
        opens(click(R.id.map, true), BaiduMapActivity.class);
        // The header buttons open the same screens without moving the pane.
        opens(click(R.id.btn_map, false), BaiduMapActivity.class);
        // The flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other bit set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opens(click(R.id.saoyisao, true), MipcaActivityCapture.class).getFlags());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opens(click(R.id.btn_saoyisao, false), MipcaActivityCapture.class).getFlags());
        opens(click(R.id.more, true), MainSettingActivity.class);
        opens(click(R.id.set, true), MainSettingActivity.class);

        // With userId empty, each entry leads to the login screen with request code 0 and the task
        // to return to.
        for (int id : new int[]{R.id.personal, R.id.user_rl, R.id.collect}) {
            ShadowActivity.IntentForResult login = click(id, true);
            assertEquals(0, login.requestCode);
            assertEquals(id == R.id.collect ? LoadOrRegister.TASK_COLLECT : LoadOrRegister.TASK_SPECIAL_PERSONAL, login.intent.getIntExtra("Extra", -1));
            opens(login, LoadOrRegister.class);
        }

        // Any non-empty userId counts as logged in, and the entries then open their screens
        // directly.
        AppShareData.userId = "1";
        opens(click(R.id.personal, true), PersonalCenterActivity.class);
        opens(click(R.id.user_rl, true), PersonalCenterActivity.class);
        assertEquals(home.getString(R.string.collection_title), opens(click(R.id.collect, true), MainCollectionActivity.class).getStringExtra("ExtraTitle"));
    }

    @Test
    public void titleBarShowsWhenConfigured() throws Exception {
        // By default the home has no title bar, so its search button is absent.
        assertNull(Launch.home().findViewById(R.id.btn_search));
        TsouConfig.HOME_HAS_TITLE_BAR = true;
        // The flag is read when the home is built, so the home is launched again after setting it.
        home = Launch.home();
        home.findViewById(R.id.btn_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(MainSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("ExtraHasBack", false));

        MainHomeTitleView title = new MainHomeTitleView(home);
        assertFalse(title.isUserLogin());
        // isUserLogin reads the login state on each call, so setting userId after construction
        // changes its result.
        AppShareData.userId = "1";
        assertTrue(title.isUserLogin());
    }
}
