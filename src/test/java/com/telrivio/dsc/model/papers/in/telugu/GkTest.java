/*
 * Robolectric tests drive the general-knowledge screens: a table screen filled from a title and a
 * position extra, a list that opens one entry as stepping cards, and back navigation out of both.
 * Each test starts a screen through the Screens helpers, taps a row, starts whatever intent that
 * screen recorded, and then checks texts, counts and button visibility. The cell helper expects
 * each table row to wrap one ViewGroup whose text cells sit at even child indexes.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static com.telrivio.dsc.model.papers.in.telugu.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GkTest {
    private static String cell(TableLayout table, int row, int column) {
        // Each table row holds a single container as child 0, and the cells are read from that
        // container.
        ViewGroup cells = (ViewGroup) ((ViewGroup) table.getChildAt(row)).getChildAt(0);
        // Only the even children are read, so column 1 reads child 2 and column 0 reads child 0.
        return ((TextView) cells.getChildAt(column * 2)).getText().toString();
    }

    @Test
    public void tableShowsTitleHeadersAndRows() {
        GKCATableActivity screen = start(GKCATableActivity.class,
                intent(GKCATableActivity.class).putExtra("title", "గూఢచార సంస్థలు").putExtra("position", 11));
        assertEquals("గూఢచార సంస్థలు", ((TextView) screen.findViewById(R.id.txtTableTitle)).getText().toString());
        TableLayout table = screen.findViewById(R.id.maintable);
        // The header row is one of these children, so row 0 holds the headers and the entries
        // start at row 1.
        assertEquals(4, table.getChildCount());
        assertEquals("దేశం పేరు", cell(table, 0, 0));
        assertEquals("ఏజెన్సీ పేరు", cell(table, 0, 1));
        assertEquals("అమెరికా", cell(table, 1, 0));
        assertEquals("సి.ఐ.ఎ (CIA)", cell(table, 1, 1));
        // Back goes to the categories list even though the test started the table directly, so the
        // parent screen is fixed and does not depend on what came before.
        back(screen, GKCurrentAffairsCategoriesListActivity.class);
    }

    @Test
    public void cardsOpenAtTheTappedEntryAndStepToTheLast() {
        GKCAListScreenActivity2 list = start(GKCAListScreenActivity2.class,
                intent(GKCAListScreenActivity2.class).putExtra("title", "విటమిన్లు").putExtra("position", 7));
        // Position 1 is the second entry, so the card counter, which counts from 1, reads 2 of 3.
        tap(list.findViewById(R.id.listSSSscreen), 1);
        GKCADetailActivity22 cards = follow(list, GKCADetailActivity22.class);
        TextView count = cards.findViewById(R.id.txtCount);
        assertEquals("2/3", count.getText().toString());
        // The previous button shows here because the second card is not the first.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.goto_previous).getVisibility());

        cards.findViewById(R.id.goto_next).performClick();

        assertEquals("3/3", count.getText().toString());
        // On the last card, next becomes INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.goto_next).getVisibility());
        cards.findViewById(R.id.goto_previous).performClick();
        // Two steps back from 3/3 reach the first card, where previous is hidden in turn.
        cards.findViewById(R.id.goto_previous).performClick();
        assertEquals("1/3", count.getText().toString());
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.goto_previous).getVisibility());
    }

    @Test
    public void backFromCardsReopensTheSameList() {
        GKCAListScreenActivity2 list = start(GKCAListScreenActivity2.class,
                intent(GKCAListScreenActivity2.class).putExtra("title", "జాతీయ చిహ్నాలు").putExtra("position", 16));
        ListView rows = list.findViewById(R.id.listSSSscreen);
        tap(rows, 0);
        GKCADetailActivity22 cards = follow(list, GKCADetailActivity22.class);

        // The back intent is started as it stands, as the system would start it, with no extras
        // added by the test.
        GKCAListScreenActivity2 again = start(GKCAListScreenActivity2.class, back(cards, GKCAListScreenActivity2.class));

        // The back intent carries no extras, yet the title and rows below still match the first
        // list, so the list has to restore its category from state held outside the intent.
        assertEquals(null, again.getIntent().getExtras());
        assertEquals("జాతీయ చిహ్నాలు", ((TextView) again.findViewById(R.id.txtListTitle)).getText().toString());
        ListView againRows = again.findViewById(R.id.listSSSscreen);
        assertEquals(rows.getAdapter().getCount(), againRows.getAdapter().getCount());
        assertEquals(((DataModel) rows.getAdapter().getItem(0)).getName(),
                ((DataModel) againRows.getAdapter().getItem(0)).getName());
        back(again, GKCurrentAffairsCategoriesListActivity.class);
    }
}
