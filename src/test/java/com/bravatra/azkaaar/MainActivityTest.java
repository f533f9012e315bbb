/*
 * Robolectric tests for the home screen MainActivity. They cover its nine playback toggles, its
 * ten buttons that each open a detail screen, back navigation to Exit, and its two store menu
 * items. Each test launches the activity fresh, mostly through start(), which goes in the way the
 * launcher would. Each test then drives clicks or lifecycle calls and inspects the player fields
 * and started intents on that activity. Every recording reports a one-second length, so the timed
 * end of playback can be reached deterministically by idling the main looper.
 */
package com.bravatra.azkaaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before each test; without a provider the shadow player would not know the media length
     * when preparing.
     */
    @Before
    public void recordingsLastOneSecond() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Launches through the package's launch intent, after checking that it targets MainActivity,
     * so the tests exercise the real entry point.
     */
    private MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bravatra.azkaaar");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Returns the drawable resource id the image was created from, so the toggle's play or pause
     * icon can be compared with R.drawable ids.
     */
    private static int icon(ImageView toggle) {
        return shadowOf(toggle.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void togglesPlayOneRecordingAtATime() {
        MainActivity activity = start();
        ImageView sabahToggle = activity.findViewById(R.id.img5);
        ImageView adeiasonahToggle = activity.findViewById(R.id.img27);
        assertEquals(R.drawable.play4, icon(sabahToggle));

        // Each click flips one toggle. Starting a second toggle must stop the first and reset its
        // icon, and clicking a playing toggle pauses it.
        sabahToggle.performClick();
        assertTrue(activity.sabah.isPlaying());
        assertEquals(R.drawable.pause4, icon(sabahToggle));

        adeiasonahToggle.performClick();
        assertTrue(activity.adeiasonah.isPlaying());
        assertEquals(R.drawable.pause4, icon(adeiasonahToggle));
        assertFalse(activity.sabah.isPlaying());
        assertEquals(R.drawable.play4, icon(sabahToggle));

        adeiasonahToggle.performClick();
        assertFalse(activity.adeiasonah.isPlaying());
        assertEquals(R.drawable.play4, icon(adeiasonahToggle));

        sabahToggle.performClick();
        // With one-second recordings, idling 1.5 seconds lets sabah reach its end. Playback then
        // has stopped by itself, and a further click must start it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(activity.sabah.isPlaying());
        sabahToggle.performClick();
        assertTrue(activity.sabah.isPlaying());
    }

    @Test
    public void destroyReleasesEveryPlayer() {
        // Built without a launch intent, unlike start(). Only sabah is ever started, yet all nine
        // players must end up released.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        activity.findViewById(R.id.img5).performClick();
        home.pause().stop().destroy();
        for (MediaPlayer player : new MediaPlayer[]{activity.sabah, activity.masaa, activity.nawm,
                activity.roqia, activity.ibtaal, activity.asmaahosna, activity.istkharah,
                activity.adeiaquraan, activity.adeiasonah}) {
            // END is the state a MediaPlayer enters after release(), whether it was playing,
            // paused or never started.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void eachButtonOpensItsOwnScreenWithItsTitle() {
        MainActivity activity = start();
        // The three arrays are parallel: index i pairs a button id, the screen it opens, and that
        // screen's title string. For example, index 9 pairs img9 with Shamelsebha and
        // R.string.shamelsebha.
        int[] buttons = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img10, R.id.img20,
                R.id.img22, R.id.img24, R.id.img26, R.id.img9};
        Class<?>[] screens = {Sabah.class, Masaa.class, Nawm.class, Roqia.class, Ibtaal.class,
                Asmaahosna.class, Istkharah.class, Adeiaqurann.class, Adeiasonah.class, Shamelsebha.class};
        int[] titles = {R.string.sabah, R.string.masaa, R.string.nawm, R.string.roqia, R.string.ibtaal,
                R.string.asmaahosna, R.string.istkharah, R.string.adeiaquraan, R.string.adeiasonah,
                R.string.shamelsebha};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each iteration
            // sees only the one started by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // A non-null resolution means the target screen is declared in the manifest, not just
            // named in the intent.
            assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
            assertEquals(activity.getString(titles[i]), title(screens[i], started));
        }
    }

    /**
     * Starts the screen with the intent the button produced. Its title is the content view's first
     * child, so the screen's layout root must be a TextView or the cast fails.
     */
    private static String title(Class<?> screen, Intent intent) {
        Activity opened = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        ViewGroup content = opened.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void backFinishesHomeAndOpensExit() {
        MainActivity activity = start();
        // Back must both finish the home screen and start Exit; both halves are asserted.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Exit.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.exit), title(Exit.class, started));
    }

    @Test
    public void menuItemsViewTheirStoreAddresses() {
        MainActivity activity = start();
        // The shadow returns the menu the activity built during setup. The first check confirms
        // the more_app item shows its string resource.
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(activity.getString(R.string.more_app), menu.findItem(R.id.more_app).getTitle().toString());

        // Each item is invoked directly rather than clicked. The test expects an ACTION_VIEW
        // intent whose data is the store's developer page, or the store's details page for this
        // package.
        activity.onOptionsItemSelected(menu.findItem(R.id.more_app));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Publisher", more.getDataString());

        activity.onOptionsItemSelected(menu.findItem(R.id.rate_app));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bravatra.azkaaar", rate.getDataString());
    }
}
