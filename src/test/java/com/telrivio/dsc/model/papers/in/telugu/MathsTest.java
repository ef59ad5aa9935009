/*
 * Opens each maths topic in turn and checks that its web view loaded a packaged HTML lesson. The
 * lesson has to exist in the assets, declare UTF-8, and differ from the lesson of every other
 * topic. A new topics screen is started on each pass because back finishes the lesson.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {
    @Test
    public void everyTopicLoadsItsOwnShippedLesson() throws Exception {
        Set<String> lessons = new HashSet<>();
        for (int topic = 0; topic < 18; topic++) {
            MathsTopicsActivity topics = start(MathsTopicsActivity.class);
            tap(topics.findViewById(R.id.listSSSscreen), topic);
            MathsTopicsDetailsActivity lesson = follow(topics, MathsTopicsDetailsActivity.class);

            String url = shadowOf((WebView) lesson.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/cat") && url.endsWith(".html"));
            // The URL prefix is removed to get the asset path, so opening the file proves the
            // lesson ships with the app.
            try (InputStream asset = lesson.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("<meta charset=\"utf-8\">"));
            }
            lessons.add(url);
            back(lesson, MathsTopicsActivity.class);
        }
        // 18 distinct URLs from 18 taps means no two topics share a lesson.
        assertEquals(18, lessons.size());
        ListView list = start(MathsTopicsActivity.class).findViewById(R.id.listSSSscreen);
        // The list's size must equal the loop count, so no topic row goes untested.
        assertEquals(18, list.getAdapter().getCount());
    }
}
