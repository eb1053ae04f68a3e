/*
 * Spinner adapter over maps that shows each entry's "value" text in one fixed colour, in both the
 * closed spinner and its drop-down list.
 */
package com.torvonia.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Spinner adapter showing each entry's "value" in the given row layout and text colour.
 */
public class CustomSpinnerForAll extends ArrayAdapter<HashMap<String, String>> {
    private final int layoutRes;
    private final int textColor;

    public CustomSpinnerForAll(Context context, int layoutRes, ArrayList<HashMap<String, String>> list, int textColor) {
        super(context, layoutRes, list);
        this.layoutRes = layoutRes;
        this.textColor = textColor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, since both a reused row and a newly inflated
        // one are cast to it.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false));
        // An entry without a "value" key shows empty text.
        textView.setText(getItem(position).get("value"));
        textView.setTextColor(textColor);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse getView, so they look the same as the selected row.
        return getView(position, convertView, parent);
    }
}
