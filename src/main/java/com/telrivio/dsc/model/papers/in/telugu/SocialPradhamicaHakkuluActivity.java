/*
 * Shows a titled, expandable list of seven Telugu headings, each opening to one paragraph, with a
 * banner ad that is loaded only when a connectivity check passes. onCreate sets up the layout and
 * the ad, then reads the title and position from the launching intent's extras. It then builds the
 * header list and child map through prepareListData before handing both to the adapter. The
 * lifecycle callbacks forward pause, resume and destroy to the ad view. The back button opens
 * SocialCategoriesListActivity and finishes this screen.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SocialPradhamicaHakkuluActivity extends Activity {
	private String title;
	private int position;
	ExpandableListView expListView;
	PresidentExapandableAdapter listAdapter;
	/**
	 * Group labels in display order; each one is also the key into listDataChild for its expanded
	 * rows.
	 */
	List<String> listDataHeader;
	/**
	 * Keyed by header text, so two equal headers would share one entry and the later put would
	 * replace the earlier list.
	 */
	HashMap<String, List<String>> listDataChild;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expandablelist);
		mAdView = findViewById(R.id.adViewExpListScreen);
		// The ad starts hidden and is shown only on the connected branch below, so an offline
		// launch never shows an empty ad frame.
		mAdView.setVisibility(View.GONE);
		if (AppConstants.IsNetConnected(SocialPradhamicaHakkuluActivity.this)) {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.addRequest());
		} else {
			mAdView.setVisibility(View.GONE);
			Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
		}
		// getExtras() returns null when the intent carries no extras, which makes this line throw,
		// so any caller must pass "title" and "position".
		title = getIntent().getExtras().getString("title");
		position = getIntent().getExtras().getInt("position");
		((TextView) findViewById(R.id.txtExpTitle)).setText(title);
		expListView = findViewById(R.id.lvExp);
		// Must run before the adapter is built, because the adapter receives these two fields and
		// would otherwise get null.
		prepareListData();
		listAdapter = new PresidentExapandableAdapter(
				SocialPradhamicaHakkuluActivity.this, listDataHeader,
				listDataChild);
		expListView.setAdapter(listAdapter);
	}

	private void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// The order of these adds fixes both the display order and the indices 0 to 6 used by the
		// puts at the end of this method.
		listDataHeader.add("సమానత్వపు హక్కు");
		listDataHeader.add("స్వాతంత్ర్యపు హక్కు");
		listDataHeader.add("పీడన నిరోధక హక్కు(దోపిడిని నివారించే హక్కు)");
		listDataHeader.add("మతస్వాతంత్రపు హక్కు");
		listDataHeader.add("సాంస్కృతిక మరియు విద్యాహక్కులు");
		listDataHeader.add("రాజ్యాంగ పరిహారపు హక్కు");
		listDataHeader.add("మరికొన్ని విషయాలు");

		// Each child list holds a single paragraph, so every group expands to exactly one row.
		List<String> samanathvapuhakku = new ArrayList<String>();
		samanathvapuhakku
				.add("సమానత్వపు హక్కు, రాజ్యాంగం అధికరణలు 14, 15, 16, 17 మరియు 18 ల ప్రకారం ప్రసాదించబడింది. ఈ హక్కు చాలా ప్రధానమైనది, స్వేచ్ఛా సమానత్వాలు ప్రసాదించే ఈ హక్కు");
		List<String> swatantryapuhakku = new ArrayList<String>();
		swatantryapuhakku
				.add("భారత రాజ్యాంగము, తన అధికరణలు 19, 20, 21 మరియు 22, ల ద్వారా స్వాతంత్ర్యపు హక్కును ఇస్తున్నది. ఇది వైయుక్తిక హక్కు. ప్రతి పౌరుడూ ఈ హక్కును కలిగివుండడం, రాజ్యాంగ రచనకర్తల అసలు అభిలాష.");
		List<String> peedananiroadhakaha = new ArrayList<String>();
		peedananiroadhakaha
				.add("అధికరణలు 23 మరియు 24 ల ప్రకారం, కట్టు బానిసత్వం మరియు బాలకార్మిక విధానాలు నిషేధం. మరియు 14 సంవత్సరాలకు లోబడి గల బాలబాలికలకు అపాయకరమైన పనులు (కర్మాగారాలలో, గనులలో) చేయించుట నిషేధం. బాలకార్మిక విధానం, రాజ్యాంగ ఊపిరికే విఘాతం లాంటిది. ");
		List<String> matasvathyathyaphakku = new ArrayList<String>();
		matasvathyathyaphakku.add("భారతదేశంలో పౌరులందరికీ మతస్వాతంత్ర్యపు హక్కును, అధికరణలు (ఆర్టికల్స్) 25, 26, 27 మరియు 28 ల ప్రకారం ఇవ్వబడింది. ఈ స్వేచ్ఛా స్వాతంత్ర్యం సెక్యులరిజం సూత్రాలను స్థాపించుటకు ఉద్ద్యేశించినవి. భారత రాజ్యాంగం ప్రకారం, భారతదేశంలోని అన్ని మతాలు సమానమే, ఏమతమూ ఇతర మతంపై ప్రాధాన్యతను కలిగి లేదు. ప్రతి పౌరుడు తన ఇష్టానుసారం మతాన్ని అవలంబించుటకు స్వేచ్ఛ కల్పింపబడ్డాడు. పౌరులు తమ మతాలగూర్చి ఉపన్యసించవచ్చు, అవలంబించవచ్చు మరియు మతవ్యాప్తికొరకు పాటుపడవచ్చు. అలాగే, మతపరమైన సంప్రదాయాలను ఉదాహరణకు సిక్కులు కిర్పాన్ లను తమ ఉద్యోగాలు చేయు సమయాన ధరించడానికి, ప్రజల శ్రేయస్సును, ఆరోగ్యకరమైన వాతావరణాన్ని సృష్టించడానికి, నిరోధించవచ్చు.");
		List<String> samskritikaharakkulu = new ArrayList<String>();
		samskritikaharakkulu
				.add("అధికరణ 29 మరియు 30 ల ప్రకారం, మైనారిటీలకు కొన్ని హక్కులు ఇవ్వబడినవి. ఏ మైనారిటీలకు చెందినవాడైననూ, ప్రభుత్వం వీరికి, ప్రభుత్వ మరియు ప్రభుత్వసహాయం పొందిన సంస్థలలో ప్రవేశానికి నిషేధించరాదు.భారతదేశం, అనేక మతాలకు, భాషలకు మరియు సంస్కృతులకు నిలయం. రాజ్యాంగం వీరికి కొన్ని ప్రత్యేక హక్కులను ఇస్తూంది.");
		List<String> radjyangaraksharkkulu = new ArrayList<String>();
		radjyangaraksharkkulu
				.add("ప్రాథమిక హక్కులకు ఏపాటియైనా భంగం కలిగితే, రాజ్యాంగ పరిహారపు హక్కును కోరుతూ న్యాయస్థానాలను ఆశ్రయించవచ్చు. ఉదాహరణకు, పౌరుడు, జైలు శిక్షను పొందితే, ఆ వ్యక్తి, న్యాయస్థానాలను ఆశ్రయించి, ఇది దేశచట్టాలనుసారంగా వున్నదా లేదా అని ప్రశ్నించే హక్కును కలిగి ఉన్నాడు");
		List<String> marikonnivishayalu = new ArrayList<String>();
		marikonnivishayalu
				.add("ప్రాథమిక హక్కులలో మార్పులు చేయాలంటే రాజ్యాంగ సవరణ అవసరం. ఈ రాజ్యాంగ సవరణ పార్లమెంటు ఆమోదం పొందాలి. పార్లమెంటు ఆమోదానికి మూడింట రెండొంతుల పార్లమెంటు సభ్యుల ఆమోదం అవసరం. ఈ ఆమోదానికి పార్లమెంటులో ఓటింగ్ అవసరం.\n\nఆస్తి హక్కు ప్రథమ దశలో ప్రాథమిక హక్కుగా పరిగణింపబడింది. కాని 1978 లో జరిగిన భారత రాజ్యాంగ 44వ సవరణ ప్రకారం దీనిని ఓహక్కుగా కాకుండా, ప్రతి పౌరుడు తన ఆస్తిని కాపాడుకోవడానికి చట్టం ప్రకారం హక్కును కలిగి వున్నాడని చట్టం చేయబడింది. ఈ చట్టం, ప్రజాస్వామిక విలువలను కాపాడడానికి సామ్యవాద ఉద్దేశాలు సాధించడానికి, చేయబడింది.\nవిద్యా హక్కు ను, 2002 లో, భారత రాజ్యాంగ 86వ సవరణ ప్రకారం ప్రాథమికహక్కుగా చేయబడింది. ఈ హక్కు ప్రకారం, ప్రతి బాలురు/బాలికలు, పౌరులు, ఎలిమెంటరీ స్థాయిలో ప్రాథమిక విద్యను ఓ హక్కుగా కలిగివుంటారు.");

		// Each header is paired with its content by index. Reordering or inserting a header above
		// must be mirrored here, or a paragraph lands under the wrong heading.
		listDataChild.put(listDataHeader.get(0), samanathvapuhakku);
		listDataChild.put(listDataHeader.get(1), swatantryapuhakku);
		listDataChild.put(listDataHeader.get(2), peedananiroadhakaha);
		listDataChild.put(listDataHeader.get(3), matasvathyathyaphakku);
		listDataChild.put(listDataHeader.get(4), samskritikaharakkulu);
		listDataChild.put(listDataHeader.get(5), radjyangaraksharkkulu);
		listDataChild.put(listDataHeader.get(6), marikonnivishayalu);
	}

	@Override
	public void onPause() {
		// The ad view is paused before the superclass call, and the null check covers a callback
		// that arrives before onCreate has assigned it.
		if (mAdView != null)
			mAdView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		if (mAdView != null)
			mAdView.resume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Destroying the ad view here releases its resources together with the activity.
		if (mAdView != null)
			mAdView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The intent carries no extras or flags, so back navigation always goes to the categories
		// list rather than to whatever screen launched this one.
		startActivity(new Intent(SocialPradhamicaHakkuluActivity.this,
				SocialCategoriesListActivity.class));
		// Finishing removes this screen, so returning from the categories list does not come back
		// here.
		finish();
	}
}
