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

import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.SelectAddress;
import com.torvonia.api.APIClient;
import com.torvonia.dto.BookingDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookCargoTest extends AppTest {

    @Test
    public void customerBooksACargoFromTheHome() throws Exception {
        MainActivity main = startMain("1");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof BookingHome);
        pickAddress(main, R.id.ll_pickup, "12 Marina Road Lagos", 6.45, 3.39);
        pickAddress(main, R.id.ll_drop_off, "4 Allen Avenue Ikeja", 6.6, 3.35);
        main.findViewById(R.id.iv_drop_cross).performClick();
        main.findViewById(R.id.iv_van).performClick();
        main.findViewById(R.id.btn_done).performClick();
        assertEquals(main.getString(R.string.please_select_drop_off_location), awaitDialog(null));

        pickAddress(main, R.id.ll_drop_off, "4 Allen Avenue Ikeja", 6.6, 3.35);
        main.findViewById(R.id.btn_done).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("12 Marina Road Lagos", ((TextView) main.findViewById(R.id.tv_pickup_location)).getText().toString());
        main.findViewById(R.id.iv_plus).performClick();
        main.findViewById(R.id.iv_plus).performClick();
        main.findViewById(R.id.iv_fragile).performClick();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String gallery = addPhoto(main, false);
        String camera = addPhoto(main, true);
        type(main, R.id.et_note, "Two boxes of books");
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.btn_delivery).performClick();
        assertEquals("Your booking request has been sent", awaitDialog(before));

        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("user_id", "101");
        BookingDTO.Data booking = APIClient.getClient().callCurrentBookingApi(map).execute().body().getData().stream()
                .filter(b -> "Two boxes of books".equals(b.getMessageDeliveryBoy())).findFirst().get();
        assertEquals("Van|12 Marina Road Lagos|4 Allen Avenue Ikeja|2|yes|no|Open",
                String.join("|", booking.getVehicletype(), booking.getPickuplocation(), booking.getDropofflocation(),
                        booking.getAssistancePerson(), booking.getFragile(), booking.getAssemblyCargo(), booking.getStatus()));
        assertTrue(booking.getConsignmentImage1().endsWith("-" + gallery));
        assertTrue(booking.getConsignmentImage2().endsWith("-" + camera));
    }

    @Test
    public void aFourthPhotoIsRefused() throws Exception {
        MainActivity main = startMain("1");
        pickAddress(main, R.id.ll_pickup, "12 Marina Road Lagos", 6.45, 3.39);
        pickAddress(main, R.id.ll_drop_off, "4 Allen Avenue Ikeja", 6.6, 3.35);
        main.findViewById(R.id.iv_car).performClick();
        main.findViewById(R.id.btn_done).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int i = 0; i < 3; i++) {
            addPhoto(main, i == 1);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.ll_camera).performClick();
        assertEquals(main.getString(R.string.maximum_three_images_are_uploaded), awaitDialog(before));
    }

    /** SelectAddress answers with result code 2. */
    private static void pickAddress(MainActivity main, int row, String address, double latitude, double longitude) {
        main.findViewById(row).performClick();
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
        Uri photo = camera ? picker.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
                : resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        File file;
        try (Cursor row = resolver.query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(photo));
        return file.getName();
    }
}
