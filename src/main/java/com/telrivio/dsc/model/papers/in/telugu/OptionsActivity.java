/*
 * Shows the home grid of eight subject tiles. OptionsGridViewAdapter renders the labels, and each
 * tile position opens its subject's screen. The options menu opens this app's store page or the
 * developer's store page. Back sets isBackPressed and then either shows a loaded interstitial,
 * whose onAdClosed opens SettingsActivity, or opens SettingsActivity at once in a cleared task.
 * Banner and interstitial ads load only when AppConstants reports a connection.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OptionsActivity extends AppCompatActivity {
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	/**
	 * Tile labels; each label's index must match the position branch in onItemClick that opens its
	 * screen.
	 */
	private String[] gridViewString = {
			"కరెంట్ అఫైర్స్", "విద్యా దృక్పథాలు", "తెలుగు", "ఇంగ్లీష్", "మ్యాథ్స్",
			"సైన్స్", "సోషల్", "\u0c38\u0c46\u0c56\u0c15\u0c3e\u0c32\u0c1c\u0c40"
	};
	/**
	 * Set in onBackPressed and read in onAdClosed, which opens SettingsActivity only when it is
	 * true.
	 */
	private boolean isBackPressed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_options);
		OptionsGridViewAdapter optionsGridViewAdapter = new OptionsGridViewAdapter(OptionsActivity.this, gridViewString);

		GridView gridView = findViewById(R.id.options_grid_view_image_text);
		gridView.setAdapter(optionsGridViewAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent;
				// Subject screens are started without finishing this activity, so it stays on the
				// back stack beneath them.
				if (position == 0) {
					intent = new Intent(OptionsActivity.this, GKCurrentAffairsCategoriesListActivity.class);
					startActivity(intent);
				} else if (position == 1) {
					intent = new Intent(OptionsActivity.this, EducationPerpectiveCategoriesListActivity.class);
					startActivity(intent);
				} else if (position == 2) {
					intent = new Intent(OptionsActivity.this, TeluguCategoriesListActivity.class);
					startActivity(intent);
				} else if (position == 3) {
					intent = new Intent(OptionsActivity.this, EnglishMainActivity.class);
					startActivity(intent);
				} else if (position == 4) {
					intent = new Intent(OptionsActivity.this, MathsTopicsActivity.class);
					startActivity(intent);
				} else if (position == 5) {
					intent = new Intent(OptionsActivity.this, ScienceCategoriesListActivity.class);
					startActivity(intent);
				} else if (position == 6) {
					intent = new Intent(OptionsActivity.this, SocialCategoriesListActivity.class);
					startActivity(intent);
				} else if (position == 7) {
					intent = new Intent(OptionsActivity.this, PsycologyActivity.class);
					startActivity(intent);
				}

			}

		});


        // The banner is not hidden before the check here; the offline branch hides it.
        mAdView = findViewById(R.id.optiondetailAdView9999);
        if(AppConstants.IsNetConnected(this)){
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());

			// Loaded at creation so it can be ready when back is pressed.
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
			mInterstitialAd.loadAd(AppConstants.addRequest());
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					if(isBackPressed){
						Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
						intent.putExtra("finish", false);
						// NEW_TASK with CLEAR_TASK clears the current task before starting
						// SettingsActivity, so nothing is left beneath it; the finish extra is
						// false.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					}
					// A fresh ad is loaded after each close because a shown InterstitialAd cannot
					// be shown again.
					mInterstitialAd = new InterstitialAd(OptionsActivity.this);
					mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_add));
					mInterstitialAd.loadAd(AppConstants.addRequest());
				}
			});
        }else{
            mAdView.setVisibility(View.GONE);
            Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
        }

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.action_rate:
				try {
					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(myAppLinkToMarket);
				}
				return true;
			case R.id.action_moreapps:				
				try {
					// Opens the developer's store page over https; if no activity can handle it,
					// this app's own web store page opens instead.
					Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en");
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(myAppLinkToMarket);
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public void onBackPressed() {
		// Set before any branch so that onAdClosed knows the ad was shown for back.
		isBackPressed = true;
		if(AppConstants.IsNetConnected(this)){
			if(mInterstitialAd != null){
				// Navigation waits for onAdClosed only in this branch, where a loaded ad is shown.
				// In the other three branches SettingsActivity opens at once, with the same flags
				// and extra.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}else{
					Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
					intent.putExtra("finish", false);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
			}else{
				Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
				intent.putExtra("finish", false);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
		}else{
			Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
			intent.putExtra("finish", false);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}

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
		if (mAdView != null) {
			mAdView.resume();
		}
        super.onResume();
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }

		// Detaching the listener keeps a late onAdClosed from starting SettingsActivity after this
		// screen is gone.
		if (mInterstitialAd != null) {
			mInterstitialAd.setAdListener(null);
			mInterstitialAd = null;
		}

        super.onDestroy();
    }
}
