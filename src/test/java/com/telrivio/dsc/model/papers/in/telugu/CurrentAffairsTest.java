/*
 * Robolectric tests of the current-affairs flow. They cover category routing from the GK list,
 * going from a month and a category to the numbered entries, the interstitial that holds back the
 * entries screen, and back opening each screen's parent. Assertions look at the intents started,
 * their extras, adapter contents and view state. The month test runs offline so the hidden banner
 * and the toast can be checked.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {
    @Test
    public void gkCategoriesRouteToMonthsTablesAndCards() {
        GKCurrentAffairsCategoriesListActivity categories = start(GKCurrentAffairsCategoriesListActivity.class);
        ListView list = categories.findViewById(R.id.listSSSscreen);
        // Thirty categories, one row each.
        assertEquals(30, list.getAdapter().getCount());

        tap(list, 0);
        next(categories, MonthsListActivity.class);
        // Row 11 is in TABLE_POSITIONS, so it must reach the table screen carrying that row's own
        // title and position.
        tap(list, 11);
        Intent table = next(categories, GKCATableActivity.class);
        assertEquals(11, table.getIntExtra("position", -1));
        assertEquals(((TeluguGKData) list.getAdapter().getItem(11)).getTitle(), table.getStringExtra("title"));
        // Row 28 is not a table row, so it must go to the card list.
        tap(list, 28);
        assertEquals(28, next(categories, GKCAListScreenActivity2.class).getIntExtra("position", -1));
        // open finishes the category list after the routed taps.
        assertTrue(categories.isFinishing());
    }

    @Test
    public void monthThenCategoryShowsThatMonthsNumberedEntries() {
        // Offline, so the entries screen's banner is expected GONE and the latest toast to read
        // "Connect internet".
        offline();
        MonthsListActivity months = start(MonthsListActivity.class);
        tap(months.findViewById(R.id.listSSSscreen), 0);
        MonthsCategeriesListActivity categories = follow(months, MonthsCategeriesListActivity.class);
        // The category list takes the tapped month's name as its title.
        assertEquals("మార్చి 2021", ((TextView) categories.findViewById(R.id.txtListTitle)).getText().toString());

        tap(categories.findViewById(R.id.listSSSscreen), 1);
        CAListScreenWithTwoLinesActivity entries = follow(categories, CAListScreenWithTwoLinesActivity.class);

        ListView list = entries.findViewById(R.id.listscreen1);
        ListAdapter adapter = list.getAdapter();
        // Two entries are expected, and the second title must begin with its one-based number, "2.
        // ".
        assertEquals(2, adapter.getCount());
        View second = adapter.getView(1, null, list);
        String title = ((TextView) second.findViewById(R.id.item_label122)).getText().toString();
        assertTrue(title, title.startsWith("2. "));
        assertFalse(((TextView) second.findViewById(R.id.item_label222)).getText().toString().isEmpty());
        // The header joins the month and category titles with " - ".
        assertEquals("మార్చి 2021 - జాతీయం", ((TextView) entries.findViewById(R.id.item_label1)).getText().toString());
        assertEquals(View.GONE, entries.findViewById(R.id.adViewListAllScreen1twocolumns).getVisibility());
        assertEquals("Connect internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadedInterstitialOpensTheEntriesOnlyWhenClosed() throws Exception {
        // Month position 11 is passed directly, with no tap on the month list.
        Intent month = intent(MonthsCategeriesListActivity.class).putExtra("title", "ఏప్రిల్ 2020").putExtra("position", 11);
        MonthsCategeriesListActivity categories = start(MonthsCategeriesListActivity.class, month);
        InterstitialAd ad = interstitial(categories);
        // The ad must be loaded before the tap, so the tap has to go through the interstitial
        // rather than navigate at once.
        assertTrue(ad.isLoaded());

        tap(categories.findViewById(R.id.listSSSscreen), 8);

        // After the tap the old ad is no longer loaded and the screen holds a new one.
        assertFalse(ad.isLoaded());
        assertNotSame(ad, interstitial(categories));
        Intent entries = next(categories, CAListScreenWithTwoLinesActivity.class);
        // The entries intent must carry both the month's position and the tapped category row.
        assertEquals(11, entries.getIntExtra("monthposition", -1));
        assertEquals(8, entries.getIntExtra("categoryposition", -1));
        // Starting the entries from that very intent must show one entry.
        CAListScreenWithTwoLinesActivity list = start(CAListScreenWithTwoLinesActivity.class, entries);
        assertEquals(1, ((ListView) list.findViewById(R.id.listscreen1)).getAdapter().getCount());
    }

    @Test
    public void backOpensEachScreensParent() {
        // Each back call names the screen expected to open: home, then the GK list, then the
        // months, then the month's categories.
        back(start(GKCurrentAffairsCategoriesListActivity.class), OptionsActivity.class);
        back(start(MonthsListActivity.class), GKCurrentAffairsCategoriesListActivity.class);
        Intent month = intent(MonthsCategeriesListActivity.class)
                .putExtra("title", "మే 2020").putExtra("position", 10);
        back(start(MonthsCategeriesListActivity.class, month), MonthsListActivity.class);
        Intent entries = intent(CAListScreenWithTwoLinesActivity.class)
                .putExtra("monthtitle", "మే 2020").putExtra("categorytitle", "క్రీడలు")
                .putExtra("monthposition", 10).putExtra("categoryposition", 7);
        // Back from the entries must rebuild the month screen's title and position extras from its
        // own monthtitle and monthposition.
        Intent categories = back(start(CAListScreenWithTwoLinesActivity.class, entries), MonthsCategeriesListActivity.class);
        assertEquals("మే 2020", categories.getStringExtra("title"));
        assertEquals(10, categories.getIntExtra("position", -1));
    }
}
