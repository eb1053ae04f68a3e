/*
 * Two callbacks, one for a confirm dialog's yes and one for its no.
 */
package com.torvonia.utils;

public interface OnDialogConfirmListener {
    void onYes();

    void onNo();
}
