/*
 * Shows the eighteen maths topic names and sends each tap to MathsTopicsDetailsActivity through
 * open, which also finishes this list.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * The maths topics, in the order of MathsTopicsDetailsActivity's file map: a tap opens that
 * lesson by its position.
 */
public class MathsTopicsActivity extends ListScreenActivity {
    /**
     * Order is the contract: inserting a topic shifts every later position and so the lesson that
     * each row opens.
     */
    private final String[] topics = {
            "సంఖ్యలు", "శాతాలు", "సగటు", "కాలం - దూరం", "కాలం - పని", "భాగస్వామ్యం",
            "నిష్పత్తి - అనుపాతం", "లాభనష్టాలు", "రైళ్లు", "పడవలు - ప్రవాహాలు", "వయస్సులు",
            "వైశాల్యాలు", "ఘనపరిమాణం", "బారువడ్డీ", "చక్రవడ్డీ", "గడియారాలు", "పైపులు - తొట్టెలు",
            "క్యాలెండర్"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("మ్యాథ్స్", topics);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row index, 0 to 17, goes unchanged as the "position" extra.
        open(MathsTopicsDetailsActivity.class, topics[position], position);
    }
}
