package com.torvonia.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okio.BufferedSink;
import okio.Okio;

public class Utilities {
    /**
     * One instance per process, holding the first caller's application context.
     */
    private static Utilities instance;
    private final Context context;

    private Utilities(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context only, so no screen is held after it closes.
     */
    public static synchronized Utilities getInstance(Context context) {
        if (instance == null) {
            // Later calls ignore their context argument.
            instance = new Utilities(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * context must be the screen showing the dialog; with finish true its button also closes that
     * screen.
     */
    public void dialogOK(Context context, String title, String message, String button, boolean finish) {
        // This context parameter shadows the field. It must be an Activity, both to show the
        // dialog and for the finish cast.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> {
                    dialog.dismiss();
                    if (finish) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }

    /**
     * A single-button dialog. Its button dismisses first, then calls onYes. onNo is never called.
     */
    public void dialogOKre(Context context, String title, String message, String button, OnDialogConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onYes();
                })
                .show();
    }

    /**
     * Copies a picked image whose provider keeps no file path into the app's cache and returns the
     * copy's path.
     */
    public String copyToCache(Uri uri) {
        // nanoTime keeps each pick in its own file. The name always ends in .jpg, whatever the
        // source type.
        File copy = new File(context.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); BufferedSink out = Okio.buffer(Okio.sink(copy))) {
            out.writeAll(Okio.source(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copy.getPath();
    }

    public boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Digits only, without the country code, 7 to 15 of them.
     */
    public boolean checkMobile(String mobile) {
        // For example, "0123456" passes, while "+447..." and "012-345" fail.
        return mobile != null && mobile.matches("\\d{7,15}");
    }

    /**
     * The index of the entry whose "value" equals value, 0 (the hint row) when there is none.
     */
    public int getSpinnerValue(ArrayList<HashMap<String, String>> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            // Every entry must have a "value", or this throws NullPointerException. With
            // duplicates, the first match wins.
            if (list.get(i).get("value").equals(value)) {
                return i;
            }
        }
        return 0;
    }
}
