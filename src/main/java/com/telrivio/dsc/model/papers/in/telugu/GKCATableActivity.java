/*
 * Shows a two-column table whose title, header texts and rows depend on the "title" and "position"
 * intent extras. onCreate loads the banner ad when connected, then loadJSONFromAsset asks
 * getFileNameByPosition for an asset name, and that call also sets the two header texts as a side
 * effect. The file is read whole as UTF-8, and parsingJsonData turns each entry of its "Info"
 * array into a TableModel. Only after every entry parses does buildTable add a header row and one
 * bordered row per entry. Back opens the categories list screen and finishes.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GKCATableActivity extends Activity {
	private String title;
	private int position;
	private TextView txtTitle;
	// Array list used to hold the data for the table body section
	final ArrayList<TableModel> tableModelArrayList = new ArrayList<>();

	// Used to hold individual cell items
	private TableRow tableRow;
	/**
	 * Cell and row views are rebuilt for each row, so these fields only ever hold the last ones
	 * created.
	 */
	private TextView col1TV;
	private TextView col2TV;
	private TableLayout tableLayout;
	/**
	 * Set by getFileNameByPosition and read by addHeaders, so the file lookup must run before the
	 * header row is built.
	 */
	private String header1,header2;

	private AdView mAdView;

    @Override
	public void onCreate(Bundle savedInstanceState) {    	
	    super.onCreate(savedInstanceState);	      	
	    setContentView(R.layout.activity_table);

		mAdView = findViewById(R.id.adViewTableScreen);
		// Hidden first so the ad view only shows when a load is attempted.
		mAdView.setVisibility(View.GONE);

		if (AppConstants.IsNetConnected(GKCATableActivity.this)) {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.addRequest());
		} else {
			mAdView.setVisibility(View.GONE);
			Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
		}


	    // Reads the extras directly, so this screen needs to be launched with extras present.
	    title = getIntent().getExtras().getString("title");
    	position = getIntent().getExtras().getInt("position");
    	txtTitle = findViewById(R.id.txtTableTitle);
		txtTitle.setText(title);
	    // A null result from a failed read, or an empty file, skips parsing and leaves the table
	    // with no header and no rows.
	    String jsonString = loadJSONFromAsset();
		if(!TextUtils.isEmpty(jsonString)){
			parsingJsonData(jsonString);
		}
 	}

	private String loadJSONFromAsset() {
		String json = null;
		try {
			// Calling getFileNameByPosition here is also what fills header1 and header2 for
			// addHeaders.
			InputStream is = getAssets().open(getFileNameByPosition());
			// The buffer is sized from available() and filled by a single read, then decoded as
			// UTF-8 into one string.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			// Returning null on a read error lets onCreate's isEmpty check skip parsing.
			return null;
		}
		return json;
	}

	/**
	 * Positions 0, 1, 2, 6, 7, 16 and 28, negatives and anything above 29 match no branch, so
	 * fileName stays null and the headers keep their earlier values (null on first use).
	 */
	private String getFileNameByPosition() {
		String fileName = null;
		if(position==3){
			header1 = "అధ్యయన అంశం";
			header2 = "అధ్యయన అంశం పేరు";
			fileName = "cat76_rakarakala_adhyana_sastralu.json";
		} else if(position==4){
			header1 = "అంశం";
			header2 = "పేరు";
			fileName="cat77_rivalyutions.json";
		} else if(position==5){
			header1 = "రేఖలు";
			header2 = "తెలిపే అంశం";
			fileName="cat78_samanathalu_theliperekhalu.json";
		} else if(position==8){
			header1 = "హార్మోనులు";
			header2 = "ఉపయోగాలు";
			fileName="cat81_mokkalu_vividha_harmones.json";
		}else if(position==9){
			header1 = "అణువిద్యుత్ కేంద్రాలు";
			header2 = "\u0c30\u0c3e\u0c37\u0c4d\u0c30\u0c4d\u0c1f\u0c3e\u0c32\u0c41";
			fileName="cat82_anu_vidyhuth_kendhralu.json";
		}else if(position==10){
			header1 = "\u0c15\u0c4d\u0c30\u0c3f\u0c21\u0c32\u0c41";
			header2 = "ఆటగళ్ళ సంఖ్య";
			fileName="cat83_kridalu_atagalla_sankya.json";
		}
		else if(position==11){
			header1 = "దేశం పేరు";
			header2 = "ఏజెన్సీ పేరు";
			fileName="cat84_secret_agencies.json";
		}else if(position==12){
			header1 = "సముద్రతీరం పేరు";
			header2 = "ప్రదేశం";
			fileName="cat85_samudhra_teram_perlu.json";
		}else if(position==13){
			header1 = "నది";
			header2 = "పట్టణం";
			fileName="cat86_india_nadi_odduna_gala_nagaraalu.json";
		}else if(position==14){
			header1 = "సంస్థ పేరు";
			header2 = "ప్రధాన కార్యాలయం";
			fileName="cat87_world_organizations.json";
		}else if(position==15){
			header1 = "అవయవం";
			header2 = "వివరణ";
			fileName="cat88_manava_sariramlo_avayavalu.json";
		}
		else if(position==17){
			header1 = "ఓడరేవు పేరు";
			header2 = "ప్రత్యేకత";
			fileName="cat90_odarevulu.json";
		}
		else if(position==18){
			header1 = "దేశ రాజ్యాంగం";
			header2 = "గ్రహించిన అంశాలు";
			fileName="cat91_grahinchina_amsaalu.json";
		}
		else if(position==19){
			header1 = "S.No";
			header2 = "ప్రముఖుల వ్యాఖ్యానాలు";
			fileName="cat92_rajyangam_pramukula_vakhyalu.json";
		}
		else if(position==20){
			header1 = "రసాయనం";
			header2 = "ఉపయోగం";
			fileName="cat93_vividha_rasayanalu_usages.json";
		}
		else if(position==21){
			header1 = "ప్రత్యేకత";
			header2 = "పేరు";
			fileName="cat94_world_aniamls_big_small.json";
		}
		else if(position==22){
			// Positions 22 and 23 share both header texts but load different files.
			header1 = "సంస్థ";
			header2 = "ప్ర\u200cదేశం";
			fileName="cat41_accadamies_sansthalu.json";
		}
		else if(position==23){
			header1 = "సంస్థ";
			header2 = "ప్ర\u200cదేశం";
			fileName="cat42_govt_sanvasthalu.json";
		}
		else if(position==24){
			header1 = "గుర్తు";
			header2 = "సూచించే అంశం";
			fileName="cat43_imp_gurthulu_susinchw_aamsanlu.json";
		}
		else if(position==25){
			header1 = "ఉద్యమాలు/ సంస్థలు/ సభలు/ పార్టీలు";
			header2 = "స్థాపకులు";
			fileName="cat44_imp_sanvastalu_started_persons_.json";
		}
		else if(position==26){
			header1 = "మత సిద్ధాంతం";
			header2 = "మూల వ్యక్తి";
			fileName="cat45_vividha_mata_sidhanthalu_mula_purushulu.json";
		}
		else if(position==27){
			header1 = "శాస్త్రం";
			header2 = "పితామహులు";
			fileName="cat46_palusastralu_vatipithamahulu.json";
		}
		else if(position==29){
			header1 = "సుప్రీంకోర్టు, హైకోర్టులు";
			header2 = "జారీచేసే రిట్లు";
			fileName="cat48_supreme_high_court_rits.json";
		}
		return fileName;
	}

	private void parsingJsonData(String jsonString) {
		try{
			JSONObject obj = new JSONObject(jsonString);
			// Expects an object with an "Info" array of objects that each hold string fields
			// "col1" and "col2". A missing key or field throws JSONException, which the catch
			// below reports.
			JSONArray jArray = obj.getJSONArray("Info");
			if (jArray != null) {
				for (int i=0;i<jArray.length();i++){
					JSONObject jsonObject = jArray.getJSONObject(i);
					String col1 = jsonObject.getString("col1");
					String col2 = jsonObject.getString("col2");
					// Entries are kept in array order, which becomes the row order of the table.
					TableModel tableData = new TableModel(col1, col2);
					tableModelArrayList.add(tableData);
				}
			}
			// Runs only after the loop completes, so an error in any entry leaves the whole table
			// unbuilt, even the entries already added to the list.
			buildTable();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * tableLayout is looked up here and used by both helpers, so buildTable must run before them;
	 * headers go in first so they form the top row.
	 */
	private void buildTable() {
		//Initiate TableLayout
		tableLayout = findViewById(R.id.maintable);
		
		//Add header row
		addHeaders();
		
		//Add data rows
		addData();
	}
	public void addHeaders() {
		
		/** Create a TableRow dynamically **/
		tableRow = new TableRow(this);
		tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
		tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
		
		
		/** Creating a LinearLayout to add two textviews inside the first column of the row **/		
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setBackgroundResource(R.drawable.border);
		linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The weights 49.75 + 0.5 + 49.75 sum to 100, giving two equal text columns with a thin
		// black divider between them.
		linearLayout.setWeightSum(100f);
		// Here we are customizing our first column textview
		TextView headerTV = new TextView(this);
		headerTV.setText(header1);
		headerTV.setGravity(Gravity.CENTER);
		headerTV.setTextColor(Color.BLACK);
		headerTV.setTextSize(AppConstants.TABLE_HEADER_SIZE);
		headerTV.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
		headerTV.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 49.75f));
		headerTV.setPadding(20, 20, 20, 20);
		linearLayout.addView(headerTV);
		View viewLine = new View(this);
		// TableRow.LayoutParams extends LinearLayout.LayoutParams, so the assignment compiles and
		// the 0.5 weight applies inside the LinearLayout.
		LinearLayout.LayoutParams layoutparams = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
		viewLine.setLayoutParams(layoutparams);
		viewLine.setBackgroundColor(Color.BLACK);
		linearLayout.addView(viewLine);
		
		// Here we are customizing our second column textview
		TextView headerTV2 = new TextView(this);
		headerTV2.setText(header2);
		headerTV2.setGravity(Gravity.CENTER);
		headerTV2.setTextColor(Color.BLACK);
		headerTV2.setTextSize(AppConstants.TABLE_HEADER_SIZE);
		headerTV2.setLayoutParams(new TableRow.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 49.75f));
		headerTV2.setPadding(20, 20, 20, 20);
		headerTV2.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
		linearLayout.addView(headerTV2);
		
		
		
		// Adding View to the row
		
		tableRow.addView(linearLayout);
		
		// Add to the tablelayout
		tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Adds one row per parsed entry, in list order, using the same 49.75/0.5/49.75 split as the
	 * header so the columns line up; an empty "Info" array leaves only the header row.
	 */
	public void addData() {	
		/** Creating a TableRow **/
			for(int i=0;i<tableModelArrayList.size();i++){
				/** Create a TableRow dynamically **/
	            tableRow = new TableRow(this);
	            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
	            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
	            
		        /** Creating a LinearLayout to add two textviews inside the first column of the row **/		
		        LinearLayout linearLayout = new LinearLayout(this);
		        linearLayout.setBackgroundResource(R.drawable.border);

		        linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
		        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				linearLayout.setGravity(Gravity.CENTER);
		        linearLayout.setWeightSum(100f);

	            // Here we are customizing our first column textView
	            col1TV = new TextView(this);
				col1TV.setGravity(Gravity.CENTER);
	            col1TV.setText(tableModelArrayList.get(i).getCol1());
	            col1TV.setTextColor(Color.BLACK);
	            // Lets long cell text wrap onto several lines instead of being cut to one.
	            col1TV.setSingleLine(false);
	            col1TV.setTextSize(AppConstants.TABLE_TEXT_SIZE);
	            col1TV.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
				col1TV.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 49.75f));
	            col1TV.setPadding(5, 5, 5, 5);
	            linearLayout.addView(col1TV);  
	            
	            View viewLine = new View(this);
	            LinearLayout.LayoutParams layoutparams = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
	    		viewLine.setLayoutParams(layoutparams);
				viewLine.setBackgroundColor(Color.BLACK);
				linearLayout.addView(viewLine);

	            // Here we are customizing our second column textview
	            col2TV = new TextView(this);
	            // Unlike the first column, no gravity is set here, so this text keeps the
	            // TextView's default alignment.
	            col2TV.setText(tableModelArrayList.get(i).getCol2());
	            col2TV.setTextColor(Color.BLACK);
	            col2TV.setSingleLine(false);
	            col2TV.setTextSize(AppConstants.TABLE_TEXT_SIZE);
	            col2TV.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 49.75f));
	            col2TV.setPadding(5, 5, 5, 5);
	        	col2TV.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            linearLayout.addView(col2TV);            
	            
				// The LinearLayout fills the row, so the whole row shows the border drawable.
				tableRow.addView(linearLayout); // Add ALL to the row

				tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));		
			}
	}
	@Override
	public void onBackPressed() {
		// Starts the categories list explicitly and finishes so this table screen is not kept.
		startActivity(new Intent(this,GKCurrentAffairsCategoriesListActivity.class));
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
