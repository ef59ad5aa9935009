/*
 * Lists the categories for one month, read from the bundled monthscategorieslist.json, and opens
 * the two-line category screen for the tapped row. The month title and position arrive as extras
 * and are passed on with the tapped category. When a connection is present, a banner and an
 * interstitial are loaded. A tap shows the interstitial if it is ready and then navigates in its
 * onAdClosed callback; otherwise it navigates at once. itemClickPosition carries the tapped row
 * across that delay, and back returns to a fresh months list.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthsCategeriesListActivity extends Activity {
	/**
	 * Rows in JSON order; a row's list position is its index here, which itemClickNavigation
	 * relies on.
	 */
	private final ArrayList<TeluguGKData> lstTeluguGKData = new ArrayList<TeluguGKData>();
	private String title;
	/**
	 * Month index received from the caller and forwarded as monthposition.
	 */
	private int position;
	private AdView mAdView;
	/**
	 * Holds the tapped row so itemClickNavigation can run later, after an interstitial is
	 * dismissed.
	 */
	private int itemClickPosition = 0;
	/**
	 * Null when offline at creation and after onDestroy; each close replaces it with a newly
	 * loaded ad, since an InterstitialAd object can be shown only once.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listscreen);
		Bundle b = getIntent().getExtras();
		title = b.getString("title");		
		position = b.getInt("position");		

		mAdView = findViewById(R.id.adViewListScreen);
		mAdView.setVisibility(View.GONE);
		if(AppConstants.IsNetConnected(this)){
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.addRequest());

			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
			mInterstitialAd.loadAd(AppConstants.addRequest());
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// Navigation runs here, after the ad closes, using the row saved when it was
					// tapped.
					itemClickNavigation();
					mInterstitialAd = new InterstitialAd(MonthsCategeriesListActivity.this);
					mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
					mInterstitialAd.loadAd(AppConstants.addRequest());
				}
			});

		}else{
			mAdView.setVisibility(View.GONE);
			Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
		}
		// A null or empty read leaves the list empty and unwired; the title below is still set.
		String paperJsonData = loadJSONFromAsset();
		if (!TextUtils.isEmpty(paperJsonData)) {
			parsingJsonData(paperJsonData);
		}

		final TextView txtListTitle = findViewById(R.id.txtListTitle);
		txtListTitle.setText(title);
	}

	private String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open("monthscategorieslist.json");
			// available() is taken as the full size, so the asset is read in one pass into a
			// single buffer and decoded as UTF-8; an IOException returns null.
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

	private void parsingJsonData(String jsonStr){
		try{
			JSONObject jObject  = new JSONObject(jsonStr);
			// getJSONArray throws JSONException when "categories" is missing, which skips all the
			// list setup below.
			JSONArray jsonArray = jObject.getJSONArray("categories");

			if(jsonArray != null){

				for (int i=0; i<jsonArray.length(); i++)
				{
					JSONObject oneObject = jsonArray.getJSONObject(i);

					// Categories carry only a name, so the second field is an empty string.
					TeluguGKData obj = new TeluguGKData(
							oneObject.getString("name"),
							"");

					lstTeluguGKData.add(obj);
				}
			}


			ListView listView = findViewById(R.id.listSSSscreen);
			listView.setDivider(new ColorDrawable(Color.parseColor("#FF3049ED")));
			listView.setDividerHeight(1);
			ListViewAdapter adapter = new ListViewAdapter(
					this, R.layout.item_list,lstTeluguGKData);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
					// Saved first so itemClickNavigation sees it whether it runs now or after the
					// interstitial closes.
					itemClickPosition = position;
					if(AppConstants.IsNetConnected(MonthsCategeriesListActivity.this)){
						if(mInterstitialAd != null){
							// A loaded ad is the only case that shows one. When the ad is not
							// ready, the ad object is null, or the device is offline, the user
							// navigates at once.
							if (mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							}else{
								itemClickNavigation();
							}
						}else{
							itemClickNavigation();
						}
					}else{
						itemClickNavigation();
					}
				}
			});

		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * Passes both the month (title, position) and the category (name, tapped position) to the next
	 * screen, then finishes this one so it is not kept on the back stack.
	 */
	private void itemClickNavigation(){
		Intent intent = new Intent(this, CAListScreenWithTwoLinesActivity.class);
		intent.putExtra("monthtitle",title);
		intent.putExtra("categorytitle",lstTeluguGKData.get(itemClickPosition).getTitle());
		intent.putExtra("categoryposition", itemClickPosition);
		intent.putExtra("monthposition", position);
		startActivity(intent);
		finish();
	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}

		if (mInterstitialAd != null) {
			// Detaching the listener keeps a late onAdClosed from navigating away from a destroyed
			// activity.
			mInterstitialAd.setAdListener(null);
			mInterstitialAd = null;
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Opens a fresh months list rather than relying on the back stack, since that list
		// finished itself when it opened this screen.
		Intent i = new Intent(MonthsCategeriesListActivity.this,MonthsListActivity.class);
		startActivity(i);
		finish();
	}
}
