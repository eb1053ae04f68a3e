/*
 * Runs APIClient's calls against a BackendServer that is started once for the class and whose
 * address is put in the api.base.url system property. One test logs in with the fixed customer
 * email and checks both the accepted and the refused answer. The other sends a multipart booking
 * request with two images and reads it back through the current-booking call, comparing the stored
 * images byte for byte with what was uploaded.
 */
package com.torvonia.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.torvonia.backend.BackendServer;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.LoginDTO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * APIClient against the backend stand-in, over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class APIClientTest {
    /**
     * Shared by every test here: it is started before the first test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start();
        // Set only once the server is up, so the base URL it carries is real.
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Cleared so the address of the stopped server does not outlive this class.
        System.clearProperty("api.base.url");
    }

    /**
     * Returns the decoded body; a wrong password still comes back as a body whose response is
     * "false", not as an exception.
     */
    private static LoginDTO login(String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("email", "customer@torvonia.test");
        params.put("password", password);
        return APIClient.getClient().callLoginApi(params).execute().body();
    }

    @Test
    public void loginAnswersTheSeedCustomerAndRefusesAWrongPassword() throws Exception {
        LoginDTO user = login("secret1");
        assertEquals("true", user.getResponse());
        assertEquals("101", user.getData().getUserId());
        assertEquals("Ada Customer", user.getData().getUsername());
        assertEquals("5550101010", user.getData().getContact());

        LoginDTO refused = login("wrong");
        assertEquals("false", refused.getResponse());
        // A refusal must explain itself with a non-empty message.
        assertFalse(refused.getMessage().isEmpty());
    }

    /**
     * The name is passed to MediaType.parse and does not name the part, so the part's media type
     * is whatever that parse makes of it.
     */
    private static RequestBody text(String name, String value) {
        return RequestBody.create(MediaType.parse(name), value);
    }

    private static MultipartBody.Part image(String name, byte[] bytes) throws Exception {
        File file = File.createTempFile("cargo", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    @Test
    public void bookingRequestWithTwoImagesIsListedByCurrentBooking() throws Exception {
        // The two payloads differ in content and length, so images stored in swapped slots would
        // fail the comparisons below.
        byte[] first = {1, 2, 3, 4};
        byte[] second = {5, 6, 7};
        APIInterface api = APIClient.getClient();
        // The third image slot is given null, so only two images are sent.
        assertEquals("true", api.callAddingCargoWithImage(text("app_token", "YOUR_APP_TOKEN"), text("assistance_person", "2"),
                text("assembly_cargo", "yes"), text("fragile", "no"), text("message_delivery_boy", "Ring twice"),
                text("user_id", "101"), text("vehicletype", "Van"), image("consignment_image1", first),
                image("consignment_image2", second), null, text("pickuplat", "6.45"), text("pickuplong", "3.39"),
                text("droplat", "6.60"), text("droplong", "3.35"), text("pickuplocation", "1 Marina"),
                text("dropofflocation", "9 Allen Avenue"), text("date", "02/01/2000"), text("time", "01:05 PM"))
                .execute().body().getResponse());

        Map<String, String> params = new HashMap<>();
        params.put("user_id", "101");
        BookingDTO bookings = api.callCurrentBookingApi(params).execute().body();
        // Exactly one booking is expected, so user 101 must have no other current booking on this
        // server when this runs.
        assertEquals(1, bookings.getData().size());
        BookingDTO.Data booking = bookings.getData().get(0);
        assertEquals("Open", booking.getStatus());
        assertEquals("Van", booking.getVehicletype());
        assertEquals("1 Marina", booking.getPickuplocation());
        assertEquals("9 Allen Avenue", booking.getDropofflocation());
        assertEquals("2", booking.getAssistancePerson());
        assertEquals("yes", booking.getAssemblyCargo());
        assertEquals("Ring twice", booking.getMessageDeliveryBoy());
        assertEquals("02/01/2000", booking.getDate());
        // The image slot sent as null reads back as an empty string, not as null.
        assertEquals("", booking.getConsignmentImage3());
        // Each image field holds a URL served by the backend, and reading it must give back the
        // bytes uploaded into that slot.
        assertArrayEquals(first, new URL(booking.getConsignmentImage1()).openStream().readAllBytes());
        assertArrayEquals(second, new URL(booking.getConsignmentImage2()).openStream().readAllBytes());
    }
}
