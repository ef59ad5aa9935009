/*
 * Robolectric tests of the English screens. A noun kind chosen in the dialog must reach the noun
 * detail with code 222 and show only its own panel and examples. Each topic row must open its
 * screen with its position as the code, and back must return to the topic list. Verbs must show
 * three columns, and a topic with no verb asset leaves the list without an adapter. Back from the
 * topic list goes home.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EnglishTest {
    /**
     * Every section panel of the noun detail screen; the first test expects exactly one of them
     * visible.
     */
    private static final int[] PANELS = {R.id.llNounKind1, R.id.llNounKind2, R.id.llNounKind3, R.id.llNounKind4,
            R.id.llNounKind5, R.id.llPronoun, R.id.llPrepositions, R.id.llArticles, R.id.llActivePassive,
            R.id.llDegreesOfComparision, R.id.llsimplecompoundcomplexsentenses};

    @Test
    public void commonNounShowsItsPanelAloneAndItsExamples() {
        EnglishMainActivity topics = start(EnglishMainActivity.class);
        tap(topics.findViewById(R.id.listSSSscreen), 1);
        // Dialog item 1 is Common Noun, whose code is (1 + 1) * 111 = 222.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chosen = next(topics, EnglishNounsDetailsActivity.class);
        assertEquals(222, chosen.getIntExtra("position", -1));

        EnglishNounsDetailsActivity detail = start(EnglishNounsDetailsActivity.class, chosen);

        // For code 222, llNounKind2 must be the only VISIBLE panel and all the others GONE.
        for (int panel : PANELS) {
            assertEquals(panel == R.id.llNounKind2 ? View.VISIBLE : View.GONE,
                    detail.findViewById(panel).getVisibility());
        }
        ListView examples = detail.findViewById(R.id.htmListview);
        assertEquals(3, examples.getAdapter().getCount());
        TextView first = examples.getAdapter().getView(0, null, examples).findViewById(R.id.item_label122);
        // Examples are numbered from 1, with "N. " before each word.
        assertEquals("1. boy", first.getText().toString());
    }

    @Test
    public void topicCodesOpenTheirScreens() {
        // One row from each routing branch of EnglishMainActivity, plus 13 as the last row caught
        // by position >= 10.
        Object[][] routes = {{0, EnglishPartsOfSpeechActivity.class}, {2, EnglishNounsDetailsActivity.class},
                {3, EnglishVerbsActivity.class}, {9, EnglishTensesActivity.class},
                {13, EnglishNounsDetailsActivity.class}};
        EnglishMainActivity topics = start(EnglishMainActivity.class);
        for (Object[] route : routes) {
            tap(topics.findViewById(R.id.listSSSscreen), (Integer) route[0]);
            Class<? extends Activity> screen = ((Class<?>) route[1]).asSubclass(Activity.class);
            Intent opened = next(topics, screen);
            // route[0] is an Integer and the int from getIntExtra autoboxes, so two Integers are
            // compared.
            assertEquals(route[0], opened.getIntExtra("position", -1));
            // Each opened screen's back must return to the topic list before the next route is
            // tried.
            back(start(screen, opened), EnglishMainActivity.class);
        }
    }

    @Test
    public void verbsShowThreeColumns() {
        EnglishVerbsActivity verbs = start(EnglishVerbsActivity.class,
                intent(EnglishVerbsActivity.class).putExtra("title", "Verb").putExtra("position", 3));
        ListView list = verbs.findViewById(R.id.listscreen1);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("go", ((TextView) row.findViewById(R.id.item_label1)).getText().toString());
        assertEquals("went", ((TextView) row.findViewById(R.id.item_label2)).getText().toString());
        assertEquals("gone", ((TextView) row.findViewById(R.id.item_label3)).getText().toString());
    }

    @Test
    public void verbsWithoutAFileShowAnEmptyList() {
        EnglishVerbsActivity verbs = start(EnglishVerbsActivity.class,
                intent(EnglishVerbsActivity.class).putExtra("title", "Adjective").putExtra("position", 4));
        assertNull(((ListView) verbs.findViewById(R.id.listscreen1)).getAdapter());
    }

    @Test
    public void backFromTopicsOpensHome() {
        back(start(EnglishMainActivity.class), OptionsActivity.class);
    }
}
