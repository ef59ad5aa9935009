/*
 * Adapter that draws each TeluguGKData as a numbered title line above a description. Both pass
 * through Html.fromHtml, so stored HTML markup shows as styled text.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CATwoLinesListViewAdapter extends ArrayAdapter<TeluguGKData> {

    protected LayoutInflater inflater;
    protected List<TeluguGKData> data;

    public CATwoLinesListViewAdapter(Activity context, int textViewResourceId, List<TeluguGKData> data) {
        super(context, textViewResourceId, data);
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row from list_item_catwo_lines and ignores convertView. The
        // layout id given to the constructor reaches only ArrayAdapter.
        View itemView = inflater.inflate(R.layout.list_item_catwo_lines, parent, false);

        TeluguGKData model = data.get(position);
        TextView title = itemView.findViewById(R.id.item_label122);
        TextView description = itemView.findViewById(R.id.item_label222);

        // Numbering starts at 1: position 0 shows as "1. " followed by the title.
        title.setText((position+1) + ". " + Html.fromHtml(model.getTitle()));
        description.setText(Html.fromHtml(model.getDesc()));
        return itemView;
    }
}
