/*
 * Reads one GK category's card asset, chosen by the "position" extra, and lists each card's name.
 * A tap hands the whole list and the tapped index to the card viewer, then finishes this screen.
 * title and position are static, so they outlive this instance. A start with no extras therefore
 * reuses the last category's values. Only positions 1, 2, 6, 7, 16 and 28 map to an asset.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Numbered names of one GK category's cards; a tap opens the cards at that entry. Started with no
 * extras, as GKCADetailActivity22's back does, it shows the category it showed last.
 */
public class GKCAListScreenActivity2 extends ListScreenActivity {
    /**
     * Static so that a later start without extras still finds the last title; both fields stay
     * null and 0 until some start brings extras.
     */
    private static String title;
    private static int position;
    private final ArrayList<DataModel> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listscreen, R.id.adViewListScreen);
        Bundle bundle = getIntent().getExtras();
        // Overwrites the static values only when extras exist; getInt gives 0 if "position" is
        // absent.
        if (bundle != null) {
            title = bundle.getString("title");
            position = bundle.getInt("position");
        }
        ((TextView) findViewById(R.id.txtListTitle)).setText(title);
        try {
            // An IO or JSON failure is only logged, and the list keeps the cards read before the
            // failure, possibly none.
            JSONArray array = new JSONObject(loadAsset(getFileNameByPosition())).getJSONArray("category");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                cards.add(new DataModel(obj.getString("name"), obj.getString("desc")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        ListView listView = findViewById(R.id.listSSSscreen);
        listView.setAdapter(new CustomListViewAdapter(this, R.layout.item_list, cards));
        listView.setOnItemClickListener(this);
    }

    /**
     * Maps the GK category positions that have cards to their assets.
     */
    private String getFileNameByPosition() {
        switch (position) {
            case 1:
                return "cat74_bharathadesam_modhativaru.json";
            case 2:
                return "cat75_mukhyamaina_dinostavalu.json";
            case 6:
                return "cat79_sastriya_parikaralu.json";
            case 7:
                return "cat80_vitaminlu_lopa_vyadhulu.json";
            case 16:
                return "cat89_jaatheeya_chihnalu.json";
            case 28:
                return "cat47_rajyanga_savaranalu.json";
            // Positions with no card asset give null, including every table row of the category
            // list.
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int clickedPosition, long id) {
        Intent intent = new Intent(this, GKCADetailActivity22.class);
        // Sends every card, not just the tapped one, with CURRENT_POSITION as the tapped index
        // into that same list.
        intent.putExtra("CURRENT_POSITION", clickedPosition);
        intent.putParcelableArrayListExtra("DATA_LIST", cards);
        startActivity(intent);
        finish();
    }

    @Override
    protected Class<? extends Activity> parentScreen() {
        return GKCurrentAffairsCategoriesListActivity.class;
    }
}
