/*
 * Shows the fixed tenses screen from R.layout.activity_englishtenses. Its heading is taken from
 * the "title" extra. The banner ad is shown and loaded only when AppConstants.IsNetConnected
 * reports a connection; otherwise a toast asks the user to connect. The ad follows the pause,
 * resume and destroy callbacks, and Back always goes to EnglishMainActivity.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class EnglishTensesActivity extends Activity{
    private AdView mAdView;
    private String title;
    private  int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishtenses);
        // The launching intent must carry extras. "position" reads as 0 when absent.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        position = bundle.getInt("position");
        TextView textview = findViewById(R.id.text2);
        textview.setText(title);

        mAdView = findViewById(R.id.listAdView99999);
        // The banner stays hidden unless the connectivity check passes.
        mAdView.setVisibility(View.GONE);
        if (AppConstants.IsNetConnected(EnglishTensesActivity.this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(EnglishTensesActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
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

    @Override
    public void onBackPressed() {
        // Back opens a new EnglishMainActivity and finishes this one without calling super.
        Intent intent = new Intent(EnglishTensesActivity.this, EnglishMainActivity.class);
        startActivity(intent);
        finish();
    }

}
