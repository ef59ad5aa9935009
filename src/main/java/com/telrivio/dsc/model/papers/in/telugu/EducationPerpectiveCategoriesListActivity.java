/*
 * Lists education-perspective categories read from a bundled JSON asset and opens the detail
 * screen for a tapped row. When an interstitial ad is ready, it is shown between the tap and the
 * navigation. onCreate loads a banner and, when online, an interstitial whose close handler
 * performs the navigation; parsingJsonData fills the shared list and binds it. onItemClick records
 * the tapped position before it shows the ad or navigates, because the close handler reads that
 * position later. The options menu opens store pages, and Back returns to OptionsActivity.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationPerpectiveCategoriesListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Shared by the adapter and itemClickNavigation, which parcels the whole list to the detail
     * screen.
     */
    private final ArrayList<TeluguGKData> lstTeluguGKData = new ArrayList<>();
    private AdView mAdView;
    /**
     * Written by onItemClick and read by itemClickNavigation, possibly later from onAdClosed; it
     * holds the last tapped row.
     */
    private int itemClickPosition = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mAdView = findViewById(R.id.listAdView777);
        mAdView.setVisibility(View.GONE);
        if (AppConstants.IsNetConnected(this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());

            // The interstitial exists only when the device was online during onCreate. Otherwise
            // it stays null and every tap navigates at once.
            mInterstitialAd = new InterstitialAd(EducationPerpectiveCategoriesListActivity.this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
            mInterstitialAd.loadAd(AppConstants.addRequest());

            // When an ad was shown, navigation runs here after it closes. A fresh interstitial is
            // then created and loaded, with this same listener, so a later tap has one ready.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    itemClickNavigation();
                    mInterstitialAd = new InterstitialAd(EducationPerpectiveCategoriesListActivity.this);
                    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
                    mInterstitialAd.loadAd(AppConstants.addRequest());
                    mInterstitialAd.setAdListener(this);
                }
            });

        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(EducationPerpectiveCategoriesListActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
        }
        String jsonData = loadJSONFromAsset();
        if (!TextUtils.isEmpty(jsonData)) {
            parsingJsonData(jsonData);
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {
            // Reads the category asset into one buffer sized by available(). An IOException is
            // logged and returns null, so no list is built.
            InputStream is = getAssets().open("perspectives_in_education__categories_list.json");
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

    private void parsingJsonData(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonCategeryArray = jsonObject.getJSONArray("category");
            if (jsonCategeryArray != null) {
                for (int i = 0; i < jsonCategeryArray.length(); i++) {
                    JSONObject obj = jsonCategeryArray.getJSONObject(i);
                    // Each category needs "name" and "desc" strings, and its name becomes the
                    // TeluguGKData title. A missing key throws and skips the adapter setup below,
                    // so the list stays empty.
                    lstTeluguGKData.add(new TeluguGKData(obj.getString("name"), obj.getString("desc")));
                }
            }
            ListView listView = findViewById(R.id.listscreen);
            listView.setAdapter(new ListViewAdapter(EducationPerpectiveCategoriesListActivity.this, R.layout.item_list, lstTeluguGKData));
            listView.setOnItemClickListener(EducationPerpectiveCategoriesListActivity.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int clickedPosition, long id) {
        // Stored before any branch so the ad's close handler navigates to this row. For example,
        // tapping row 2 while an ad is loaded shows the ad, and on close itemClickNavigation opens
        // item 2.
        itemClickPosition = clickedPosition;
        if (AppConstants.IsNetConnected(this)) {
            // Navigation happens at once when offline, when no interstitial exists, or when it has
            // not finished loading; only a loaded ad delays it.
            if (mInterstitialAd != null) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    itemClickNavigation();
                }
            } else {
                itemClickNavigation();
            }
        } else {
            itemClickNavigation();
        }
    }

    private void itemClickNavigation() {
        Bundle bundle = new Bundle();
        bundle.putInt("CURRENT_POSITION", itemClickPosition);
        // The detail screen gets the position, that row's title and the full list. It indexes the
        // list with the position, so both must come from the same list.
        bundle.putString("title", lstTeluguGKData.get(itemClickPosition).getTitle());
        bundle.putParcelableArrayList("DATA_LIST", lstTeluguGKData);
        Intent intent = new Intent(EducationPerpectiveCategoriesListActivity.this, EducationPerpectiveDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // This screen finishes only when online; when offline it stays on the back stack beneath
        // the detail screen.
        if (AppConstants.IsNetConnected(this)) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_moreapps:
                try {
                    // Opens a web store page listing the developer's apps. If no activity can
                    // handle it, this app's own store page on the web opens instead.
                    Uri uri1 = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en");
                    Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(goToMarket1);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.action_rate:
                try {
                    // The market: scheme targets the store app directly; without a handler for it,
                    // the http store page for this package opens instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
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
        if (mInterstitialAd != null) {
            // With the listener removed, an ad that closes after destruction no longer calls
            // itemClickNavigation on this instance.
            mInterstitialAd.setAdListener(null);
            mInterstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always starts a new OptionsActivity and finishes this one rather than popping the
        // stack.
        Intent intent = new Intent(EducationPerpectiveCategoriesListActivity.this, OptionsActivity.class);
        startActivity(intent);
        finish();
    }
}
