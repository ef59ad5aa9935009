/*
 * Adapter that shows each DataModel's name as a numbered single line in item_list rows.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomListViewAdapter extends ArrayAdapter<DataModel> {

    protected LayoutInflater inflater;
    protected List<DataModel> data;

    public CustomListViewAdapter(Activity context, int textViewResourceId, List<DataModel> data) {
        super(context, textViewResourceId, data);
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row and ignores convertView; the layout id given to the
        // constructor is only passed to ArrayAdapter.
        View itemView = inflater.inflate(R.layout.item_list, parent, false);
        DataModel model = data.get(position);
        TextView textView = itemView.findViewById(R.id.item_label);
        // Position 0 shows as "1.  " with two spaces before the name, and a newline is appended
        // after the name.
        textView.setText((position+1) + ".  " + model.getName() + "\n");
        return itemView;
    }
}
