/*
 * Exercises the screens reached from a booking's details, each shown directly with its argument
 * through the shared show helper. RateFragment is used by both sides, and TrackFragment by the
 * driver and then the customer. BarcodeScan is fed decode results from a separate thread, and
 * PrintLabel runs with PrintManager shadowed by PrintCatcher, which keeps the print job. Ratings
 * are checked in the histories the backend returns, tracking by the distance the customer's screen
 * shows, and the printed label by reading its text back with PDFBox.
 */
package com.torvonia.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.api.APIClient;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.DetailsDTO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The screens that follow a booking's details: tracking, rating, label scan and label print.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupScreensTest extends AppTest {

    /** Rates on the screen and returns the dialog of the answer, after its OK led to the first screen. */
    private static Dialog rate(MainActivity main, BookingDTO.Data booking, String name, float stars, String review, Dialog before) {
        show(main, new RateFragment(), "details", booking, "RateFragment ");
        // The title names the other party from the details argument.
        assertEquals("How was " + name + "?", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        ((RatingBar) main.findViewById(R.id.rb_rating)).setRating(stars);
        type(main, R.id.et_review, review);
        main.findViewById(R.id.btn_submit).performClick();
        assertEquals("Thank you for your rating", awaitDialog(before));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = awaitStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only the CLEAR_TASK bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Returned so the next rate call can wait for a dialog newer than this one.
        return dialog;
    }

    @Test
    public void customerRatesTheDriverAndTheDriverRatesTheCustomer() throws Exception {
        String note = "rate " + System.nanoTime();
        BookingDTO.Data booking = booking(note, COMPLETED);

        Dialog customerDialog = rate(startMain("1"), booking, "Ben Driver", 4, "Careful and on time", null);
        BookingDTO.Data rated = find(APIClient.getClient().callHistoryBookingApi(fields("user_id", "101")).execute().body(), note);
        // Four stars are stored as "4.0" on the customer's history entry.
        assertEquals("4.0", rated.getDriverrating());
        assertEquals("Careful and on time", rated.getReviewdelivery());

        // The driver's copy of the booking comes from the driver's history, and his rating of the
        // customer lands in rating and reviewDeliveryNew.
        BookingDTO.Data ofDriver = find(APIClient.getClient().callDriverHistoryBookingApi(fields("user_id", "201")).execute().body(), note);
        rate(startMain("2"), ofDriver, "Ada Customer", 3, "Parcel was ready", customerDialog);
        ofDriver = find(APIClient.getClient().callDriverHistoryBookingApi(fields("user_id", "201")).execute().body(), note);
        assertEquals("3.0", ofDriver.getRating());
        assertEquals("Parcel was ready", ofDriver.getReviewDeliveryNew());
    }

    @Test
    public void customersTrackingShowsWhereTheDriversTrackingPlacedHim() throws Exception {
        BookingDTO.Data booking = booking("track " + System.nanoTime(), ACCEPTED);
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted and a last known GPS fix is set, so the driver's screen has a
        // position to read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(6.50);
        fix.setLongitude(3.37);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        show(startMain("2"), new TrackFragment(), "details", booking, "TrackFragment");
        // Waits until the latest dialog exists and has been dismissed.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        MainActivity customer = startMain("1");
        // Data is an inner class, so it is built from a DetailsDTO instance.
        DetailsDTO.Data ids = new DetailsDTO().new Data();
        ids.setDriverId(booking.getDriverId());
        ids.setBookingId(booking.getBookingId());
        show(customer, new TrackFragment(), "detailsDriver", ids, "TrackFragment");
        float[] meters = new float[1];
        // The expected text is the same distance, from the driver's fix to 6.60, 3.35, in
        // kilometres with one decimal in the US locale.
        Location.distanceBetween(6.50, 3.37, 6.60, 3.35, meters);
        TextView distance = customer.findViewById(R.id.tv_distance);
        assertEquals(String.format(Locale.US, "%.1f km", meters[0] / 1000), await(() -> distance.getText().length() > 0 ? distance.getText().toString() : null));
        assertEquals("9 Allen Avenue", ((TextView) customer.findViewById(R.id.tv_drop)).getText().toString());
    }

    @Test
    public void scanSaysWhetherTheCodeIsTheDeliveryId() throws Exception {
        MainActivity main = startMain("2");
        BarcodeScan scan = show(main, new BarcodeScan(), "delivery_id", "1042", "BarcodeScan");
        // Each case pairs a decoded code with the expected message; 1042 is the delivery_id
        // argument, so it matches.
        String[][] cases = {{"1042", main.getString(R.string.barcode_matched)}, {"9999", main.getString(R.string.barcode_not_matched)}};
        Dialog before = null;
        for (String[] c : cases) {
            // the camera decodes on a thread of its own
            Thread camera = new Thread(() -> scan.mCodeScanner.getDecodeCallback().onDecoded(new Result(c[0], null, null, BarcodeFormat.CODE_128)));
            camera.start();
            // join makes sure the callback has returned before the dialog is awaited.
            camera.join();
            assertEquals(c[1], awaitDialog(before));
            // Each answer becomes the dialog the next case's answer must be newer than.
            before = ShadowDialog.getLatestDialog();
        }
    }

    @Test
    @Config(shadows = PrintCatcher.class)
    public void printLabelShowsTheBookingsLabelAndPrintsIt() throws Exception {
        BookingDTO.Data booking = booking("label " + System.nanoTime(), OPEN);
        MainActivity main = startMain("1");
        show(main, new PrintLabel(), "pdflink", booking.getPdfUrl(), PrintLabel.class.getSimpleName());
        // The link shown is the server's labels/<bookingId>.pdf address.
        assertEquals(server.baseUrl() + "labels/" + booking.getBookingId() + ".pdf",
                ((TextView) main.findViewById(R.id.tv_pdf_link)).getText().toString());
        main.findViewById(R.id.btn_print).performClick();
        // The print call reaches PrintCatcher, which records the job name.
        assertEquals("Print label", PrintCatcher.name);

        // the print framework then asks for the document: the label's bytes reach its file
        File file = File.createTempFile("label", ".pdf");
        file.deleteOnExit();
        CountDownLatch written = new CountDownLatch(1);
        // onWrite is called directly, asking for all pages into the temp file; the callback counts
        // down only on a finished write.
        PrintCatcher.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written.countDown();
                    }
                });
        // A write that fails or never finishes leaves the count at one, and the check fails after
        // ten seconds.
        assertTrue(written.await(10, TimeUnit.SECONDS));
        try (PDDocument label = Loader.loadPDF(file)) {
            // The label's text must contain Booking followed by the id.
            assertTrue(new PDFTextStripper().getText(label).contains("Booking " + booking.getBookingId()));
        }
    }

    /** Robolectric's PrintManager has no print service: this one keeps the job handed to it. */
    @Implements(PrintManager.class)
    public static class PrintCatcher {
        /**
         * Static so the test can read what the last print call received; nothing resets them
         * between tests.
         */
        static String name;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            name = printJobName;
            adapter = documentAdapter;
            // No PrintJob is returned, so the caller of print gets null.
            return null;
        }
    }
}
