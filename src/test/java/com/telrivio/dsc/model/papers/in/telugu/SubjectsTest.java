/*
 * Checks subject screens against the data they display. The social rights screen must expand a
 * group to the article text, and its child view must render that same text. For three subject
 * lists, the test reads each list's JSON asset and compares the row count and the third row's
 * numbered name and description with the adapter's output. Each screen must then go back to the
 * home grid.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {
    @Test
    public void socialRightsExpandToTheirText() {
        SocialCategoriesListActivity social = start(SocialCategoriesListActivity.class);
        tap(social.findViewById(R.id.listSSSscreen), 0);
        SocialPradhamicaHakkuluActivity rights = follow(social, SocialPradhamicaHakkuluActivity.class);
        assertEquals("ప్రాథమిక హక్కులు", ((TextView) rights.findViewById(R.id.txtExpTitle)).getText().toString());
        ExpandableListView list = rights.findViewById(R.id.lvExp);

        // expandGroup returns true only if the group was collapsed before, so this also shows that
        // the group starts closed.
        assertTrue(list.expandGroup(0));

        String text = (String) list.getExpandableListAdapter().getChild(0, 0);
        assertTrue(text.contains("14, 15, 16, 17"));
        // A null convertView makes the adapter build a fresh row, so the check covers the
        // adapter's own rendering of the text.
        View child = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals(text, ((TextView) child.findViewById(android.R.id.text1)).getText().toString());
        back(rights, SocialCategoriesListActivity.class);
    }

    @Test
    public void subjectScreensShowTheirAssetsTopics() throws Exception {
        // Each pair links a screen class to the asset file its list is expected to show.
        Object[][] subjects = {{TeluguCategoriesListActivity.class, "telugu_categories_list.json"},
                {ScienceCategoriesListActivity.class, "science_categories_list.json"},
                {PsycologyActivity.class, "psychology_categories_list.json"}};
        for (Object[] subject : subjects) {
            Activity screen = start(((Class<?>) subject[0]).asSubclass(Activity.class));
            JSONArray topics;
            // The expected values come from the shipped asset, not from fixed strings, so they
            // follow whatever the data holds.
            try (InputStream asset = screen.getAssets().open((String) subject[1])) {
                topics = new JSONObject(new String(asset.readAllBytes(), "UTF-8")).getJSONArray("category");
            }
            ListView list = screen.findViewById(R.id.listscreen1);
            assertEquals(topics.length(), list.getAdapter().getCount());
            // Row index 2 is the third topic, shown as "3. " plus its name, since numbering starts
            // at 1, so every asset needs at least three topics.
            View row = list.getAdapter().getView(2, null, list);
            assertEquals("3. " + topics.getJSONObject(2).getString("name"),
                    ((TextView) row.findViewById(R.id.item_label122)).getText().toString());
            assertEquals(topics.getJSONObject(2).getString("desc"),
                    ((TextView) row.findViewById(R.id.item_label222)).getText().toString());
            // Every subject list must return to the home grid on back.
            back(screen, OptionsActivity.class);
        }
    }
}
