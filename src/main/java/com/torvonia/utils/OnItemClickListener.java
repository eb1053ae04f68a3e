package com.torvonia.utils;

import android.view.View;

/**
 * Reports a click on a list row (or a control in it) with the position it was bound at.
 */
public class OnItemClickListener implements View.OnClickListener {
    /**
     * The position is fixed when the listener is made, so rows must be rebound after the list
     * changes.
     */
    private final int position;
    private final OnItemClickCallback onItemClickCallback;

    public OnItemClickListener(int position, OnItemClickCallback onItemClickCallback) {
        this.position = position;
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public void onClick(View view) {
        onItemClickCallback.onItemClicked(view, position);
    }

    public interface OnItemClickCallback {
        void onItemClicked(View view, int position);
    }
}
