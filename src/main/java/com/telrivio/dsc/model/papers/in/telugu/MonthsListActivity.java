/*
 * Lists months read from the bundled monthslist.json and opens the tapped month's category list,
 * passing the month's name and position. Each JSON entry supplies a name and a description for the
 * shared ListViewAdapter. A banner ad loads only when AppConstants reports a connection; otherwise
 * a toast asks the user to connect. The screen title is fixed in code, and back opens the
 * current-affairs categories screen afresh.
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

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonthsListActivity extends Activity {
	/**
	 * Filled once in onCreate in JSON order, so a row's position is its index here.
	 */
	private final ArrayList<TeluguGKData> lstTeluguGKData = new ArrayList<TeluguGKData>();
	private AdView mAdView;
	/**
	 * Set on each tap and read by itemClickNavigation.
	 */
	private int itemClickPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listscreen);
		mAdView = findViewById(R.id.adViewListScreen);
		mAdView.setVisibility(View.GONE);
		if(AppConstants.IsNetConnected(this)){
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.addRequest());
		}else{
			mAdView.setVisibility(View.GONE);
			Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
		}
		// A null or empty read leaves the list empty and unwired; only the title is shown.
		String paperJsonData = loadJSONFromAsset();
		if (!TextUtils.isEmpty(paperJsonData)) {
			parsingJsonData(paperJsonData);
		}

		final TextView txtListTitle = findViewById(R.id.txtListTitle);
		txtListTitle.setText("కరెంట్ అఫైర్స్");
	}

	private String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open("monthslist.json");
			// The buffer is sized by available() and filled in one read, then decoded as UTF-8; an
			// IOException returns null.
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
			JSONArray jsonArray = jObject.getJSONArray("categories");
			if(jsonArray != null){
				for (int i=0; i<jsonArray.length(); i++)
				{
					JSONObject oneObject = jsonArray.getJSONObject(i);
					// Both name and desc are required. A missing key throws JSONException, which
					// leaves earlier rows parsed but skips the adapter and click setup.
					TeluguGKData obj = new TeluguGKData(
							oneObject.getString("name"),
							oneObject.getString("desc"));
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
					// No interstitial is used here, so navigation follows the tap at once.
					itemClickPosition = position;
					itemClickNavigation();
				}
			});

		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	private void itemClickNavigation(){
		// Only rows 0 to 13 open a category list, and a tap on any later row does nothing. For
		// example, tapping row 3 sends that row's title and position 3, which the next screen
		// forwards as monthposition.
		if(itemClickPosition == 0
				|| itemClickPosition == 1
				|| itemClickPosition == 2
				|| itemClickPosition == 3 
				|| itemClickPosition == 4
				|| itemClickPosition == 5
				|| itemClickPosition == 6
				|| itemClickPosition == 7
				|| itemClickPosition == 8
				|| itemClickPosition == 9
				|| itemClickPosition == 10
				|| itemClickPosition == 11
				|| itemClickPosition == 12
				|| itemClickPosition == 13){
			Intent intent = new Intent(this, MonthsCategeriesListActivity.class);
			intent.putExtra("title",lstTeluguGKData.get(itemClickPosition).getTitle());
			intent.putExtra("position", itemClickPosition);
			startActivity(intent);
			// Finishing removes this list; back from the category screen recreates it.
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Opens the current-affairs categories screen afresh, since this list may be reached from
		// a screen that finished itself.
		Intent i = new Intent(MonthsListActivity.this,GKCurrentAffairsCategoriesListActivity.class);
		startActivity(i);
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
		super.onDestroy();
	}
}
