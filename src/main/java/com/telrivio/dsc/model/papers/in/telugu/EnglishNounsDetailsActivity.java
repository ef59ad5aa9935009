/*
 * Shows one English grammar topic picked by the integer "position" extra. It reveals the one
 * matching ScrollView section, sets the heading from the "title" extra, and fills a list with rows
 * read from a JSON asset chosen by the same number. onCreate first finds and hides all eleven
 * sections and shows or hides the banner ad depending on the connection. It then reads the extras,
 * reveals one section, and passes the asset text from loadJSONFromAsset and getFileNameByPosition
 * to parsingJsonData. parsingJsonData binds the rows and calls setListViewHeightBasedOnChildren to
 * set the list's height. The ad follows the activity's pause, resume and destroy, and Back always
 * goes to EnglishMainActivity.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnglishNounsDetailsActivity extends Activity {
    /**
     * Heading text copied from the "title" extra into R.id.text2.
     */
    private String title;
    /**
     * Topic code from the "position" extra. Both onCreate and getFileNameByPosition branch on it
     * and accept only 111, 222, 333, 444, 555, 2, 6, 10, 11, 12 and 13.
     */
    private int position;
    /**
     * The eleven topic sections. Each branch in onCreate makes at most one of them visible per
     * launch.
     */
    private ScrollView llNounKind1, llNounKind2, llNounKind3, llNounKind4,
            llNounKind5, llPronoun, llPrepositions, llArticles, llActivePassive, llDegreesOfComparision, llsimplecompoundcomplexsentenses;
    /**
     * Banner ad looked up in onCreate and driven by the lifecycle callbacks below.
     */
    private AdView mAdView;
    /**
     * Rows parsed from the asset, kept in JSON array order. The list is only appended to, never
     * cleared, so after onCreate it holds the rows of its single parse.
     */
    private final ArrayList<TeluguGKData> lstTeluguGKData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_englishnouns_details);
        llNounKind1 = findViewById(R.id.llNounKind1);
        llNounKind2 = findViewById(R.id.llNounKind2);
        llNounKind3 = findViewById(R.id.llNounKind3);
        llNounKind4 = findViewById(R.id.llNounKind4);
        llNounKind5 = findViewById(R.id.llNounKind5);
        llPronoun = findViewById(R.id.llPronoun);
        llPrepositions = findViewById(R.id.llPrepositions);
        llArticles = findViewById(R.id.llArticles);
        llActivePassive = findViewById(R.id.llActivePassive);
        llDegreesOfComparision = findViewById(R.id.llDegreesOfComparision);
        llsimplecompoundcomplexsentenses = findViewById(R.id.llsimplecompoundcomplexsentenses);
        // Every section starts hidden, so a position that matches no branch below leaves all of
        // them hidden.
        llNounKind1.setVisibility(View.GONE);
        llNounKind2.setVisibility(View.GONE);
        llNounKind3.setVisibility(View.GONE);
        llNounKind4.setVisibility(View.GONE);
        llNounKind5.setVisibility(View.GONE);
        llPronoun.setVisibility(View.GONE);
        llPrepositions.setVisibility(View.GONE);
        llArticles.setVisibility(View.GONE);
        llActivePassive.setVisibility(View.GONE);
        llDegreesOfComparision.setVisibility(View.GONE);
        llsimplecompoundcomplexsentenses.setVisibility(View.GONE);

        mAdView = findViewById(R.id.listAdView99999);
        // The banner stays hidden unless the connectivity check below passes.
        mAdView.setVisibility(View.GONE);
        // If AppConstants.IsNetConnected reports a connection, the banner is shown and loaded with
        // AppConstants.addRequest(). Otherwise it stays GONE and a long toast asks the user to
        // connect.
        if (AppConstants.IsNetConnected(EnglishNounsDetailsActivity.this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(EnglishNounsDetailsActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
        }


        // The launching intent must carry extras. getInt returns 0 when "position" is absent, and
        // 0 matches none of the branches below.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        position = bundle.getInt("position");
        // Each branch shows exactly one section and hides the other ten again; for example, 444
        // shows only llNounKind4. The five noun sections use 111 to 555, and the order of checks
        // does not matter because the codes are distinct.
        if (position == 111) {
            llNounKind1.setVisibility(View.VISIBLE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);
        } else if (position == 222) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.VISIBLE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);
        } else if (position == 333) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.VISIBLE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);
        } else if (position == 444) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.VISIBLE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);
        } else if (position == 555) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.VISIBLE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);
        } else if (position == 2) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.VISIBLE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);

        } else if (position == 6) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.VISIBLE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);

        } else if (position == 10) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.VISIBLE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);

        } else if (position == 11) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.VISIBLE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);

        } else if (position == 12) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.VISIBLE);
            llsimplecompoundcomplexsentenses.setVisibility(View.GONE);

        } else if (position == 13) {
            llNounKind1.setVisibility(View.GONE);
            llNounKind2.setVisibility(View.GONE);
            llNounKind3.setVisibility(View.GONE);
            llNounKind4.setVisibility(View.GONE);
            llNounKind5.setVisibility(View.GONE);
            llPronoun.setVisibility(View.GONE);
            llPrepositions.setVisibility(View.GONE);
            llArticles.setVisibility(View.GONE);
            llActivePassive.setVisibility(View.GONE);
            llDegreesOfComparision.setVisibility(View.GONE);
            llsimplecompoundcomplexsentenses.setVisibility(View.VISIBLE);

        }

        TextView textview = findViewById(R.id.text2);
        textview.setText(title);
        // The asset is read only after position has been set, because the file name depends on it.
        // A null or empty result skips parsing and leaves the list without an adapter.
        String json_content = loadJSONFromAsset();
        if (!TextUtils.isEmpty(json_content)) {
            parsingJsonData(json_content);
        }
    }

    /**
     * Reads the whole asset named by getFileNameByPosition into one String decoded as UTF-8. The
     * buffer is sized from available(). On an IOException it prints the stack trace and returns
     * null.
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
     * Uses the same codes as onCreate; for example, 12 gives cat12_degreesofcomparision.json. Any
     * other value leaves the result null.
     */
    private String getFileNameByPosition() {
        String result = null;
        if (position == 111) {
            result = "cat2_noun_proper.json";
        } else if (position == 222) {
            result = "cat2_noun_common.json";
        } else if (position == 333) {
            result = "cat2_noun_collective.json";
        } else if (position == 444) {
            result = "cat2_noun_material.json";
        } else if (position == 555) {
            result = "cat2_noun_abstract.json";
        } else if (position == 2) {
            result = "cat3_pronoun.json";
        } else if (position == 6) {
            result = "cat7_prepositions.json";
        } else if (position == 10) {
            result = "cat10_articles.json";
        } else if (position == 11) {
            result = "cat11_activepassive.json";
        } else if (position == 12) {
            result = "cat12_degreesofcomparision.json";
        } else if (position == 13) {
            result = "cat13_simplecompoundcomplexsentenses.json";
        }

        return result;
    }

    /**
     * Expects a top-level object with an "Info" array whose elements each have string keys "col1"
     * and "col2". Each element becomes one TeluguGKData(title, desc) in array order. A
     * JSONException, such as a missing key, jumps to the catch: rows added before it stay in the
     * list, but no adapter is set.
     */
    private void parsingJsonData(String json_content) {
        try {
            JSONObject jsonObj = new JSONObject(json_content);
            JSONArray jsonArray = jsonObj.getJSONArray("Info");
            if (jsonArray != null) {
                TeluguGKData item;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // This local title shadows the field, so the heading already shown is not
                    // changed.
                    String title = jsonObject.getString("col1");
                    String desc = jsonObject.getString("col2");
                    item = new TeluguGKData(title, desc);
                    lstTeluguGKData.add(item);
                }
            }
            // An adapter is attached only when at least one row was parsed; for example, "Info":
            // [] leaves the ListView empty and unsized.
            if (lstTeluguGKData != null && lstTeluguGKData.size() > 0) {
                ListView lv = findViewById(R.id.htmListview);
                CATwoLinesListViewAdapter listAdapter = new CATwoLinesListViewAdapter(EnglishNounsDetailsActivity.this, R.layout.list_item_two_lines, lstTeluguGKData);
                lv.setAdapter(listAdapter);
                // This must run after setAdapter, because the helper reads the rows back through
                // listView.getAdapter() and returns early when that is null.
                setListViewHeightBasedOnChildren(lv, EnglishNounsDetailsActivity.this);
                // Clears any item click listener, so tapping a row does nothing.
                lv.setOnItemClickListener(null);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Sizes the list to the total height of its rows so it can sit inside a scrolling parent
    private void setListViewHeightBasedOnChildren(ListView listView, Context ctx) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        // Each row is built fresh with getView(i, null, listView) and measured alone. totalHeight
        // is the sum of the measured heights.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            if (listItem instanceof ViewGroup) {
                // Rows that are ViewGroups get WRAP_CONTENT RelativeLayout params in both
                // directions before measuring. Other rows keep the params they came with.
                listItem.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }
            // The display width is read again for every row. The width cap is that width minus 65
            // pixels; for example, 1080 gives 1015. AT_MOST lets rows be narrower, and UNSPECIFIED
            // height lets wrapped text make a row taller.
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth() - 65;
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(width,
                            View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows; for example, 4 rows of 120 px with 2 px
        // dividers give 480 + 2 × 3 = 486. parsingJsonData calls this only with a non-empty list,
        // so count − 1 is at least 0.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        // requestLayout makes the new fixed height take effect on the next layout pass.
        listView.requestLayout();
    }

    @Override
    public void onBackPressed() {
        // Back opens a new EnglishMainActivity and finishes this one without calling super. The
        // user lands on the main screen whatever screen launched this one.
        Intent intent = new Intent(EnglishNounsDetailsActivity.this, EnglishMainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, resumed after super.onResume and destroyed before
        // super.onDestroy.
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

}
