/*
 * Drives the cargo-booking screens of MainActivity through Robolectric shadows and answers by hand
 * the intents they start: the address picker, the gallery and the camera. A photo is added by
 * writing bytes into the file behind a MediaStore row, so the image URL the backend stores must
 * end with that file's name. The booking that reaches the server is then read back through
 * callCurrentBookingApi and found by its note. The tests cover a full booking, the three-photo
 * limit, the media permission request, a screen recreated while the camera is open, a gallery Uri
 * with no file path, and a refused send followed by a resend with one photo removed.
 */
package com.torvonia.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.SelectAddress;
import com.torvonia.api.APIClient;
import com.torvonia.dto.BookingDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookCargoTest extends AppTest {
    /**
     * Granted before photos are added; with only CAMERA granted, the app asks for
     * READ_MEDIA_IMAGES, as the third test checks.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};

    @Test
    public void customerBooksACargoFromTheHome() throws Exception {
        MainActivity main = startMain("1");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof BookingHome);
        pickAddress(main, R.id.ll_pickup, "12 Marina Road Lagos", 6.45, 3.39);
        pickAddress(main, R.id.ll_drop_off, "4 Allen Avenue Ikeja", 6.6, 3.35);
        // Clearing the drop-off that was just picked makes Done refuse with the missing drop-off
        // message.
        main.findViewById(R.id.iv_drop_cross).performClick();
        main.findViewById(R.id.iv_van).performClick();
        main.findViewById(R.id.btn_done).performClick();
        assertEquals(main.getString(R.string.please_select_drop_off_location), awaitDialog(null));

        pickAddress(main, R.id.ll_drop_off, "4 Allen Avenue Ikeja", 6.6, 3.35);
        main.findViewById(R.id.btn_done).performClick();
        // Idling the main looper lets the move to the add-cargo screen finish before its views are
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("12 Marina Road Lagos", ((TextView) main.findViewById(R.id.tv_pickup_location)).getText().toString());
        // Two presses of plus give the stored assistance person count of "2" checked below.
        main.findViewById(R.id.iv_plus).performClick();
        main.findViewById(R.id.iv_plus).performClick();
        // Fragile is toggled on while assembly is left alone, so the record reads fragile "yes"
        // and assembly "no".
        main.findViewById(R.id.iv_fragile).performClick();
        shadowOf(main.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        String gallery = addPhoto(main, false);
        String camera = addPhoto(main, true);
        type(main, R.id.et_note, "Two boxes of books");
        // Captured before the click, so awaitDialog is given the dialog that was already showing.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.btn_delivery).performClick();
        assertEquals("Your booking request has been sent", awaitDialog(before));

        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("user_id", "101");
        // The typed note picks this booking out among any other bookings of user 101.
        BookingDTO.Data booking = APIClient.getClient().callCurrentBookingApi(map).execute().body().getData().stream()
                .filter(b -> "Two boxes of books".equals(b.getMessageDeliveryBoy())).findFirst().get();
        // The order of the joined fields is vehicle, pickup, drop-off, assistance, fragile,
        // assembly, status.
        assertEquals("Van|12 Marina Road Lagos|4 Allen Avenue Ikeja|2|yes|no|Open",
                String.join("|", booking.getVehicletype(), booking.getPickuplocation(), booking.getDropofflocation(),
                        booking.getAssistancePerson(), booking.getFragile(), booking.getAssemblyCargo(), booking.getStatus()));
        // Slots follow the order in which photos were added: the gallery photo is in slot one and
        // the camera photo in slot two, each stored under a name ending in "-" and the file name.
        assertTrue(booking.getConsignmentImage1().endsWith("-" + gallery));
        assertTrue(booking.getConsignmentImage2().endsWith("-" + camera));
    }

    @Test
    public void aFourthPhotoIsRefused() throws Exception {
        MainActivity main = openAddBookCargo(startMain("1"));
        shadowOf(main.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        for (int i = 0; i < 3; i++) {
            // Three photos, with the camera used only on the second pass (i == 1).
            addPhoto(main, i == 1);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        // A fourth press of the camera row gives the limit message instead of the chooser.
        main.findViewById(R.id.ll_camera).performClick();
        assertEquals(main.getString(R.string.maximum_three_images_are_uploaded), awaitDialog(before));
    }

    @Test
    public void photosNeedMediaAccessOutliveARecreatedScreenAndMayComeWithoutAPath() throws Exception {
        startMain("1");
        // Built through its own controller, because the recreate below needs it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = openAddBookCargo(controller.get());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.ll_camera).performClick();
        // With only CAMERA granted, the tap requests permissions, and READ_MEDIA_IMAGES must be
        // among them.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(main.getApplication()).grantPermissions(PHOTO_PERMISSIONS);

        main.findViewById(R.id.ll_camera).performClick();
        // Chooser item 1 is the camera and item 0 the gallery, as in addPhoto.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // The camera result reaches the new instance with null data, so where the photo was to be
        // written has to survive the recreation.
        main = controller.recreate().get(); // while the camera is open
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // Read from the recreated activity and reused after the gallery result, which must make
        // the count 2.
        RecyclerView images = main.findViewById(R.id.rv_images);
        assertEquals(1, images.getAdapter().getItemCount());

        main.findViewById(R.id.ll_camera).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://gallery.test/photos/1"); // a provider that gives no file path
        // Only an input stream is registered for this Uri, so the app has to read the photo
        // through the content resolver.
        shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(2, images.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedSendIsShownAndAPhotoRemovedBeforeResendingIsNotSent() throws Exception {
        MainActivity main = openAddBookCargo(startMain("1"));
        shadowOf(main.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        String kept = addPhoto(main, false);
        addPhoto(main, false);
        // nanoTime makes the note unique, so find returns this booking alone.
        String note = "resent " + System.nanoTime();
        type(main, R.id.et_note, note);
        // The finally block puts the base URL back even if the assert fails, so later calls reach
        // the server again.
        System.setProperty("api.base.url", server.baseUrl() + "missing/"); // the server answers 404
        try {
            main.findViewById(R.id.btn_delivery).performClick();
            assertEquals(main.getString(R.string.server_error), awaitDialog(null));
        } finally {
            System.setProperty("api.base.url", server.baseUrl());
        }

        RecyclerView images = main.findViewById(R.id.rv_images);
        // Without a measure and layout pass the RecyclerView has created no view holders, and
        // findViewHolderForAdapterPosition would return null.
        images.measure(0, 0);
        images.layout(0, 0, 1080, 1920);
        // Closes the second photo, so the resend carries only the first, kept one.
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_first_close).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.btn_delivery).performClick();
        assertEquals("Your booking request has been sent", awaitDialog(refused));
        BookingDTO.Data booking = find(APIClient.getClient().callCurrentBookingApi(fields("user_id", "101")).execute().body(), note);
        assertTrue(booking.getConsignmentImage1().endsWith("-" + kept));
        // The slot of the removed photo reads back empty.
        assertEquals("", booking.getConsignmentImage2());
    }

    /** Chooses both addresses and a car on the home screen, then goes on to AddBookCargo. */
    private static MainActivity openAddBookCargo(MainActivity main) {
        pickAddress(main, R.id.ll_pickup, "12 Marina Road Lagos", 6.45, 3.39);
        pickAddress(main, R.id.ll_drop_off, "4 Allen Avenue Ikeja", 6.6, 3.35);
        main.findViewById(R.id.iv_car).performClick();
        main.findViewById(R.id.btn_done).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** SelectAddress answers with result code 2. */
    private static void pickAddress(MainActivity main, int row, String address, double latitude, double longitude) {
        main.findViewById(row).performClick();
        // The row click must have started SelectAddress for a result; the answer carries the
        // address and coordinates as extras.
        Intent select = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddress.class.getName(), select.getComponent().getClassName());
        shadowOf(main).receiveResult(select, 2, new Intent().putExtra("address", address)
                .putExtra("latitude", latitude).putExtra("longitude", longitude));
    }

    /**
     * Answers the gallery with a photo it holds in MediaStore, or acts as the camera, which writes its
     * photo into the file of the row the app inserted. Returns the photo's file name.
     */
    private static String addPhoto(MainActivity main, boolean camera) throws Exception {
        ContentResolver resolver = main.getContentResolver();
        main.findViewById(R.id.ll_camera).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 1 : 0);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // For the camera, the app's own EXTRA_OUTPUT Uri is used; for the gallery, a new empty
        // MediaStore row acts as the picked photo.
        Uri photo = camera ? picker.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                : resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        File file;
        // Either way, the row's DATA column gives the path the bytes are written to, and its
        // parent folders may not exist yet.
        try (Cursor row = resolver.query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // The camera answers with no data, since the photo is already at its output Uri; the
        // gallery answers with the row's Uri.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(photo));
        // This is the name the stored image URL is checked against.
        return file.getName();
    }
}
