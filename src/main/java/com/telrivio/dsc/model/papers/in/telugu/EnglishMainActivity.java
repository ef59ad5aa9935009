/*
 * Lists the English grammar topics and turns a tap into a screen plus an integer code sent as the
 * "position" extra. Noun (row 1) first asks in a dialog which of five noun kinds to show and sends
 * codes 111 to 555. Rows 3 and 9 have screens of their own, rows 2, 6 and 10 to 13 share the noun
 * detail screen, and the rest go to the parts-of-speech screen. Every route goes through open,
 * which also finishes this list.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * The English topics. A row's position is the code that the English screens read: nouns first
 * ask for one of the five kinds (codes 111 to 555).
 */
public class EnglishMainActivity extends ListScreenActivity {
    private final String[] topics = {
            "Parts of Speech", "Noun", "Pronoun", "Verb", "Adjective", "Adverb", "Preposition",
            "Conjunction", "Interjection", "Tenses", "Articles", "Active and Passive Voice",
            "Degrees of Comparison", "Simple, Compound and Complex Sentences"
    };
    /**
     * Indexed by the dialog's which, 0 to 4, so this order fixes each kind's code.
     */
    private final String[] nounKinds = {
            "Proper Noun", "Common Noun", "Collective Noun", "Material Noun", "Abstract Noun"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("ఇంగ్లీష్", topics);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1) {
            new AlertDialog.Builder(this)
                    .setTitle(topics[position])
                    .setItems(nounKinds, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Kind codes are multiples of 111, so they never clash with topic
                            // positions 0 to 13: which 1 (Common Noun) gives (1 + 1) * 111 = 222.
                            open(EnglishNounsDetailsActivity.class, nounKinds[which], (which + 1) * 111);
                        }
                    })
                    .show();
        } else if (position == 3) {
            open(EnglishVerbsActivity.class, topics[position], position);
        } else if (position == 9) {
            open(EnglishTensesActivity.class, topics[position], position);
        } else if (position == 2 || position == 6 || position >= 10) {
            open(EnglishNounsDetailsActivity.class, topics[position], position);
        } else {
            open(EnglishPartsOfSpeechActivity.class, topics[position], position);
        }
    }
}
