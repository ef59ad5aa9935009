package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Bundle;

/**
 * The psychology subject's topics, each a title over a short explanation. Rows are display-only.
 */
public class PsycologyActivity extends ListScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTopics("మనోవిజ్ఞాన శాస్త్రం", "psychology_categories_list.json");
    }
}
