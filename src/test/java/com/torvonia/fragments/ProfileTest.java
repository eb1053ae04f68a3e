/*
 * Tests the profile screen that MainActivity opens from its drawer, for a seed customer (started
 * as "1", read back as user 101) and a seed driver (started as "2", read back as 201). Each test
 * opens the screen through openProfile, edits fields or answers the photo picker, and taps Save,
 * which has the id btn_signup. It then checks both the dialog text and what the server returns
 * afterwards through the profile and driverLogin helpers. Tests that change seed data put the old
 * values back in a finally block by calling the update endpoints directly. pickFromGallery and
 * giveDriverThreeImages prepare the image files or uploads that the screen needs.
 */
package com.torvonia.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torvonia.AppTest;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.SelectAddress;
import com.torvonia.api.APIClient;
import com.torvonia.dto.LoginDTO;
import com.torvonia.dto.UserDTO;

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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile, opened from the drawer, for a customer and a driver. The seed users are shared with the
 * other test classes, so the fields a test changes are put back through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    /**
     * Covers the customer path: a new name, an address returned by SelectAddress, and a gallery
     * photo that is requested only after the permission grant. It then checks the saved profile
     * and the drawer header.
     */
    @Test
    public void customerChangesNameAddressAndPhoto() throws Exception {
        MainActivity main = startMain("1");
        try {
            openProfile(main);
            type(main, R.id.et_user_name, "Ada Mover");
            main.findViewById(R.id.et_address).performClick();
            // The address field does not take typed text here; it starts SelectAddress for a
            // result, and this intent is needed so that receiveResult can answer that exact
            // request.
            Intent select = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(SelectAddress.class.getName(), select.getComponent().getClassName());
            // The result code is 2, not RESULT_OK (-1). The address saved at the end is "3 Broad
            // Street Lagos" only if the screen accepts code 2 with an "address" extra.
            shadowOf(main).receiveResult(select, 2, new Intent().putExtra("address", "3 Broad Street Lagos"));

            // no permission yet: the tap asks for it, and the picker opens for the profile photo after the grant
            main.findViewById(R.id.iv_profile).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            // assertArrayEquals also checks the order, so the screen must ask for CAMERA first and
            // READ_MEDIA_IMAGES second, in one request.
            assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
            // grantPermissions only changes what permission checks report. The callback has to be
            // delivered by hand, and only after it does the picker dialog appear that
            // pickFromGallery answers.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            String photo = pickFromGallery(main);

            main.findViewById(R.id.btn_signup).performClick();
            // "Profile updated" is the message the server sends for a successful profile update,
            // so this shows that the request reached it and succeeded.
            assertEquals("Profile updated", awaitDialog(null));
            UserDTO.Data saved = profile("101");
            assertEquals("Ada Mover|3 Broad Street Lagos", saved.getUsername() + "|" + saved.getAddress());
            // The server stores an upload as its counter, a dash, and the file name, so the saved
            // URL of a file "img.jpg" uploaded third ends in "3-img.jpg".
            assertTrue(saved.getUserProfilePic().endsWith("-" + photo));
            NavigationView nav = main.findViewById(R.id.nav_view);
            // The drawer header must show the new name without a restart.
            assertEquals("Ada Mover", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());
        } finally {
            // Only the name and the address are put back. The server changes only the fields
            // present in an update, so the stored photo URL stays as this test left it.
            APIClient.getClient().updateProfileWithOut(text("101"), text("YOUR_APP_TOKEN"), text("Ada Customer"),
                    text("12 Harbour Road"), null, null, null).execute();
        }
    }

    /**
     * Covers a camera photo that must survive recreation of the activity while the camera is open,
     * and a gallery photo whose content Uri has no file path behind it.
     */
    @Test
    public void aProfilePhotoOutlivesARecreatedScreenAndMayComeWithoutAPath() throws Exception {
        startMain("1");
        // The activity under test comes from a controller, because recreate() is only reachable
        // through the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        openProfile(main);
        // Granting both permissions in advance makes the tap open the picker dialog straight away,
        // with no permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.iv_profile).performClick();
        // Item 1 of the picker starts an intent that carries MediaStore.EXTRA_OUTPUT, so the photo
        // is expected in that Uri and not in the result data.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        File shot;
        // The DATA column of the output Uri gives the file path the app will read, so the test
        // writes a few bytes there to act as the shot.
        try (Cursor row = main.getContentResolver().query(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            shot = new File(row.getString(0));
        }
        shot.getParentFile().mkdirs();
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // After recreation the new activity must still know the pending output Uri. The result
        // arrives with null data, so that Uri is the only way to find the photo.
        main = controller.recreate().get(); // while the camera is open
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("Profile updated", save(main));
        assertTrue(profile("101").getUserProfilePic().endsWith("-" + shot.getName()));

        main.findViewById(R.id.iv_profile).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        // This provider has no DATA column, so the app can only read the photo through the stream
        // registered below.
        Uri photo = Uri.parse("content://gallery.test/photos/2"); // a provider that gives no file path
        shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8}));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals("Profile updated", save(main));
        // The file name the app uploads must produce a stored name that contains "-picked-" once
        // the server prefixes its counter, for example a name starting "picked-" becomes
        // "N-picked-…".
        assertTrue(profile("101").getUserProfilePic().contains("-picked-"));
    }

    /**
     * Covers a driver who changes only the plate: saving must not upload the three vehicle images
     * again.
     */
    @Test
    public void driverChangesOnlyThePlate() throws Exception {
        LoginDTO.Data before = giveDriverThreeImages();
        MainActivity main = startMain("2");
        try {
            openProfile(main);
            // All three images given by giveDriverThreeImages must appear in the image list when
            // the screen opens.
            assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_images)).getAdapter().getItemCount());
            type(main, R.id.et_plate_number, "LAG-999-ZZ");
            main.findViewById(R.id.btn_signup).performClick();
            assertEquals("Profile updated", awaitDialog(null));

            assertEquals("LAG-999-ZZ", profile("201").getPlatenumber());
            LoginDTO.Data after = driverLogin();
            // The concatenated URLs must be unchanged. A new upload would get a new counter
            // prefix, for example "N-car1.jpg" with a higher N, and the comparison would fail.
            assertEquals(before.getVehicleimage1() + before.getVehicleimage2() + before.getVehicleimage3(),
                    after.getVehicleimage1() + after.getVehicleimage2() + after.getVehicleimage3());
        } finally {
            // Restores the seed plate for driver 201. The uploaded images stay in place.
            APIClient.getClient().callDriverUpdateProfileWithImage(text("YOUR_APP_TOKEN"), null, null, null, null, null,
                    text("LAG-123-XY"), null, null, null, null, text("201"), null).execute();
        }
    }

    /**
     * Each field is made invalid on its own and then restored, so every Save fails for one reason
     * only and the expected message does not depend on the order in which the screen runs its
     * checks.
     */
    @Test
    public void profileRefusesIncompleteFields() throws Exception {
        // The driver needs three images here so that the image check does not fail in the loop
        // before the field under test is reached.
        giveDriverThreeImages();
        MainActivity main = startMain("2");
        openProfile(main);
        int[] fields = {R.id.et_user_name, R.id.et_email, R.id.et_contact, R.id.et_address, R.id.et_plate_number};
        // "ben@" has no domain and "555" is too short, the same kinds of input that UtilitiesTest
        // shows checkEmail and checkMobile refusing.
        String[] values = {"", "ben@", "555", "", ""};
        int[] messages = {R.string.please_enter_user_name, R.string.please_enter_valid_email,
                R.string.please_enter_valid_mobile_number, R.string.please_enter_address, R.string.please_enter_plate_number};
        for (int i = 0; i < fields.length; i++) {
            TextView field = main.findViewById(fields[i]);
            String kept = field.getText().toString();
            field.setText(values[i]);
            assertEquals(main.getString(messages[i]), save(main));
            field.setText(kept);
        }
        Spinner vehicle = main.findViewById(R.id.sp_vehicle);
        vehicle.setSelection(0);
        // Idling the main looper delivers the spinner selection to its listener before Save reads
        // it. Position 0 is the placeholder and gives please_select_vehicle, and position 2 is a
        // real vehicle.
        shadowOf(getMainLooper()).idle();
        assertEquals(main.getString(R.string.please_select_vehicle), save(main));
        vehicle.setSelection(2);
        shadowOf(getMainLooper()).idle();

        RecyclerView images = main.findViewById(R.id.rv_images);
        // Removing the first image leaves two, which Save must refuse with
        // please_select_vehicle_image.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_first_close).performClick();
        assertEquals(2, images.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.please_select_vehicle_image), save(main));
    }

    /**
     * Selects the Profile drawer item, then idles the looper so that the fragment transaction runs
     * before the test checks which fragment is in container_main.
     */
    private static void openProfile(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof Profile);
    }

    /** Taps Save and returns the answer or refusal shown. */
    private static String save(MainActivity main) {
        main.findViewById(R.id.btn_signup).performClick();
        String message = awaitDialog(null);
        // Dismissing the dialog and resetting ShadowDialog keeps this dialog from being found
        // again as the latest one by the next save or awaitDialog.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();
        return message;
    }

    /** Answers the picker dialog's Gallery with a photo held in the fake MediaStore; returns its file name. */
    private static String pickFromGallery(MainActivity main) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        ContentResolver resolver = main.getContentResolver();
        // An empty row inserted into the MediaStore gets a DATA path. Writing the bytes to that
        // path gives the app a real file behind the Uri.
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        File file;
        try (Cursor row = resolver.query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        return file.getName();
    }

    /** The seed driver gets three vehicle images on the stand-in, as a driver who signed up with them. */
    private static LoginDTO.Data giveDriverThreeImages() throws Exception {
        MultipartBody.Part[] files = new MultipartBody.Part[3];
        for (int i = 0; i < 3; i++) {
            // The part names vehicleimage1, vehicleimage2 and vehicleimage3 are the ones the
            // server copies into the driver's image fields.
            files[i] = MultipartBody.Part.createFormData("vehicleimage" + (i + 1), "car" + (i + 1) + ".jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}));
        }
        return APIClient.getClient().callDriverUpdateProfileWithImage(text("YOUR_APP_TOKEN"), null, null, null, null, null,
                null, null, files[0], files[1], files[2], text("201"), null).execute().body().getData();
    }

    /**
     * Reads the user back through the profile endpoint, so assertions see what the server stored
     * rather than what the screen shows.
     */
    private static UserDTO.Data profile(String userId) throws Exception {
        return APIClient.getClient().callProfileApi(fields("user_id", userId)).execute().body().getData();
    }

    /**
     * Logs in as the seed driver to get LoginDTO.Data, whose vehicle image getters the plate test
     * compares.
     */
    private static LoginDTO.Data driverLogin() throws Exception {
        return APIClient.getClient().callDriverLoginApi(fields("email", "driver@torvonia.test", "password", "secret2")).execute().body().getData();
    }
}
