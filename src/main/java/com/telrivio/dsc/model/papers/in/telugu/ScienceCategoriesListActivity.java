package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Bundle;

/**
 * The science subject's topics, each a title over a short explanation. Rows are display-only.
 */
public class ScienceCategoriesListActivity extends ListScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTopics("సైన్స్", "science_categories_list.json");
    }
}
