/*
 * Shows one maths topic as a local HTML page. The caller passes a "position" extra, and
 * getFileNameByPosition maps it to an asset file name, which a WebView with JavaScript enabled
 * then loads from the app's assets. The banner ad loads only when AppConstants reports a
 * connection; otherwise a toast asks the user to connect. The lifecycle overrides pause, resume
 * and destroy that banner, and back always opens the topics list afresh and finishes this screen.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class MathsTopicsDetailsActivity extends Activity {

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);
		final TextView txtDetTitle = findViewById(R.id.txtDetailTitle);
		txtDetTitle.setVisibility(View.GONE);

		mAdView = findViewById(R.id.detailAdView9999);
		// Hidden first so it stays hidden unless the connection check below succeeds.
		mAdView.setVisibility(View.GONE);
		if(AppConstants.IsNetConnected(this)){
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.addRequest());
		}else{
			mAdView.setVisibility(View.GONE);
			Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
		}
		Bundle b = getIntent().getExtras();
		// getInt returns 0 when the key is absent, and 0 selects the first topic.
		int position = b.getInt("position");
		try {
			WebView webView = findViewById(R.id.webview);
			webView.getSettings().setJavaScriptEnabled(true);
			// Returning true from the long-click listener consumes the press, so the WebView
			// starts no text selection or context menu.
			webView.setLongClickable(false);
			webView.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					return true;
				}
			});

			String fileName = getFileNameByPosition(position);
			try {
				webView.loadUrl("file:///android_asset/" + fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			// Any other failure while setting up the WebView is rethrown unchecked and ends the
			// activity with a crash.
			throw new RuntimeException(e);
		}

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

	@Override
	public void onBackPressed() {
		// Starts a fresh topics list instead of returning through the back stack, then finishes
		// this screen.
		Intent i = new Intent(MathsTopicsDetailsActivity.this,MathsTopicsActivity.class);
		startActivity(i);
		finish();
	}

	/**
	 * Maps positions 0 to 17 to topic file names. The order is set by position, not by the numbers
	 * in the names: position 0 gives cat17 and position 17 gives cat18. Any other position returns
	 * null.
	 */
	private String getFileNameByPosition(int position){

		if(position == 0){
			return "cat17_sankyalu_numbers.html";
		}else if(position == 1){
			return "cat3_saatalu.html";
		}else if(position == 2){
			return "cat10_sagatu.html";
		}else if(position == 3){
			return "cat5_kalam_duram.html";
		}else if(position == 4){
			return "cat6_kalam_pani.html";
		}else if(position == 5){
			return "cat2_bagaswamyam.html";
		}else if(position == 6){
			return "cat1_nishpati_anupatam.html";
		}else if(position == 7){
			return "cat4_labhanastaalu.html";
		}else if(position == 8){
			return "cat7_raillu_trains.html";
		}else if(position == 9){
			return "cat8_padavalu_pravahalu.html";
		}else if(position == 10){
			return "cat9_vayyasullu_ages.html";
		}else if(position == 11){
			return "cat11_vyshalyaalu_areas.html";
		}else if(position == 12){
			return "cat12_ganaparimanam_volume.html";
		}else if(position == 13){
			return "cat13_baruvaddi.html";
		}else if(position == 14){
			return "cat14_chakravaddi.html";
		}else if(position == 15){
			return "cat15_gadiyaaralu_clocks.html";
		}else if(position == 16){
			return "cat16_pipulu_tottelu.html";
		}else if(position == 17){
			return "cat18_calendar.html";
		}
		return null;
	}
}
