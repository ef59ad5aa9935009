/*
 * Shows one month's current-affairs items for one category as a numbered two-line list, with a
 * banner ad when online. onCreate reads the month and category titles and positions from the
 * launching intent, picks a JSON asset by month position, parses that category's array into
 * TeluguGKData items and binds them to a CATwoLinesListViewAdapter. The banner follows the
 * activity lifecycle through pause, resume and destroy. Back rebuilds the month's category screen
 * from the stored month title and position.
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

public class CAListScreenWithTwoLinesActivity extends Activity {
    /**
     * Filled once by parsingJsonData and handed to the adapter; nothing clears it, so the list
     * shows exactly what one parse added.
     */
    private final ArrayList<TeluguGKData> lstTeluguGKData = new ArrayList<>();
    private AdView mAdView;
    private TextView item_label1;
    private String monthtitle, categorytitle;
    private int categoryposition, monthposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calistscreen_with_two_columns);

        mAdView = findViewById(R.id.adViewListAllScreen1twocolumns);
        if (AppConstants.IsNetConnected(this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());

        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(CAListScreenWithTwoLinesActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
        }

        item_label1 = findViewById(R.id.item_label1);

        // All four extras are read without a null check on getExtras, so the launching intent must
        // supply a bundle. Missing ints default to 0, which selects the 2021 March file and the
        // "international" array.
        monthtitle = this.getIntent().getExtras().getString("monthtitle");
        categorytitle = this.getIntent().getExtras().getString("categorytitle");
        categoryposition = this.getIntent().getExtras().getInt("categoryposition");
        monthposition = this.getIntent().getExtras().getInt("monthposition");

        item_label1.setText(monthtitle + " - " + categorytitle);

        String jsonData = loadJSONFromAsset();
        if (!TextUtils.isEmpty(jsonData)) {
            parsingJsonData(jsonData);
        }


    }

    /**
     * Reads the whole asset chosen by getFileNameByPosition into one buffer sized by available()
     * and decodes it as UTF-8. An IOException is logged and yields null, which the isEmpty check
     * in onCreate turns into an empty screen.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open(getFileNameByPosition());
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

    /**
     * Maps month position to an asset name, newest first: 0 is March 2021 and each step goes back
     * one month, so 11 is April 2020. Any other position leaves the name null.
     */
    private String getFileNameByPosition() {
        String filename = null;

        switch (monthposition) {
            case 0:
                filename = "2021_3_march.json";
                break;

            case 1:
                filename = "2021_2_feb.json";
                break;

            case 2:
                filename = "2021_1_jan.json";
                break;

            case 3:
                filename = "2020_12_december.json";
                break;

            case 4:
                filename = "2020_11_november.json";
                break;

            case 5:
                filename = "2020_10_october.json";
                break;

            case 6:
                filename = "2020_9_september.json";
                break;

            case 7:
                filename = "2020_8_august.json";
                break;

            case 8:
                filename = "2020_7_july.json";
                break;

            case 9:
                filename = "2020_6_june.json";
                break;

            case 10:
                filename = "2020_5_may.json";
                break;

            case 11:
                filename = "2020_4_april.json";
                break;
        }
        return filename;
    }

    private void parsingJsonData(String jsonData) {
        JSONArray jsonCategeryArray = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Whichever file was loaded, the category arrays are read from its top-level "jan"
            // object; a file without that key throws JSONException and nothing is listed.
            JSONObject jsonMonth = jsonObject.getJSONObject("jan");
            // Category positions 0 to 8 select fixed keys in order, so position 6 reads "awards".
            // Any other value leaves the array null and no adapter is set.
            if (categoryposition == 0) {
                jsonCategeryArray = jsonMonth.getJSONArray("international");
            } else if (categoryposition == 1) {
                jsonCategeryArray = jsonMonth.getJSONArray("national");
            } else if (categoryposition == 2) {
                jsonCategeryArray = jsonMonth.getJSONArray("states");
            } else if (categoryposition == 3) {
                jsonCategeryArray = jsonMonth.getJSONArray("finanace");
            } else if (categoryposition == 4) {
                jsonCategeryArray = jsonMonth.getJSONArray("indiaworld");
            } else if (categoryposition == 5) {
                jsonCategeryArray = jsonMonth.getJSONArray("sciencetechnology");
            } else if (categoryposition == 6) {
                jsonCategeryArray = jsonMonth.getJSONArray("awards");
            } else if (categoryposition == 7) {
                jsonCategeryArray = jsonMonth.getJSONArray("sports");
            } else if (categoryposition == 8) {
                jsonCategeryArray = jsonMonth.getJSONArray("persons");
            }

            if (jsonCategeryArray != null) {
                if (jsonCategeryArray.length() > 0) {
                    for (int i = 0; i < jsonCategeryArray.length(); i++) {
                        JSONObject obj = jsonCategeryArray.getJSONObject(i);
                        // Each entry needs both "title" and "desc" strings. A missing one throws
                        // and ends the loop, so earlier items stay in the list but no adapter is
                        // attached.
                        lstTeluguGKData.add(new TeluguGKData(obj.getString("title"), obj.getString("desc")));
                    }

                    if (lstTeluguGKData != null) {
                        if (lstTeluguGKData.size() > 0) {
                            ListView listView = findViewById(R.id.listscreen1);
                            listView.setAdapter(new CATwoLinesListViewAdapter(CAListScreenWithTwoLinesActivity.this, R.layout.list_item_two_lines, lstTeluguGKData));
                            // Rows are read-only here; with the click listener cleared, taps do
                            // nothing.
                            listView.setOnItemClickListener(null);
                        }
                    }
                }
            }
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
        // Back sends the month title and position under "title" and "position" so the month's
        // category list can be rebuilt, then finishes so this screen does not stay on the stack.
        Intent intent = new Intent(CAListScreenWithTwoLinesActivity.this, MonthsCategeriesListActivity.class);
        intent.putExtra("title", monthtitle);
        intent.putExtra("position", monthposition);
        startActivity(intent);
        finish();
    }
}
