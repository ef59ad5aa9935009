package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the plain list screens: a banner that loads only when online (gone, with a toast,
 * offline), ad pause/resume/destroy, and back that opens the screen's parent and finishes.
 */
public abstract class ListScreenActivity extends Activity implements AdapterView.OnItemClickListener {
    private AdView mAdView;

    /**
     * Sets the layout and shows or hides its banner by the connection at this moment.
     */
    protected void setContentView(int layoutResID, int adViewId) {
        setContentView(layoutResID);
        mAdView = findViewById(adViewId);
        if (AppConstants.IsNetConnected(this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a title and one row per name on activity_listscreen; a tap calls onItemClick.
     */
    protected void showList(String title, String[] names) {
        setContentView(R.layout.activity_listscreen, R.id.adViewListScreen);
        ((TextView) findViewById(R.id.txtListTitle)).setText(title);
        List<TeluguGKData> rows = new ArrayList<>();
        for (String name : names) {
            rows.add(new TeluguGKData(name, ""));
        }
        ListView listView = findViewById(R.id.listSSSscreen);
        listView.setAdapter(new ListViewAdapter(this, R.layout.item_list, rows));
        listView.setOnItemClickListener(this);
    }

    /**
     * Shows a title over the display-only topics of an asset of the form
     * {"category":[{"name","desc"}]}, each a title over its explanation.
     */
    protected void showTopics(String title, String fileName) {
        setContentView(R.layout.activity_calistscreen_with_two_columns, R.id.adViewListAllScreen1twocolumns);
        ((TextView) findViewById(R.id.item_label1)).setText(title);
        ArrayList<TeluguGKData> topics = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(loadAsset(fileName)).getJSONArray("category");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                topics.add(new TeluguGKData(obj.getString("name"), obj.getString("desc")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        ((ListView) findViewById(R.id.listscreen1)).setAdapter(
                new CATwoLinesListViewAdapter(this, R.layout.list_item_two_lines, topics));
    }

    /**
     * Reads a whole asset as UTF-8.
     */
    protected String loadAsset(String fileName) throws IOException {
        InputStream is = getAssets().open(fileName);
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    /**
     * Opens a screen with the "title" and "position" extras that the detail screens read, and
     * finishes this one.
     */
    protected void open(Class<? extends Activity> screen, String title, int position) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * The screen that back opens: home unless a screen says otherwise.
     */
    protected Class<? extends Activity> parentScreen() {
        return OptionsActivity.class;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, parentScreen()));
        finish();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
