/*
 * Carries one booking from open to completed through the screens, switching between the activities
 * started by startMain("2") and startMain("1"). The driver's offer screen first refuses an empty
 * quote, then sends 40. The customer pays that quote in PaymentPaystack with the next charge set
 * to succeed. The driver then starts and completes the delivery and lands on RateFragment. Each
 * driver step reopens the booking from the driver's list so its buttons reflect the server's
 * state, and both histories must end up showing Completed.
 */
package com.torvonia.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.PaymentPaystack;
import com.torvonia.api.APIClient;
import com.torvonia.dto.BookingDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.paystack.android.PaystackSdk;

/**
 * A whole delivery between the two roles, through their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest extends AppTest {

    /** The driver's screen of the booking, opened from his bookings list. */
    private static MainActivity openAsDriver(String note) throws Exception {
        MainActivity driver = startMain("2");
        row(driver, note, api -> api.callDriverCurrentBookingApi(fields("user_id", "201"))).performClick();
        // Pending fragment transactions run so the details screen's views exist before the caller
        // reads them.
        driver.getSupportFragmentManager().executePendingTransactions();
        return driver;
    }

    /**
     * Waits for a dialog newer than before, then presses its positive button; the latest dialog
     * must be an AlertDialog or the cast fails.
     */
    private static void confirm(Dialog before) {
        awaitDialog(before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void driverQuotesCustomerPaysDriverStartsAndCompletes() throws Exception {
        String note = "delivery " + System.nanoTime();
        String id = booking(note, OPEN).getBookingId();

        MainActivity driver = openAsDriver(note);
        driver.findViewById(R.id.btn_delivery).performClick();
        assertEquals(driver.getString(R.string.please_enter_offer_quotes), awaitDialog(null));
        // Kept so that the confirm after the valid quote waits for a dialog newer than this
        // refusal.
        Dialog refused = ShadowDialog.getLatestDialog();
        type(driver, R.id.et_offer_quotes, "40");
        driver.findViewById(R.id.btn_delivery).performClick();
        confirm(refused);

        startMain("1");
        // Driver id and cost are taken from the first quote of the booking.
        BookingDTO.Data quote = APIClient.getClient().callViewQuotesApi(fields("booking_id", id)).execute().body().getData().get(0);
        PaymentPaystack pay = Robolectric.buildActivity(PaymentPaystack.class, new Intent().putExtra("booking_id", id)
                .putExtra("driver_id", quote.getDriverId()).putExtra("delivery_cost", quote.getQuoteoffer())).setup().get();
        type(pay, R.id.edit_card_number, "4084084084084081");
        type(pay, R.id.edit_cvc, "408");
        type(pay, R.id.edit_expiry_month, "12");
        type(pay, R.id.edit_expiry_year, "30");
        // Set before Pay is tapped so the charge that follows succeeds.
        PaystackSdk.setNextChargeSucceeds(true);
        pay.findViewById(R.id.button_perform_local_transaction).performClick();
        confirm(null);

        driver = openAsDriver(note);
        // After payment, start is enabled and complete (btn_delivery) disabled; after start the
        // two swap.
        assertTrue(driver.findViewById(R.id.btn_offer_accepted).isEnabled());
        driver.findViewById(R.id.layoutCall).performClick(); // CALL_PHONE not granted: the dialer
        Intent call = awaitStarted(driver);
        assertEquals(Intent.ACTION_DIAL + " tel:+5550101010", call.getAction() + " " + call.getData());
        assertFalse(driver.findViewById(R.id.btn_delivery).isEnabled());
        driver.findViewById(R.id.btn_offer_accepted).performClick();
        confirm(null);

        driver = openAsDriver(note);
        assertFalse(driver.findViewById(R.id.btn_offer_accepted).isEnabled());
        assertTrue(driver.findViewById(R.id.btn_delivery).isEnabled());
        driver.findViewById(R.id.btn_delivery).performClick();
        // The completion dialog is told apart from earlier ones by its tv_price view, and its
        // price must be the driver's quote.
        Dialog congratulations = await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_price) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("40", ((TextView) congratulations.findViewById(R.id.tv_price)).getText().toString());
        congratulations.findViewById(R.id.btn_ok).performClick();
        driver.getSupportFragmentManager().executePendingTransactions();
        // OK on that dialog leads the driver to the rating screen.
        assertTrue(driver.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof RateFragment);

        assertEquals("Completed", find(APIClient.getClient().callHistoryBookingApi(fields("user_id", "101")).execute().body(), note).getStatus());
        assertEquals("Completed", find(APIClient.getClient().callDriverHistoryBookingApi(fields("user_id", "201")).execute().body(), note).getStatus());
    }
}
