/*
 * Base class for the Robolectric tests. It starts one BackendServer, but only while the static
 * field is still null, so later test classes that see the same field reuse it, and it points the
 * app's API client at it through the api.base.url system property. Its helpers log a seed user in,
 * create bookings through the same Retrofit interface the app uses and advance them with driver
 * calls, host fragments, and poll the main looper until an asynchronous result shows on screen.
 * Helper requests run synchronously with execute() on the test thread, while screen results are
 * polled through await.
 */
package com.torvonia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.activity.MainActivity;
import com.torvonia.api.APIClient;
import com.torvonia.api.APIInterface;
import com.torvonia.backend.BackendServer;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.LoginDTO;
import com.torvonia.utils.AppSession;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Shared setup of the app's tests: the backend stand-in on loopback, the settings that point the
 * app at it, and waiting for Retrofit's callbacks on the main looper.
 */
public abstract class AppTest {
    /**
     * Shared by every subclass; it stays null until the first startBackend runs.
     */
    protected static BackendServer server;

    /**
     * Runs before each test class. The property is written again even when the server is reused,
     * so a value left by another class, such as PaymentTest's temporary URL, does not carry over.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** Logs the seed customer ("1") or driver ("2") in, as the login screen does, and opens MainActivity. */
    protected static MainActivity startMain(String userType) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("email", userType.equals("2") ? "driver@torvonia.test" : "customer@torvonia.test");
        map.put("password", userType.equals("2") ? "secret2" : "secret1");
        // Any user type other than "2" takes the customer credentials and endpoint. The blocking
        // execute() ensures the session holds the returned user before setup() drives MainActivity
        // through create, start and resume.
        LoginDTO user = (userType.equals("2") ? APIClient.getClient().callDriverLoginApi(map)
                : APIClient.getClient().callLoginApi(map)).execute().body();
        AppSession session = new AppSession(RuntimeEnvironment.getApplication());
        session.setUserType(userType);
        session.setUser(user);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Booking stages in the order booking() walks them. Each stage includes all lower ones, so
     * STARTED (3) sends the quote, the accept and the start calls.
     */
    protected static final int OPEN = 0, QUOTED = 1, ACCEPTED = 2, STARTED = 3, COMPLETED = 4;

    /**
     * A plain-text part for the multipart add-cargo call.
     */
    protected static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Pairs consecutive arguments as key and value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later value.
     */
    protected static Map<String, String> fields(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** A new booking (one photo) of the seed customer, found by its note, taken by the seed driver to the stage. */
    protected static BookingDTO.Data booking(String note, int stage) throws Exception {
        APIInterface api = APIClient.getClient();
        // Creates the booking for user 101 with one image part; Retrofit leaves the two null parts
        // out of the request. The response is not checked, so a failed create surfaces as a
        // NullPointerException when find() below returns null.
        api.callAddingCargoWithImage(text("YOUR_APP_TOKEN"), text("1"), text("no"), text("no"), text(note), text("101"),
                text("Van"), MultipartBody.Part.createFormData("consignment_image1", "photo.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})), null, null, text("6.45"), text("3.39"), text("6.60"), text("3.35"),
                text("1 Marina"), text("9 Allen Avenue"), text("02/01/2000"), text("01:05 PM")).execute();
        // The server assigns the id, so the booking is found again by its note in user 101's
        // current list. Callers append System.nanoTime() to the note to keep it unique.
        String id = find(api.callCurrentBookingApi(fields("user_id", "101")).execute().body(), note).getBookingId();
        // The checks use >=, so stages accumulate. For stage 2, driver 201's quote of 50 is sent
        // and then accepted.
        if (stage >= QUOTED) {
            api.callDriverQuotesApi(fields("bookingid", id, "driver_id", "201", "quoteoffer", "50")).execute();
        }
        if (stage >= ACCEPTED) {
            api.callAcceptBookApi(fields("bookingid", id, "driver_id", "201")).execute();
        }
        if (stage >= STARTED) {
            api.callStartTrip(fields("booking_id", id, "driver_id", "201")).execute();
        }
        // A completed booking is read back from the history list rather than the current one.
        if (stage >= COMPLETED) {
            api.callDeliveryCompleted(fields("booking_id", id, "driver_id", "201")).execute();
            return find(api.callHistoryBookingApi(fields("user_id", "101")).execute().body(), note);
        }
        return find(api.callCurrentBookingApi(fields("user_id", "101")).execute().body(), note);
    }

    /**
     * Returns the first booking whose delivery note equals the given note, or null when none
     * matches. The note is the receiver of equals, so a booking with a null note does not throw.
     */
    protected static BookingDTO.Data find(BookingDTO list, String note) {
        return list.getData().stream().filter(b -> note.equals(b.getMessageDeliveryBoy())).findFirst().orElse(null);
    }

    /** Hosts the fragment in MainActivity's container with one argument, as its callers open it. */
    protected static <F extends Fragment> F show(MainActivity main, F fragment, String key, Object value, String tag) {
        // Any value that is not a String is cast to Parcelable, so another type throws
        // ClassCastException. A null value takes this branch and is stored as null.
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else {
            bundle.putParcelable(key, (Parcelable) value);
        }
        fragment.setArguments(bundle);
        // commitNow applies the replace synchronously, so the fragment's views exist when this
        // returns.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment, tag).commitNow();
        return fragment;
    }

    /** The row of the booking with this note in the list on screen, once it shows what the server lists. */
    protected static View row(MainActivity main, String note, Function<APIInterface, Call<BookingDTO>> listed) {
        // Each poll fetches the same list from the server. It waits until the adapter's item count
        // matches that list and the note is present, so a list that is still loading or stale
        // yields null and await tries again.
        return await(() -> {
            try {
                RecyclerView list = main.findViewById(R.id.rv_booking);
                BookingDTO shown = listed.apply(APIClient.getClient()).execute().body();
                int position = shown.getData().indexOf(find(shown, note));
                if (list == null || list.getAdapter().getItemCount() != shown.getData().size() || position < 0) {
                    return null;
                }
                // Scrolling, then measuring and laying out at 1080x1920, makes the RecyclerView
                // bind the row. Until that layout pass, findViewHolderForAdapterPosition can
                // return null.
                list.scrollToPosition(position);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                return holder == null ? null : holder.itemView;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Idles the main looper until the value is there (a Retrofit callback has run), at most 10 s. */
    protected static <T> T await(Supplier<T> value) {
        // Polls every 20 ms for up to 10000 ms, idling the main looper before each check so that
        // posted callbacks run first.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Both null and Boolean.FALSE count as not ready, so a boolean condition can be
            // awaited too. A supplier that keeps returning false polls until the deadline and then
            // fails.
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

    /** The next screen the activity started; the system's permission requests are passed over. */
    protected static Intent awaitStarted(Activity activity) {
        return await(() -> {
            // getNextStartedActivity consumes the intent it returns. A permission request is
            // dropped, and polling continues with the next started intent.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) ? null : next;
        });
    }

    /** The message of the app's newest dialog, once one other than {@code before} is showing. */
    protected static String awaitDialog(Dialog before) {
        // The identity check against before lets a caller wait for a new dialog while an older one
        // is still the latest. A null before accepts any showing AlertDialog.
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Sets the field directly, as if typed. The id must belong to an EditText in the activity's
     * layout.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
