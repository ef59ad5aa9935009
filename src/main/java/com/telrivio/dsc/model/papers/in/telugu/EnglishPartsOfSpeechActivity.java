/*
 * Shows the fixed parts-of-speech screen from R.layout.activity_englishpartsofspeech. At runtime
 * only the heading changes, set from the "title" extra. The banner ad is shown and loaded when
 * AppConstants.IsNetConnected reports a connection; otherwise a toast asks the user to connect.
 * The ad follows the activity's pause, resume and destroy, and Back always goes to
 * EnglishMainActivity.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class EnglishPartsOfSpeechActivity extends Activity{
    private String title;
    private int position;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishpartsofspeech);
        // The launching intent must carry extras. "position" reads as 0 when absent.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        position = bundle.getInt("position");
        TextView textview = findViewById(R.id.text2);
        textview.setText(title);

        mAdView = findViewById(R.id.listAdView99999);
        // The banner stays hidden unless the connectivity check passes.
        mAdView.setVisibility(View.GONE);
        if (AppConstants.IsNetConnected(EnglishPartsOfSpeechActivity.this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(EnglishPartsOfSpeechActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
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
        // Back opens a new EnglishMainActivity and finishes this one without calling super,
        // instead of returning to whatever screen launched it.
        Intent intent = new Intent(EnglishPartsOfSpeechActivity.this, EnglishMainActivity.class);
        startActivity(intent);
        finish();
    }

}
