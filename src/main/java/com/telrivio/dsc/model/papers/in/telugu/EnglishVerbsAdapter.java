/*
 * Binds each TeluguGKData entry to a row inflated from R.layout.list_item_verbs, filling three
 * labels with getTitle, getDesc and getDesc1. The row count comes from ArrayAdapter over the same
 * list that getView indexes.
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

public class EnglishVerbsAdapter extends ArrayAdapter<TeluguGKData> {
    /**
     * This is the same List object passed to ArrayAdapter, so data.get(position) reads the entry
     * that the adapter counts at that position.
     */
    protected List<TeluguGKData> data;
    protected LayoutInflater inflater;

    public EnglishVerbsAdapter(Activity activity, int textViewResourceId, List<TeluguGKData> objects) {
        super(activity, textViewResourceId, objects);
        this.data = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call without consulting convertView. parent supplies
        // layout params only, because attachToRoot is false.
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = mInflater.inflate(R.layout.list_item_verbs, parent,
                false);
        TeluguGKData entry = data.get(position);
        TextView item_label1 = row.findViewById(R.id.item_label1);
        TextView item_label2 = row.findViewById(R.id.item_label2);
        TextView item_label3 = row.findViewById(R.id.item_label3);

        item_label1.setText(entry.getTitle());
        item_label2.setText(entry.getDesc());
        item_label3.setText(entry.getDesc1());

        return row;
    }

}
