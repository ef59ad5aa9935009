/*
 * Lists the thirty GK categories and routes a tap three ways by row. Row 0 opens the month list,
 * rows in TABLE_POSITIONS open the table screen, and every other row opens the card list. The last
 * two routes go through open with the row's title and position. The rows left for the card list
 * are 1, 2, 6, 7, 16 and 28, which are exactly those GKCAListScreenActivity2 maps to a card asset.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;
import java.util.List;

/**
 * The GK categories. Row 0 opens the monthly current affairs, the rows that GKCATableActivity
 * maps to an asset open that table, and the others open their swipe cards.
 */
public class GKCurrentAffairsCategoriesListActivity extends ListScreenActivity {
    private final String[] categories = {
            "నెలవారీ కరెంట్ అఫైర్స్", "భారతదేశంలో మొదటివారు", "ముఖ్యమైన దినోత్సవాలు",
            "రకరకాల అధ్యయన శాస్త్రాలు", "విప్లవాలు", "సమానతలు తెలిపే రేఖలు", "శాస్త్రీయ పరికరాలు",
            "విటమిన్లు - లోప వ్యాధులు", "మొక్కలు - వివిధ హార్మోనులు", "అణువిద్యుత్ కేంద్రాలు",
            "క్రీడలు - ఆటగాళ్ళ సంఖ్య", "గూఢచార సంస్థలు", "సముద్ర తీరాల పేర్లు",
            "నదుల ఒడ్డున గల నగరాలు", "ప్రపంచ సంస్థలు", "మానవ శరీరంలో అవయవాలు", "జాతీయ చిహ్నాలు",
            "ఓడరేవులు", "రాజ్యాంగం - గ్రహించిన అంశాలు", "రాజ్యాంగంపై ప్రముఖుల వ్యాఖ్యలు",
            "వివిధ రసాయనాలు - ఉపయోగాలు", "ప్రపంచంలో పెద్ద, చిన్న జీవులు", "అకాడమీలు - సంస్థలు",
            "ప్రభుత్వ సంస్థలు", "ముఖ్యమైన గుర్తులు", "సంస్థలు - స్థాపకులు",
            "మత సిద్ధాంతాలు - మూల పురుషులు", "శాస్త్రాలు - పితామహులు", "రాజ్యాంగ సవరణలు",
            "సుప్రీంకోర్టు, హైకోర్టుల రిట్లు"
    };
    /**
     * The positions that GKCATableActivity's getFileNameByPosition maps to a table asset.
     */
    private static final List<Integer> TABLE_POSITIONS = Arrays.asList(
            3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 29);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("జనరల్ నాలెడ్జ్", categories);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts the months with no extras and finishes this list, just as open would.
        if (position == 0) {
            startActivity(new Intent(this, MonthsListActivity.class));
            finish();
        } else if (TABLE_POSITIONS.contains(position)) {
            open(GKCATableActivity.class, categories[position], position);
        } else {
            open(GKCAListScreenActivity2.class, categories[position], position);
        }
    }
}
