/*
 * Lists English verbs in three columns from the asset cat4_verbs.json, chosen only when the
 * "position" extra is 3. onCreate sets up the banner ad depending on the connection, reads the
 * "title" and "position" extras and sets the heading. It then passes the asset text from
 * loadJSONFromAsset and getFileNameByPosition to parsingJsonData. parsingJsonData fills
 * lstTeluguGKData and binds it to the ListView through EnglishVerbsAdapter. Back always returns to
 * EnglishMainActivity.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnglishVerbsActivity extends Activity {
    private String title;
    private int position;
    /**
     * Rows in JSON order, appended once in onCreate and never cleared.
     */
    private final ArrayList<TeluguGKData> lstTeluguGKData = new ArrayList<>();
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishverbs);
        // The ad view is not hidden up front here; each branch below sets its visibility
        // explicitly.
        mAdView = findViewById(R.id.adViewListAllScreen1twocolumns);
        if (AppConstants.IsNetConnected(EnglishVerbsActivity.this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(EnglishVerbsActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
        }

        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        position = bundle.getInt("position");
        TextView textview = findViewById(R.id.text2);
        textview.setText(title);
        // position must be read before this call, because the file name depends on it. An empty or
        // null result leaves the list without an adapter.
        String json_content = loadJSONFromAsset();
        if (!TextUtils.isEmpty(json_content)) {
            parsingJsonData(json_content);
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        String fileName = getFileNameByPosition();
        // Any position other than 3 has no file name, so this returns null without opening an
        // asset; for example, 0 from a missing extra.
        if (fileName == null) {
            return null;
        }
        // Reads the whole asset as UTF-8 into a buffer sized from available(). Returns null after
        // printing the stack trace on an IOException.
        try {
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    private String getFileNameByPosition() {
        String result = null;
        if (position == 3) {
            result = "cat4_verbs.json";
        }

        return result;
    }

    /**
     * Each "Info" element must have string keys "col1", "col2" and "col3", which become
     * TeluguGKData(title, desc, desc1). A JSONException skips binding the adapter.
     */
    private void parsingJsonData(String json_content) {
        try {
            JSONObject jsonObj = new JSONObject(json_content);
            JSONArray jsonArray = jsonObj.getJSONArray("Info");
            if (jsonArray != null) {
                TeluguGKData item;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String title = jsonObject.getString("col1");
                    String desc = jsonObject.getString("col2");
                    String desc1 = jsonObject.getString("col3");
                    item = new TeluguGKData(title, desc, desc1);
                    lstTeluguGKData.add(item);
                }
            }
            // Unlike the nouns screen, the adapter is set even when "Info" is empty, so an empty
            // array gives a list with no rows.
            ListView lv = findViewById(R.id.listscreen1);
            // R.layout.item_list goes to the ArrayAdapter constructor, but
            // EnglishVerbsAdapter.getView inflates its own row layout.
            EnglishVerbsAdapter listAdapter = new EnglishVerbsAdapter(EnglishVerbsActivity.this, R.layout.item_list, lstTeluguGKData);
            lv.setAdapter(listAdapter);
            lv.setOnItemClickListener(null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        // Here the ad is resumed before super.onResume rather than after it.
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(EnglishVerbsActivity.this, EnglishMainActivity.class);
        startActivity(intent);
        finish();
    }

}
