/*
 * Robolectric tests for MainActivity: its cards are created, the Quran card's image gets loaded,
 * two back presses close it, and tapping a card either shows a no-connection toast or starts
 * webviewactivty with that card's URL and title. Each test gets a freshly set-up activity and
 * drives it through clicks, back presses and idling of the main looper.
 */
package com.brarora.auliwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

// Glide keeps one instance per JVM and only the first MainActivity gets its images: the image test runs first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test-class instance per test method, so each test gets its own activity,
     * already taken through create, start and resume by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks the card, then idles the main looper so posted work runs; returns the next started
     * Intent, or null when the tap started nothing.
     */
    private Intent tap(int cardId) {
        activity.findViewById(cardId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsOpenWithTheirImages() throws InterruptedException {
        // Each card field must be bound once setup() finishes.
        for (Object card : new Object[] {activity.home, activity.introduction, activity.almighty, activity.quran,
                activity.namaz, activity.hadees, activity.islam, activity.kaliph, activity.imam, activity.sufi,
                activity.video, activity.dua}) {
            assertNotNull(card);
        }
        ImageView image = (ImageView) activity.findViewById(R.id.quran_img);
        // The image arrives asynchronously, so poll up to 100 times, idling and sleeping 50 ms
        // each round, giving roughly five seconds before failing.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void pressingBackTwiceWithinTwoSecondsExits() {
        activity.onBackPressed();
        assertEquals("click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A press 2000 ms after the first counts as a new first press, not a second one, so the
        // activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOfflineShowsNoConnectionAndStartsNothing() {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(tap(R.id.home_card));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Cleared so the next assertion reads a toast from this tap, not the one left by the first
        // tap.
        ShadowToast.reset();
        // A network that exists but is in the DISCONNECTED state is offline too.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertNull(tap(R.id.dua_card));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnlineOpensThatCardsPage() {
        Intent intent = tap(R.id.home_card);
        assertEquals(webviewactivty.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://content-site.example", intent.getStringExtra("Url"));
        assertEquals("Home", intent.getStringExtra("title"));

        // A second card shows that each card sends its own URL and title, not a shared value.
        intent = tap(R.id.kaliph_card);
        assertEquals("http://content-site.example/caliphs/", intent.getStringExtra("Url"));
        assertEquals("Caliph", intent.getStringExtra("title"));
    }
}
