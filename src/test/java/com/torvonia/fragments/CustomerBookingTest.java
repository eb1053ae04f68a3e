/*
 * Walks the customer's screens against the backend, with bookings created through the shared
 * booking helper under notes made unique by nanoTime and found in lists by those notes. From the
 * bookings list one open booking is cancelled and a quoted one is opened. Accepting its quote then
 * starts the payment activity that matches BackendServer.paymentType, and rejecting the quote
 * empties the list. Separate checks show an accepted booking's offer and driver, and a completed
 * booking whose rate button gives way to the review once a rating is posted through the API.
 */
package com.torvonia.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.PaymentPaystack;
import com.torvonia.activity.PaymentRazorpay;
import com.torvonia.api.APIClient;
import com.torvonia.backend.BackendServer;
import com.torvonia.dto.BookingDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer's path from the bookings list through the quotes to the payment screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerBookingTest extends AppTest {

    /**
     * Casts the found view, so an id that is not a TextView fails with ClassCastException.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void customerCancelsOneBookingAndTakesTheQuoteOfAnother() throws Exception {
        String quoted = "quoted " + System.nanoTime();
        String cancelled = "cancel " + System.nanoTime();
        booking(quoted, QUOTED);
        booking(cancelled, OPEN);
        MainActivity main = startMain("1");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);

        View open = row(main, cancelled, api -> api.callCurrentBookingApi(fields("user_id", "101")));
        assertEquals("Open", text(open, R.id.tv_booking_status));
        assertEquals(main.getColor(R.color.open_text_color), ((TextView) open.findViewById(R.id.tv_booking_status)).getCurrentTextColor());
        open.findViewById(R.id.tv_cancel).performClick();
        // Waits until the cancelled booking is gone on the server and the list shows as many rows
        // as the server returns, so the list was reloaded after the cancel.
        await(() -> {
            try {
                return find(APIClient.getClient().callCurrentBookingApi(fields("user_id", "101")).execute().body(), cancelled) == null
                        && ((RecyclerView) main.findViewById(R.id.rv_booking)).getAdapter().getItemCount()
                        == APIClient.getClient().callCurrentBookingApi(fields("user_id", "101")).execute().body().getData().size();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        row(main, quoted, api -> api.callCurrentBookingApi(fields("user_id", "101"))).performClick();
        // The details are loaded once the images list holds its one item.
        await(() -> ((RecyclerView) main.findViewById(R.id.rv_images)).getAdapter().getItemCount() == 1);
        // For a quoted booking the main button reads View quotes.
        assertEquals(main.getString(R.string.view_quotes), text(main.getWindow().getDecorView(), R.id.btn_delivery));
        main.findViewById(R.id.btn_delivery).performClick();
        main.getSupportFragmentManager().executePendingTransactions();

        RecyclerView quotes = main.findViewById(R.id.rv_booking);
        await(() -> quotes.getAdapter().getItemCount() == 1);
        // A measure and layout pass gives the RecyclerView its view holders to find.
        quotes.measure(0, 0);
        quotes.layout(0, 0, 1080, 1920);
        View quote = quotes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ben Driver", text(quote, R.id.tv_name));
        assertEquals("50", text(quote, R.id.tv_offer));

        // Each pair is a paymentType value and the activity that accept must then start.
        String[][] gateways = {{"paystack", PaymentPaystack.class.getName()}, {"razorpay", PaymentRazorpay.class.getName()}};
        for (String[] gateway : gateways) {
            BackendServer.paymentType = gateway[0];
            quote.findViewById(R.id.tv_accept).performClick();
            Intent pay = awaitStarted(main);
            assertEquals(gateway[1], pay.getComponent().getClassName());
            // The payment intent carries the driver's id and the offer as strings.
            assertEquals("201", pay.getStringExtra("driver_id"));
            assertEquals("50", pay.getStringExtra("delivery_cost"));
        }
        // paymentType is a static field, so it is set back to paystack to keep razorpay from
        // lasting beyond this test.
        BackendServer.paymentType = "paystack";

        quote.findViewById(R.id.tv_reject).performClick();
        // Rejecting the only quote empties the list and shows the no-record text.
        await(() -> quotes.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_record).getVisibility());
    }

    @Test
    public void detailsShowTheAcceptedOfferAndTheCompletedReview() throws Exception {
        MainActivity main = startMain("1");
        BookingDTO.Data accepted = booking("accepted " + System.nanoTime(), ACCEPTED);
        show(main, new CurrentBookingDetails(), "booking_id", accepted.getBookingId(), CurrentBookingDetails.class.getSimpleName());
        TextView offer = main.findViewById(R.id.tv_offer);
        // The offer is filled in later, so await polls until the text is non-empty; it is shown in
        // parentheses.
        assertEquals("(50)", await(() -> offer.getText().length() > 0 ? offer.getText().toString() : null));
        assertEquals("Ben Driver", text(main.getWindow().getDecorView(), R.id.tv_user_name));
        assertEquals("5550202020", text(main.getWindow().getDecorView(), R.id.tv_mobile_number));

        String note = "completed " + System.nanoTime();
        BookingDTO.Data completed = booking(note, COMPLETED);
        // The details fragment is removed first so the history screen opens into an empty
        // container.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentById(R.id.container_main)).commitNow();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_history, 0);
        row(main, note, api -> api.callHistoryBookingApi(fields("user_id", "101"))).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_rate).getVisibility());
        main.findViewById(R.id.layoutCall).performClick(); // CALL_PHONE not granted: the dialer
        Intent call = awaitStarted(main);
        // The dialer gets the driver's number with a leading plus.
        assertEquals(Intent.ACTION_DIAL + " tel:+5550202020", call.getAction() + " " + call.getData());

        // Posted straight through the API, so the screen must show it only after it is reloaded.
        APIClient.getClient().callUserRateToDriverApi(fields("booking_id", completed.getBookingId(), "rating", "5", "review", "Quick")).execute();
        // Going back and reopening the history entry rebuilds the details from fresh server data.
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_history, 0);
        row(main, note, api -> api.callHistoryBookingApi(fields("user_id", "101"))).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals("Quick", text(main.getWindow().getDecorView(), R.id.et_review_delivery));
        // Once a review exists, the rate button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_rate).getVisibility());
    }
}
