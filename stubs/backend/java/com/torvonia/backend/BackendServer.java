/*
 * Stand-in for the app's PHP backend (the UserController/* endpoints under APIClient's base URL, and
 * transaction/initialize, its call of Paystack with the merchant's secret key, for NetworkClass), which
 * cannot be had here. A small working server: users come from stubs/backend/seed-users.json; bookings,
 * quotes, ratings, locations and uploaded images are kept in memory, computed from what the app sends. Started in-process by tests (start(), baseUrl(), stop()) or
 * from the command line (main: port from the first argument or -Dbackend.port, default 8080).
 */
package com.torvonia.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

public class BackendServer {
    /** What payment_setting answers: "paystack" (default) or "razorpay". */
    public static volatile String paymentType = System.getProperty("backend.payment.type", "paystack");

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    /** bookingRequest field -> booking key */
    private static final String[][] BOOKING_FIELDS = {{"user_id", "userid"}, {"vehicletype", "vehicletype"},
            {"pickuplocation", "pickuplocation"}, {"dropofflocation", "dropofflocation"}, {"pickuplat", "pickuplat"},
            {"pickuplong", "pickuplong"}, {"droplat", "droplat"}, {"droplong", "droplong"}, {"date", "date"},
            {"time", "time"}, {"assistance_person", "assistancePerson"}, {"assembly_cargo", "assemblyCargo"},
            {"fragile", "fragile"}, {"message_delivery_boy", "messageDeliveryBoy"},
            {"consignment_image1", "consignmentImage1"}, {"consignment_image2", "consignmentImage2"},
            {"consignment_image3", "consignmentImage3"}};
    /** profile update field -> user key */
    private static final String[][] PROFILE_FIELDS = {{"username", "username"}, {"email", "email"},
            {"contact", "contact"}, {"address", "address"}, {"countrycode", "countrycode"},
            {"user_profile_pic", "userProfilePic"}, {"vehicletype", "vehicletype"}, {"platenumber", "platenumber"},
            {"vehicleimage1", "vehicleimage1"}, {"vehicleimage2", "vehicleimage2"}, {"vehicleimage3", "vehicleimage3"}};

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> bookings = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> quotes = new HashMap<>(); // booking id -> driver id -> quote
    private final Map<String, String[]> locations = new HashMap<>(); // user id -> {latitude, longitude}
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int lastId = 1000;

