/*
 * Each test logs the customer in, creates a booking already quoted by driver 201 through
 * AppTest.booking, and opens a payment activity with the extras from payFor. Outcomes are driven
 * from the test: the Paystack SDK is set by static calls before a click, and Razorpay's callbacks
 * are invoked directly. The booking's status is then read back from the server and must be "Open"
 * before a successful payment and "Offer Accepted" after it.
 */
package com.torvonia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.api.APIClient;
import com.torvonia.dto.BookingDTO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.paystack.android.PaystackSdk;

/**
 * Paying a quoted booking with Paystack and with Razorpay; only a paid booking is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTest {

    /**
     * The cost of 50 matches the quote that booking() sends, which is why Razorpay's amount below
     * is 50 × 100 = 5000.
     */
    private static Intent payFor(BookingDTO.Data booking) {
        return new Intent().putExtra("booking_id", booking.getBookingId()).putExtra("driver_id", "201").putExtra("delivery_cost", "50");
    }

    /**
     * The booking is looked up again by its note, because the passed object still holds the status
     * from when it was created.
     */
    private static String status(BookingDTO.Data booking) throws Exception {
        return find(APIClient.getClient().callCurrentBookingApi(fields("user_id", "101")).execute().body(),
                booking.getMessageDeliveryBoy()).getStatus();
    }

    /** The accept answer's dialog: OK opens MainActivity. */
    private static void confirmAccepted(Activity payment) {
        // Waits for the dialog first so that its button exists. Tapping OK must start
        // MainActivity.
        awaitDialog(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(payment).getComponent().getClassName());
    }

    @Test
    public void paystackRefusesEmptyFieldsLeavesAnUnpaidChargeOpenAndAcceptsAPaidOne() throws Exception {
        startMain("1");
        BookingDTO.Data booking = booking("paystack " + System.nanoTime(), QUOTED);
        PaymentPaystack pay = Robolectric.buildActivity(PaymentPaystack.class, payFor(booking)).setup().get();
        // Each row gives card number, CVC, month, year and the expected message, and fills one
        // more field than the row before. The third and fourth rows both expect the expiry-year
        // message, whether the month is empty or filled.
        String[][] form = {{"", "", "", "", pay.getString(R.string.enter_card_number)},
                {"4084084084084081", "", "", "", pay.getString(R.string.enter_card_cvv)},
                {"4084084084084081", "408", "", "", pay.getString(R.string.enter_card_expire_year)},
                {"4084084084084081", "408", "12", "", pay.getString(R.string.enter_card_expire_year)}};
        for (String[] f : form) {
            type(pay, R.id.edit_card_number, f[0]);
            type(pay, R.id.edit_cvc, f[1]);
            type(pay, R.id.edit_expiry_month, f[2]);
            type(pay, R.id.edit_expiry_year, f[3]);
            pay.findViewById(R.id.button_perform_local_transaction).performClick();
            assertEquals(f[4], awaitDialog(null));
            // Resetting ensures the next row's awaitDialog(null) finds only its own dialog.
            ShadowDialog.reset();
        }

        // With every field filled the charge is attempted. No success has been set on the SDK yet,
        // so a toast is expected and the booking stays Open.
        type(pay, R.id.edit_expiry_year, "30");
        pay.findViewById(R.id.button_perform_local_transaction).performClick();
        // await returns once any toast text exists, and contains allows other text around the
        // message.
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast()).contains("Payment not completed"));
        assertEquals("Open", status(booking));

        // The same filled form is submitted again, and the charge after this setting is expected
        // to end in acceptance.
        PaystackSdk.setNextChargeSucceeds(true);
        pay.findViewById(R.id.button_perform_local_transaction).performClick();
        confirmAccepted(pay);
        assertEquals("Offer Accepted", status(booking));
    }

    @Test
    public void paystackReportsServerErrorsAndChargesAnExpiredCodeOnceAfresh() throws Exception {
        startMain("1");
        BookingDTO.Data booking = booking("paystack errors " + System.nanoTime(), QUOTED);
        PaymentPaystack pay = Robolectric.buildActivity(PaymentPaystack.class, payFor(booking)).setup().get();
        type(pay, R.id.edit_card_number, "4084084084084081");
        type(pay, R.id.edit_cvc, "408");
        type(pay, R.id.edit_expiry_month, "12");
        type(pay, R.id.edit_expiry_year, "30");
        // The base URL points under missing/ for this block only. The finally block restores it
        // even when an assertion fails, so later tests reach the server again.
        System.setProperty("api.base.url", server.baseUrl() + "missing/"); // the server answers 404
        try {
            pay.findViewById(R.id.button_perform_local_transaction).performClick();
            assertEquals(pay.getString(R.string.server_error), awaitDialog(null));
            // Kept so that the second awaitDialog waits for a dialog other than this one.
            Dialog accessCodeError = ShadowDialog.getLatestDialog();
            // Called directly to reach the accept request without a charge.
            pay.callAcceptOrRejectApi(); // as after a paid charge
            assertEquals(pay.getString(R.string.server_error), awaitDialog(accessCodeError));
        } finally {
            System.setProperty("api.base.url", server.baseUrl());
        }
        ShadowDialog.reset();

        // Both settings apply to a single click, which is expected to end in the accept dialog and
        // an accepted booking.
        PaystackSdk.setNextAccessCodeExpires(true);
        PaystackSdk.setNextChargeSucceeds(true);
        pay.findViewById(R.id.button_perform_local_transaction).performClick();
        confirmAccepted(pay);
        assertEquals("Offer Accepted", status(booking));
    }

    @Test
    public void razorpayOpensTheCheckoutInPaiseAndAcceptsOnlyOnSuccess() throws Exception {
        startMain("1");
        BookingDTO.Data booking = booking("razorpay " + System.nanoTime(), QUOTED);
        PaymentRazorpay pay = Robolectric.buildActivity(PaymentRazorpay.class, payFor(booking)).setup().get();
        // The checkout is started during setup. Its OPTIONS extra is JSON whose amount is in
        // paise: 50 × 100 = 5000.
        Intent checkout = shadowOf(pay).getNextStartedActivity();
        assertEquals(5000, new JSONObject(checkout.getStringExtra("OPTIONS")).getInt("amount"));

        // An error shows a toast with the code and description. It must open no dialog and leave
        // the booking Open.
        pay.onPaymentError(0, "cancelled");
        assertEquals("Payment failed: 0 cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Open", status(booking));

        // A success with a payment id must lead to the accept dialog.
        pay.onPaymentSuccess("pay_1");
        confirmAccepted(pay);
        assertEquals("Offer Accepted", status(booking));
    }
}
