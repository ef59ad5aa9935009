/*
 * Shows a swipeable pager of question and answer pages built from a list passed in the launching
 * intent. It opens at a given index and has previous and next buttons plus an "n/total" counter
 * that follow the page. onCreate shows and loads the banner ad only when the helper reports a
 * connection, then displayInitView reads the extras, stores the list in a static field, and wires
 * up the pager and buttons. The static nested adapter and fragment read that same field. Every
 * page change, by swipe or by button, sets currentPosition and then refreshes the buttons and
 * counter through showBottomView.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class GKCADetailActivity22 extends AppCompatActivity {
    /**
     * Static so the static nested adapter and fragment can reach the list without an activity
     * reference; each launch of this screen with extras overwrites it.
     */
    private static List<DataModel> data;
    private ViewPager viewPager;
    private PlanetFragmentPagerAdapter planetFragmentPagerAdapter;
    private Button button1, button2;
    /**
     * Zero-based index of the shown page; it drives button visibility and the counter.
     */
    private int currentPosition;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gkca_detail22);

        mAdView = findViewById(R.id.detailsgkcalistAdView777);
        // Hidden first so the ad view only shows when a load is attempted.
        mAdView.setVisibility(View.GONE);

        if (AppConstants.IsNetConnected(GKCADetailActivity22.this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.addRequest());
        } else {
            mAdView.setVisibility(View.GONE);
            Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
        }
        displayInitView();
    }

    private void displayInitView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key reads as 0, so the pager then opens at the first page.
            currentPosition = bundle.getInt("CURRENT_POSITION");
            data = bundle.getParcelableArrayList("DATA_LIST");
            // With a null or empty list nothing is wired, and viewPager stays null so the page
            // listener below is never added.
            if (data != null && data.size() > 0) {
                planetFragmentPagerAdapter = new PlanetFragmentPagerAdapter(getSupportFragmentManager());
                viewPager = findViewById(R.id.pager);
                viewPager.setAdapter(planetFragmentPagerAdapter);
                viewPager.setCurrentItem(currentPosition);
                // Keeps one page on each side of the current one built.
                viewPager.setOffscreenPageLimit(1);
                button1 = findViewById(R.id.goto_previous);
                button1.setOnClickListener(btnListener);
                button2 = findViewById(R.id.goto_next);
                button2.setOnClickListener(btnListener);
                // The page listener is added only after setCurrentItem, so the starting button
                // state and counter must be set by hand here.
                showBottomView();
            }

            // The pager is only set up when there is data to show
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Swipe path: the pager reports the new index and the bottom controls
                        // follow it.
                        currentPosition = i;
                        showBottomView();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    private void showBottomView() {
        displayContentByPosition();
    }

    private void displayContentByPosition() {
        // Example with 5 items: index 0 hides previous and shows next, index 4 shows previous and
        // hides next, and the counter reads "5/5". With a single item both buttons are hidden and
        // it reads "1/1".
        if (currentPosition == 0) {
            button1.setVisibility(View.INVISIBLE);
        } else if (currentPosition > 0) {
            button1.setVisibility(View.VISIBLE);
        }
        if (currentPosition < data.size() - 1) {
            button2.setVisibility(View.VISIBLE);
        } else if (currentPosition == data.size() - 1) {
            button2.setVisibility(View.INVISIBLE);
        }
        TextView txtCount = findViewById(R.id.txtCount);
        // Adds one to turn the zero-based index into the count a reader expects.
        txtCount.setText((currentPosition + 1) + "/" + data.size());
    }

    private View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.goto_previous:
                    // The index is read back from the pager instead of computed, so
                    // currentPosition matches the page the pager actually moved to; onPageSelected
                    // may also run the same refresh, which only resets visibility and text.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    currentPosition = viewPager.getCurrentItem();
                    showBottomView();
                    break;
                case R.id.goto_next:
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    currentPosition = viewPager.getCurrentItem();
                    showBottomView();
                    break;
            }
        }
    };


    /**
     * Builds one fragment per list entry; the page count comes from the static list.
     */
    public static class PlanetFragmentPagerAdapter extends FragmentPagerAdapter {
        public PlanetFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when the data set changes,
            // so pages are rebuilt rather than kept.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Only the index is handed over; the fragment looks up its entry in the static list
            // when it builds its view.
            return SwipeFragment.newInstance(position);
        }
    }

    public static class SwipeFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.gkca_swipe_fragment2, container, false);
            TextView txtQuestion = view.findViewById(R.id.txtquestion);
            TextView txtAnswer = view.findViewById(R.id.txtAnswer);

            // The index comes from the arguments set in newInstance and is used to look up the
            // shared static list, which must still hold the list the adapter counted.
            int position = getArguments().getInt("position");
            txtQuestion.setText(data.get(position).getName());
            txtAnswer.setText(data.get(position).getDesc());
            return view;
        }

        /**
         * Putting the index in the arguments Bundle lets the framework recreate the fragment with
         * the same index.
         */
        static SwipeFragment newInstance(int position) {

            SwipeFragment swipeFragment = new SwipeFragment();

            Bundle bundle = new Bundle();

            bundle.putInt("position", position);

            swipeFragment.setArguments(bundle);

            return swipeFragment;

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /*
     * Called when a menu item is selected.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_moreapps:
                try {
                    String url = "https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en";
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(urlIntent);
                } catch (ActivityNotFoundException anfe) {
                    // If nothing can open the first link, falls back to the web store page for
                    // this app's own package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.action_rate:
                try {
                    // The market scheme opens a store app directly; the catch falls back to the
                    // web page when none is installed.
                    String url = "market://details?id=" + this.getPackageName();
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the list screen explicitly rather than relying on the back stack, and finishes so
        // this screen is not kept.
        startActivity(new Intent(this, GKCAListScreenActivity2.class));
        finish();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the activity pauses, resumes it after the activity resumes, and
        // destroys it before the activity is torn down.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when resuming the activity */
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