    private BackendServer(int port) throws IOException {
        String seed = Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/seed-users.json")));
        List<Map<String, String>> list = gson.fromJson(seed, new TypeToken<List<Map<String, String>>>() {}.getType());
        for (Map<String, String> user : list) users.put(user.get("userId"), new LinkedHashMap<>(user));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in at " + backend.baseUrl() + " (Ctrl-C stops it)");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, uploads.get(path.substring(9)));
            } else if (path.startsWith("/labels/") && path.endsWith(".pdf")
                    && bookings.containsKey(path.substring(8, path.length() - 4))) {
                send(ex, 200, "application/pdf", label(bookings.get(path.substring(8, path.length() - 4))));
            } else if (path.equals("/transaction/initialize") && ex.getRequestMethod().equals("POST")) {
                paystackInitialize(ex);
            } else if (path.startsWith("/UserController/") && ex.getRequestMethod().equals("POST")) {
                json(ex, 200, answer(path.substring(16), readForm(ex)));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            json(ex, 500, fail("Server error: " + e));
        }
    }

    /** Request fields of each endpoint are named in its comment; answers are OtherDTO-like unless told. */
    private Map<String, Object> answer(String endpoint, Map<String, String> f) {
        Map<String, String> user = users.get(f.get("user_id"));
        Map<String, String> booking = bookings.get(f.get(endpoint.equals("acceptBooking")
                || endpoint.equals("driverQuotes") ? "bookingid" : "booking_id"));
        switch (endpoint) {
            case "login": // email, password (a customer) -> LoginDTO
            case "driverLogin": // email, password (a driver) -> LoginDTO
                for (Map<String, String> u : users.values()) {
                    if (u.get("email").equalsIgnoreCase(f.getOrDefault("email", "")) && u.get("password").equals(f.get("password"))
                            && u.get("usertype").equals(endpoint.equals("login") ? "1" : "2")) {
                        return ok("Login successful", publicUser(u));
                    }
                }
                return fail("Wrong email or password");
            case "logout": // user_id
                return user == null ? fail("Unknown user") : ok("Logged out", null);
            case "profile": // user_id -> UserDTO
                return user == null ? fail("Unknown user") : ok("Profile", publicUser(user));
            case "updateUserProfile": // multipart user_id, username, address, contact, email, countrycode, file user_profile_pic -> LoginDTO
            case "updateDriverProfile": // the same plus platenumber, vehicletype, files vehicleimage1..3 -> LoginDTO
                if (user == null) return fail("Unknown user");
                for (String[] field : PROFILE_FIELDS) {
                    if (f.containsKey(field[0])) user.put(field[1], f.get(field[0]));
                }
                return ok("Profile updated", publicUser(user));
            case "bookingRequest": { // multipart: see BOOKING_FIELDS (files consignment_image1..3)
                if (user == null) return fail("Unknown user");
                Map<String, String> b = new LinkedHashMap<>();
                String id = String.valueOf(++lastId);
                b.put("bookingId", id);
                for (String[] field : BOOKING_FIELDS) b.put(field[1], f.getOrDefault(field[0], ""));
                b.put("status", "Open");
                b.put("startTrip", "0");
                b.put("driverId", "");
                b.put("quoteoffer", "");
                b.put("driverrating", "0");
                b.put("reviewdelivery", "");
                b.put("rating", "0");
                b.put("reviewDeliveryNew", "");
                b.put("pdfUrl", baseUrl() + "labels/" + id + ".pdf");
                bookings.put(id, b);
                return ok("Your booking request has been sent", null);
            }
            case "currentBooking": // user_id (a customer) -> BookingDTO: Open and Offer Accepted
                return ok("Current bookings", list(b -> b.get("userid").equals(f.get("user_id"))
                        && is(b, "Open", "Offer Accepted"), null));
            case "histroyBooking": // user_id (a customer) -> BookingDTO: Completed and Cancelled
                return ok("Booking history", list(b -> b.get("userid").equals(f.get("user_id"))
                        && is(b, "Completed", "Cancelled"), null));
            case "cancelBooking": // booking_id -> BookingDTO: the customer's current bookings left
                if (booking == null) return fail("Booking not found");
                if (!is(booking, "Open")) return fail("Only an open booking can be cancelled");
                booking.put("status", "Cancelled");
                return ok("Booking cancelled", list(b -> b.get("userid").equals(booking.get("userid"))
                        && is(b, "Open", "Offer Accepted"), null));
            case "drivercurrentBooking": // user_id (a driver) -> BookingDTO: every Open booking, and the driver's Offer Accepted
                return ok("Current bookings", list(b -> is(b, "Open")
                        || is(b, "Offer Accepted") && b.get("driverId").equals(f.get("user_id")), f.get("user_id")));
            case "driverhistroyBooking": // user_id (a driver) -> BookingDTO: the driver's Completed
                return ok("Booking history", list(b -> is(b, "Completed")
                        && b.get("driverId").equals(f.get("user_id")), f.get("user_id")));
            case "driverQuotes": // bookingid, driver_id, quoteoffer (a later quote replaces the driver's earlier one)
                if (booking == null) return fail("Booking not found");
                if (!is(booking, "Open")) return fail("This booking no longer takes quotes");
                if (!isDriver(f.get("driver_id"))) return fail("Unknown driver");
                quotes.computeIfAbsent(booking.get("bookingId"), k -> new LinkedHashMap<>()).put(f.get("driver_id"), f.getOrDefault("quoteoffer", ""));
                return ok("Your quote has been sent", null);
            case "driverQoutecurrentBooking": { // booking_id -> BookingDTO: one entry per quote, with the quoting driver
                if (booking == null) return fail("Booking not found");
                List<Map<String, String>> list = new ArrayList<>();
                quotes.getOrDefault(booking.get("bookingId"), Map.of()).forEach((driverId, quote) -> {
                    Map<String, String> v = view(booking, null);
                    withDriver(v, users.get(driverId));
                    v.put("quoteoffer", quote);
                    list.add(v);
                });
                return ok("Quotes", list);
            }
            case "acceptBooking": { // bookingid, driver_id (stripe_token, stripe_amount unused)
                if (booking == null) return fail("Booking not found");
                String quote = quotes.getOrDefault(booking.get("bookingId"), Map.of()).get(f.get("driver_id"));
                if (!is(booking, "Open") || quote == null) return fail("This driver has no open quote for the booking");
                booking.put("status", "Offer Accepted");
                booking.put("driverId", f.get("driver_id"));
                booking.put("quoteoffer", quote);
                booking.put("startTrip", "0");
                return ok("Offer accepted", null);
            }
            case "rejectBooking": // booking_id, driver_id: removes that quote
                if (booking == null) return fail("Booking not found");
                if (!is(booking, "Open") || quotes.getOrDefault(booking.get("bookingId"), new HashMap<>()).remove(f.get("driver_id")) == null) {
                    return fail("This driver has no quote for the booking");
                }
                return ok("Quote rejected", null);
            case "payment_setting": // no field read -> LoginDTO with data.paymentType
                return ok("Payment setting", Map.of("paymentType", paymentType));
            case "offerAccepted": // booking_id -> DetailsDTO: the booking with its driver
                if (booking == null) return fail("Booking not found");
                if (booking.get("driverId").isEmpty()) return fail("No offer has been accepted for this booking");
                return ok("Offer accepted", view(booking, null));
            case "startTrip": // booking_id, driver_id (user_id unused)
                if (booking == null) return fail("Booking not found");
                if (!is(booking, "Offer Accepted") || !booking.get("driverId").equals(f.get("driver_id"))) {
                    return fail("This trip cannot be started");
                }
                booking.put("startTrip", "1");
                return ok("Your trip has started", null);
            case "bookingCompleted": // booking_id, driver_id (completedBy unused)
                if (booking == null) return fail("Booking not found");
                if (!is(booking, "Offer Accepted") || !booking.get("startTrip").equals("1")
                        || !booking.get("driverId").equals(f.get("driver_id"))) {
                    return fail("Only a started trip can be completed");
                }
                booking.put("status", "Completed");
                return ok("Delivery completed", null);
            case "driverRating": // booking_id, driver_id, rating, review: the customer rates the driver
            case "userRatingbydriver": { // booking_id, user_id, rating, review: the driver rates the customer
                if (booking == null) return fail("Booking not found");
                if (!is(booking, "Completed")) return fail("Only a completed delivery can be rated");
                String rating = f.getOrDefault("rating", "");
                if (!rating.matches("[0-5](\\.\\d+)?")) return fail("The rating must be a number from 0 to 5");
                boolean ofDriver = endpoint.equals("driverRating");
                booking.put(ofDriver ? "driverrating" : "rating", rating);
                booking.put(ofDriver ? "reviewdelivery" : "reviewDeliveryNew", f.getOrDefault("review", ""));
                return ok("Thank you for your rating", null);
            }
            case "updateLocation": { // driver_id or user_id, latitude, longitude (booking_id unused) -> DetailsDTO
                String who = f.getOrDefault("driver_id", "").isEmpty() ? f.get("user_id") : f.get("driver_id");
                if (!users.containsKey(who)) return fail("Unknown user");
                locations.put(who, new String[]{f.getOrDefault("latitude", ""), f.getOrDefault("longitude", "")});
                return ok("Location updated", Map.of("latitude", locations.get(who)[0], "longitude", locations.get(who)[1]));
            }
            case "driverLocation": { // booking_id, driver_id (empty: the booking's driver) -> DetailsDTO
                if (booking == null) return fail("Booking not found");
                String driverId = f.getOrDefault("driver_id", "").isEmpty() ? booking.get("driverId") : f.get("driver_id");
                String[] at = locations.get(driverId);
                if (at == null) return fail("The driver has not shared a location yet");
                Map<String, String> v = view(booking, null);
                v.put("latitude", at[0]);
                v.put("longitude", at[1]);
                return ok("Driver location", v);
            }
            default:
                return fail("Unknown endpoint " + endpoint);
        }
    }

    /** The booking as a customer (viewer null) or a driver (viewer = the driver's id) sees it. */
    private Map<String, String> view(Map<String, String> b, String viewer) {
        Map<String, String> v = new LinkedHashMap<>(b);
        Map<String, String> customer = users.getOrDefault(b.get("userid"), Map.of());
        v.put("username", customer.get("username"));
        v.put("userProfilePic", customer.get("userProfilePic"));
        v.put("user_contact", customer.get("contact"));
        withDriver(v, users.get(b.get("driverId")));
        if (viewer != null) {
            // to a driver: the rating given to the customer once completed, before that the customer's average
            v.put("rating", is(b, "Completed") ? b.get("rating") : rating(b.get("userid")));
            if (is(b, "Open")) v.put("quoteoffer", quotes.getOrDefault(b.get("bookingId"), Map.of()).getOrDefault(viewer, ""));
        }
        return v;
    }

    /** Adds the driver's fields; rating becomes the driver's average. */
    private void withDriver(Map<String, String> v, Map<String, String> driver) {
        if (driver == null) {
            v.put("rating", "");
            return;
        }
        v.put("driverId", driver.get("userId"));
        v.put("drivername", driver.get("username"));
        v.put("driverProfilePic", driver.get("userProfilePic"));
        v.put("driver_contact", driver.get("contact"));
        v.put("completeddelvery", completed(driver.get("userId")));
        v.put("rating", rating(driver.get("userId")));
    }

    private List<Map<String, String>> list(Predicate<Map<String, String>> filter, String viewer) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> b : bookings.values()) {
            if (filter.test(b)) list.add(0, view(b, viewer)); // newest first
        }
        return list;
    }

    private Map<String, String> publicUser(Map<String, String> user) {
        Map<String, String> v = new LinkedHashMap<>(user);
        v.remove("password");
        v.put("rating", rating(user.get("userId")));
        v.put("completeddelvery", completed(user.get("userId")));
        return v;
    }

    /** A user's average of the ratings given to them on completed bookings, "0" when none. */
    private String rating(String userId) {
        boolean driver = isDriver(userId);
        double sum = 0;
        int count = 0;
        for (Map<String, String> b : bookings.values()) {
            String given = driver ? b.get("driverrating") : b.get("rating");
            if (userId.equals(b.get(driver ? "driverId" : "userid")) && Double.parseDouble(given) > 0) {
                sum += Double.parseDouble(given);
                count++;
            }
        }
        return count == 0 ? "0" : String.format(Locale.US, "%.1f", sum / count);
    }

    private String completed(String userId) {
        String key = isDriver(userId) ? "driverId" : "userid";
        return String.valueOf(bookings.values().stream().filter(b -> is(b, "Completed") && userId.equals(b.get(key))).count());
    }

    private boolean isDriver(String userId) {
        return users.containsKey(userId) && users.get(userId).get("usertype").equals("2");
    }

    private static boolean is(Map<String, String> booking, String... statuses) {
        return List.of(statuses).contains(booking.get("status"));
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", "true");
        m.put("message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> fail(String reason) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("response", "false");
        m.put("message", reason);
        return m;
    }

    /** Form fields, url-encoded or multipart; an uploaded file is kept and its field holds its URL. */
    private Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())),
                    MediaType.get(type).parameter("boundary"));
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                Matcher name = NAME.matcher(disposition);
                Matcher file = FILENAME.matcher(disposition);
                if (!name.find()) continue;
                if (file.find()) {
                    String stored = (uploads.size() + 1) + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    uploads.put(stored, part.body().readByteArray());
                    form.put(name.group(1), baseUrl() + "uploads/" + stored);
                } else {
                    form.put(name.group(1), part.body().readUtf8());
                }
            }
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /**
     * Paystack's transaction/initialize as the app's server makes it with the merchant's secret key, which
     * stays on the server: JSON amount and email; answers a fresh access code (no payment).
     */
    private void paystackInitialize(HttpExchange ex) throws IOException {
        // The Authorization header is never read, so a call without the secret key is answered
        // too. Paystack itself refuses such a call as unauthorized.
        Map<?, ?> body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (body == null || !(body.get("amount") instanceof Number) || ((Number) body.get("amount")).doubleValue() <= 0
                || !(body.get("email") instanceof String) || ((String) body.get("email")).isEmpty()) {
            answer.put("status", false);
            answer.put("message", "Invalid amount or email");
            json(ex, 400, answer);
        } else {
            answer.put("status", true);
            answer.put("message", "Authorization URL created");
            // The data here holds only access_code and reference. Paystack's own answer to
            // transaction/initialize also carries an authorization_url.
            answer.put("data", Map.of("access_code", UUID.randomUUID().toString().replace("-", "").substring(0, 15),
                    "reference", UUID.randomUUID().toString().replace("-", "").substring(0, 10)));
            json(ex, 200, answer);
        }
    }

    private static byte[] label(Map<String, String> b) throws IOException {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                text.setLeading(22);
                text.newLineAtOffset(50, 720);
                for (String line : new String[]{"Booking " + b.get("bookingId"), "Pickup: " + b.get("pickuplocation"),
                        "Drop: " + b.get("dropofflocation"), "Vehicle: " + b.get("vehicletype")}) {
                    text.showText(line);
                    text.newLine();
                }
                text.endText();
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    private void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
