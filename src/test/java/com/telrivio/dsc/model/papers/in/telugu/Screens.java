/*
 * Shared helpers let the tests move between screens as the system would. start builds a screen
 * through the full setup lifecycle, and next reads and consumes the next intent a screen recorded,
 * checking where it points. follow and back chain these steps into tap-then-open and
 * back-then-parent. offline flips the emulated network state, and interstitial reads a screen's
 * private ad field. next depends on Robolectric's record of started activities, so it only sees
 * intents started on the given screen.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.AdapterView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: start a screen, tap a row, read what a screen started, go offline. */
final class Screens {
    private Screens() {
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, intent(screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, and makes the screen visible, so views and
        // adapters are ready when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the last one opened, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(screen, next(from, screen));
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        // This call removes the intent from the record, so a second call sees the next start
        // instead, and it gives null if nothing was started, which fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Asserts that back opened the parent screen and closed this one. */
    static Intent back(Activity from, Class<? extends Activity> parent) {
        from.onBackPressed();
        // Finishing is checked before the parent intent, so a back that only opens the parent
        // without closing this screen fails.
        assertTrue(from.isFinishing());
        return next(from, parent);
    }

    static void tap(AdapterView<?> list, int position) {
        // The click goes through the list's item-click listener as a real tap would.
        shadowOf(list).performItemClick(position);
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Code that reads the default network afterwards sees it as inactive for the rest of the
        // test.
        shadowOf(cm).setDefaultNetworkActive(false);
    }

    static InterstitialAd interstitial(Activity screen) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // on the screen class and not inherited.
        Field field = screen.getClass().getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(screen);
    }
}
