package com.torvonia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.torvonia.backend.BackendServer;

import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/**
 * Shared setup of the app's tests: the backend stand-in on loopback, the settings that point the
 * app at it, and waiting for Retrofit's callbacks on the main looper.
 */
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("paystack.base.url", server.baseUrl());
    }

    /** Idles the main looper until the value is there (a Retrofit callback has run), at most 10 s. */
    protected static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static Intent awaitStarted(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The message of the newest dialog, once a dialog other than {@code before} shows. */
    protected static String awaitDialog(Dialog before) {
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null ? ShadowDialog.getLatestDialog() : null);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
