/*
 * Array adapter that inflates item_list for each row and sets its label to the entry's title;
 * descriptions are not shown.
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

/**
 * Shows each entry's title as one row of item_list.
 */
public class ListViewAdapter extends ArrayAdapter<TeluguGKData> {

    protected List<TeluguGKData> data;

    public ListViewAdapter(Activity context, int textViewResourceId, List<TeluguGKData> data) {
        super(context, textViewResourceId, data);
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a fresh row on every call without reusing convertView, and reads the title
        // straight from the list given to the constructor.
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout id passed to the constructor is not used here; rows are always item_list.
        View itemView = inflater.inflate(R.layout.item_list, parent, false);
        TextView textView = itemView.findViewById(R.id.item_label);
        textView.setText(data.get(position).getTitle());
        return itemView;
    }
}
