/*
 * Robolectric tests of the education perspective list and its detail screen. Offline, a tap opens
 * the detail at once and the list stays alive. With a loaded interstitial, the detail waits until
 * the ad is closed and the list finishes. Back from the list goes home.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {
    @Test
    public void offlineTapOpensTheDetailAtOnceWithItsLesson() {
        offline();
        EducationPerpectiveCategoriesListActivity list = start(EducationPerpectiveCategoriesListActivity.class);
        ListView rows = list.findViewById(R.id.listscreen);
        TeluguGKData second = (TeluguGKData) rows.getAdapter().getItem(1);

        tap(rows, 1);

        // Offline, the list is not finishing after the tap, unlike the interstitial path below.
        assertFalse(list.isFinishing());
        EducationPerpectiveDetailActivity detail = follow(list, EducationPerpectiveDetailActivity.class);
        assertEquals(second.getTitle(), ((TextView) detail.findViewById(R.id.detailtext2)).getText().toString());
        // The lesson is checked in the HTML given to the WebView, which must hold the entry's
        // description and the gautami font's asset URL.
        String page = shadowOf((WebView) detail.findViewById(R.id.WebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains(second.getDesc()));
        assertTrue(page.contains("file:///android_asset/font/gautami.ttf"));
        // Back from the detail must return to this list.
        back(detail, EducationPerpectiveCategoriesListActivity.class);
    }

    @Test
    public void loadedInterstitialOpensTheDetailWhenClosed() throws Exception {
        EducationPerpectiveCategoriesListActivity list = start(EducationPerpectiveCategoriesListActivity.class);
        InterstitialAd ad = interstitial(list);
        assertTrue(ad.isLoaded());

        tap(list.findViewById(R.id.listscreen), 2);

        assertFalse(ad.isLoaded());
        assertNotSame(ad, interstitial(list));
        // CURRENT_POSITION must carry the tapped row, 2, and the list must be finishing.
        assertEquals(2, next(list, EducationPerpectiveDetailActivity.class).getIntExtra("CURRENT_POSITION", -1));
        assertTrue(list.isFinishing());
    }

    @Test
    public void backFromTheListOpensHome() {
        back(start(EducationPerpectiveCategoriesListActivity.class), OptionsActivity.class);
    }
}
