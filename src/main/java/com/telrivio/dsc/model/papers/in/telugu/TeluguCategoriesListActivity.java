package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Bundle;

/**
 * The telugu subject's topics, each a title over a short explanation. Rows are display-only.
 */
public class TeluguCategoriesListActivity extends ListScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTopics("తెలుగు", "telugu_categories_list.json");
    }
}
