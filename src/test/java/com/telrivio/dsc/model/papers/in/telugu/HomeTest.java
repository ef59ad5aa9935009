/*
 * Robolectric tests cover the home grid and its menu, ads and exit paths. They check that the
 * start button opens an eight-cell grid, that each cell opens its subject screen, and that the
 * rate action falls back to the web store page. They also check back navigation from home online
 * and offline, and the banner's visibility. The exit tests compare only the three task flags, so
 * any other flags on the intent do not affect the result.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * These flags are matched under a mask, so extra flags on the exit intent still pass as long
     * as all three are set.
     */
    private static final int EXIT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    @Test
    public void startButtonOpensHome() {
        SettingsActivity start = start(SettingsActivity.class);
        start.findViewById(R.id.btnStart).performClick();
        OptionsActivity home = follow(start, OptionsActivity.class);
        GridView grid = home.findViewById(R.id.options_grid_view_image_text);
        // Eight cells, one for each subject class listed in gridCellsOpenTheirSubjects.
        assertEquals(8, grid.getAdapter().getCount());
    }

    @Test
    public void gridCellsOpenTheirSubjects() {
        // Array index i must be the subject that grid cell i opens.
        Class<?>[] subjects = {GKCurrentAffairsCategoriesListActivity.class,
                EducationPerpectiveCategoriesListActivity.class, TeluguCategoriesListActivity.class,
                EnglishMainActivity.class, MathsTopicsActivity.class, ScienceCategoriesListActivity.class,
                SocialCategoriesListActivity.class, PsycologyActivity.class};
        OptionsActivity home = start(OptionsActivity.class);
        GridView grid = home.findViewById(R.id.options_grid_view_image_text);
        for (int cell = 0; cell < subjects.length; cell++) {
            tap(grid, cell);
            // next only checks and consumes the most recent recorded start, so each pass of the
            // loop checks the intent for its own tap.
            next(home, subjects[cell].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void rateFallsBackToTheHttpPageWithoutAStoreApp() {
        String page = "http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered for the http page and nothing handles a store-app link, so
        // the rate action has to fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        OptionsActivity home = start(OptionsActivity.class);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as it would on a device without the store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate)));

        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnlineShowsTheLoadedInterstitialThenOpensStart() throws Exception {
        OptionsActivity home = start(OptionsActivity.class);
        // The field is read through reflection. Its loadAd call sets loaded, so the ad counts as
        // loaded once the screen is set up.
        InterstitialAd ad = interstitial(home);
        assertTrue(ad.isLoaded());

        Intent exit = back(home, SettingsActivity.class);

        // show() clears loaded and calls onAdClosed at once, so false here proves the ad was shown
        // on back before the start screen opened.
        assertFalse(ad.isLoaded());
        assertEquals(EXIT_FLAGS, exit.getFlags() & EXIT_FLAGS);
        // The default of true makes a missing extra fail, so the extra has to be present and
        // false.
        assertFalse(exit.getBooleanExtra("finish", true));
    }

    @Test
    public void offlineHomeHidesBannerAndBackOpensStart() {
        // Connectivity is switched off before start, because the banner and toast are checked
        // straight after the screen is set up.
        offline();
        OptionsActivity home = start(OptionsActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.optiondetailAdView9999).getVisibility());
        assertEquals("Connect internet", ShadowToast.getTextOfLatestToast());

        Intent exit = back(home, SettingsActivity.class);

        assertEquals(EXIT_FLAGS, exit.getFlags() & EXIT_FLAGS);
        assertFalse(exit.getBooleanExtra("finish", true));
    }

    @Test
    public void onlineBannerIsShown() {
        OptionsActivity home = start(OptionsActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.optiondetailAdView9999).getVisibility());
        // Null means no toast was shown at all while online.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
