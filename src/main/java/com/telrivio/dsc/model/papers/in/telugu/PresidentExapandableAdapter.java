/*
 * Adapts a header list and a map from header to texts into an expandable list. Group i is
 * listDataHeader[i], and its children are the map's list under that header string. Each row is a
 * platform layout whose text1 view gets the string, and a given convertView is reused. Children
 * are not selectable, and ids are positions, so they are declared unstable.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list whose groups are the headers and whose children are each header's texts, looked
 * up by the header string.
 */
public class PresidentExapandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> listDataHeader;
    /**
     * Keyed by header text, so equal headers share one child list, and each header needs an entry:
     * on a missing key, get returns null and the size or get call that follows throws
     * NullPointerException.
     */
    private final HashMap<String, List<String>> listDataChild;

    public PresidentExapandableAdapter(Context context, List<String> listDataHeader,
            HashMap<String, List<String>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The number of texts under that group's header; a header mapped to three strings gives 3.
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only together with the group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textRow(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        return textRow(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports non-selectable, whatever its position.
        return false;
    }

    /**
     * Both platform layouts used here carry a TextView with id android.R.id.text1, so one helper
     * serves groups and children; a recycled row keeps its view and only its text is replaced.
     */
    private View textRow(int layout, String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }
}
