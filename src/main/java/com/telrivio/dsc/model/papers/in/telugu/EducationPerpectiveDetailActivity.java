/*
 * Shows one education-perspective item: its title in a TextView and its HTML description in a
 * WebView styled with a bundled font, plus a banner ad when online. The item is picked by
 * CURRENT_POSITION from the DATA_LIST parcelled by the categories screen, and Back reopens that
 * screen.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class EducationPerpectiveDetailActivity extends Activity {
    private int currentPosition;
    /**
     * Static, so the list outlives this instance; a later launch without extras reuses the
     * previous list with position 0.
     */
    private static ArrayList<TeluguGKData> data;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_detail);
        mAdView = findViewById(R.id.detaillistAdView99999);
        mAdView.setVisibility(View.GONE);
        if (AppConstants.IsNetConnected(this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(EducationPerpectiveDetailActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
        }
        Bundle extraBundle = getIntent().getExtras();
        if (extraBundle != null) {
            currentPosition = extraBundle.getInt("CURRENT_POSITION");
            data = extraBundle.getParcelableArrayList("DATA_LIST");
        }
        if (data != null) {
            // The position is used as given, so it must index the list that arrived with it.
            if (data.size() > 0) {
                TextView detailTitle = findViewById(R.id.detailtext2);
                detailTitle.setText(data.get(currentPosition).getTitle());

                WebView detailDescription = findViewById(R.id.WebView);
                String description = data.get(currentPosition).getDesc();
                detailDescription.getSettings();
                detailDescription.setBackgroundColor(Color.TRANSPARENT);
                // The description is wrapped in an HTML page whose CSS loads a font from the app's
                // assets through a file URL and sets black, justified, larger text. A null base
                // URL and UTF-8 encoding are passed.
                detailDescription.loadDataWithBaseURL(null,
                        "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/gautami.ttf\")}body {color:#000000; font-family: MyFont;font-size: larger;text-align: justify;}</style></head><body style='margin:0;padding:10;'>" + description + "</body></html>", "text/html", "UTF-8", null);
                detailDescription.setLongClickable(false);
                // Returning true consumes every long press, so the WebView's default long-press
                // handling, such as text selection, never starts.
                detailDescription.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, EducationPerpectiveCategoriesListActivity.class);
        startActivity(intent);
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
        // Unlike onPause, the superclass call runs first here, and only then does the banner
        // resume.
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
