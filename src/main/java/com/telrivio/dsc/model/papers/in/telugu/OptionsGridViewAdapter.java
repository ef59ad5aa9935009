/*
 * Adapts a string array to a grid, showing each label in a text view inflated from
 * options_gridview_layout and cached in a ViewHolder on the cell's tag.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class OptionsGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private final String[] gridViewString;


    /**
     * Keeps the caller's array as given; its length sets the tile count.
     */
    public OptionsGridViewAdapter(Context context, String[] gridViewString) {
        this.mContext = context;
        this.gridViewString = gridViewString;
    }

    @Override
    public int getCount() {
        return gridViewString.length;
    }

    @Override
    public String getItem(int position) {
        return gridViewString[position];
    }

    @Override
    public long getItemId(int position) {
        // All items share id 0, so ids cannot tell tiles apart, and OptionsActivity uses the
        // position instead.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled view keeps its holder in the tag, so the text view is looked up only when a
        // cell is first inflated.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the grid supplies the cell's layout params.
            view = inflater.inflate(R.layout.options_gridview_layout, null);
            viewHolder.txtViewTitle = view.findViewById(R.id.android_gridview_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.txtViewTitle.setText(gridViewString[position]);



        return view;
    }

    /**
     * Holds the label view for one grid cell.
     */
    public static class ViewHolder {
        public TextView txtViewTitle;
    }

}
