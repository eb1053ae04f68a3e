package com.torvonia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.torvonia.activity.MainActivity;
import com.torvonia.api.APIClient;
import com.torvonia.backend.BackendServer;
import com.torvonia.dto.LoginDTO;
import com.torvonia.utils.AppSession;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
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

    /** Logs the seed customer ("1") or driver ("2") in, as the login screen does, and opens MainActivity. */
    protected static MainActivity startMain(String userType) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("email", userType.equals("2") ? "driver@torvonia.test" : "customer@torvonia.test");
        map.put("password", userType.equals("2") ? "secret2" : "secret1");
        LoginDTO user = (userType.equals("2") ? APIClient.getClient().callDriverLoginApi(map)
                : APIClient.getClient().callLoginApi(map)).execute().body();
        AppSession session = new AppSession(RuntimeEnvironment.getApplication());
        session.setUserType(userType);
        session.setUser(user);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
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
