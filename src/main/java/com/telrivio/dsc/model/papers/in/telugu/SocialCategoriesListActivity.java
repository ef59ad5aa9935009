/*
 * Shows a one-row topic list and opens SocialPradhamicaHakkuluActivity for that row through open,
 * with its title and position 0.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * The social subject's topics; today the fundamental rights alone.
 */
public class SocialCategoriesListActivity extends ListScreenActivity {
    private final String[] topics = {"ప్రాథమిక హక్కులు"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("సోషల్", topics);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only row 0 exists, so the "position" extra is always 0.
        open(SocialPradhamicaHakkuluActivity.class, topics[position], position);
    }
}
