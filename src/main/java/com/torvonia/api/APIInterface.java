/*
 * Declares the backend endpoints as Retrofit POST methods, each on a path relative to the base URL
 * that APIClient sets. Each method returns a Call that yields a LoginDTO, UserDTO, BookingDTO,
 * DetailsDTO or OtherDTO parsed from JSON. Most methods send a form-encoded body built from a map
 * of field names to string values that the caller supplies, so the field names are chosen by the
 * callers. The six multipart methods instead take each text field as a named RequestBody and each
 * file as a MultipartBody.Part. A returned Call sends nothing until it is executed or enqueued.
 */
package com.torvonia.api;

import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.DetailsDTO;
import com.torvonia.dto.LoginDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.dto.UserDTO;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIInterface {

    /**
     * Driver login: each map entry becomes one form field, and the reply is parsed into the same
     * LoginDTO that the user and social logins return.
     */
    @FormUrlEncoded
    @POST("UserController/driverLogin")
    Call<LoginDTO> callDriverLoginApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/login")
    Call<LoginDTO> callLoginApi(@FieldMap Map<String, String> params);

    /**
     * Social login also answers with LoginDTO, so callers can handle all three login replies the
     * same way.
     */
    @FormUrlEncoded
    @POST("UserController/social_login")
    Call<LoginDTO> callSocialLoginApi(@FieldMap Map<String, String> params);

    /**
     * The payment settings reply is parsed as LoginDTO rather than OtherDTO.
     */
    @FormUrlEncoded
    @POST("UserController/payment_setting")
    Call<LoginDTO> callPaymentSetting(@FieldMap Map<String, String> params);

    /**
     * This is the multipart form of callSignUpApi and posts to the same userregister path. The
     * file part has no name in its annotation because a MultipartBody.Part carries its own
     * form-data name and file name. Retrofit leaves out any part whose argument is null.
     */
    @Multipart
    @POST("UserController/userregister")
    Call<LoginDTO> callSignUpApiWithImage(@Part("app_token") RequestBody app_token, @Part MultipartBody.Part file,
                                          @Part("username") RequestBody user_name, @Part("address") RequestBody address, @Part("contact") RequestBody contact, @Part("email") RequestBody email,
                                          @Part("password") RequestBody password, @Part("device_token") RequestBody device_token,
                                          @Part("device_type") RequestBody device_type, @Part("countrycode") RequestBody countrycode,
                                          @Part("social_id") RequestBody social_id, @Part("social_type") RequestBody social_type);

    /**
     * Driver registration adds a plate number, a vehicle type and three more file parts after the
     * profile file. The order of the parameters sets the order of the parts in the request body.
     */
    @Multipart
    @POST("UserController/driverRegister")
    Call<LoginDTO> callDriverSignUpApiWithImage(@Part("app_token") RequestBody app_token, @Part MultipartBody.Part file,
                                                @Part("username") RequestBody user_name, @Part("address") RequestBody address, @Part("contact") RequestBody contact, @Part("email") RequestBody email,
                                                @Part("password") RequestBody password, @Part("device_token") RequestBody device_token,
                                                @Part("device_type") RequestBody device_type, @Part("platenumber") RequestBody platenumber,
                                                @Part("vehicletype") RequestBody vehicletype,
                                                @Part("countrycode") RequestBody country_code,
                                                @Part("social_id") RequestBody social_id,
                                                @Part("social_type") RequestBody social_type,
                                                @Part MultipartBody.Part file1,
                                                @Part MultipartBody.Part file2,
                                                @Part MultipartBody.Part file3);

    /**
     * Form-encoded sign-up to the same path as callSignUpApiWithImage, for callers that have no
     * file to send.
     */
    @FormUrlEncoded
    @POST("UserController/userregister")
    Call<LoginDTO> callSignUpApi(@FieldMap Map<String, String> params);

    /**
     * Preference changes reply with the generic OtherDTO.
     */
    @FormUrlEncoded
    @POST("UserController/preference")
    Call<OtherDTO> callSettingsApi(@FieldMap Map<String, String> params);

    /**
     * This is the only endpoint that replies with UserDTO.
     */
    @FormUrlEncoded
    @POST("UserController/profile")
    Call<UserDTO> callProfileApi(@FieldMap Map<String, String> params);

    /**
     * Cancelling a booking replies with a BookingDTO rather than a plain status object.
     */
    @FormUrlEncoded
    @POST("UserController/cancelBooking")
    Call<BookingDTO> callCancelApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/currentBooking")
    Call<BookingDTO> callCurrentBookingApi(@FieldMap Map<String, String> params);

    /**
     * Marking a delivery complete replies with OtherDTO.
     */
    @FormUrlEncoded
    @POST("UserController/bookingCompleted")
    Call<OtherDTO> callDeliveryCompleted(@FieldMap Map<String, String> params);

    /**
     * Path strings must match the server exactly, including spellings such as driverQoute.
     * Correcting a spelling here would send the request to a different URL.
     */
    @FormUrlEncoded
    @POST("UserController/driverQoutecurrentBooking")
    Call<BookingDTO> callViewQuotesApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/termsCondition")
    Call<OtherDTO> callTermsAndCondition(@FieldMap Map<String, String> params);

    /**
     * The history path is spelled histroyBooking and must stay that way to reach the same
     * endpoint.
     */
    @FormUrlEncoded
    @POST("UserController/histroyBooking")
    Call<BookingDTO> callHistoryBookingApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/logout")
    Call<OtherDTO> callLogout(@FieldMap Map<String, String> params);

    /**
     * Despite its method name, this posts to userRatingbydriver. The target is set by the path
     * string, not by the method name.
     */
    @FormUrlEncoded
    @POST("UserController/userRatingbydriver")
    Call<OtherDTO> callDriverRatingByUserApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/forgetuserpassword")
    Call<OtherDTO> callForgotApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/changePassword")
    Call<OtherDTO> callChangePassword(@FieldMap Map<String, String> params);

    /**
     * Booking request: the flag and message fields come first, then three file parts, then the
     * pickup and drop-off coordinates and place names, then the date and time. Every value other
     * than the files is sent as a text part.
     */
    @Multipart
    @POST("UserController/bookingRequest")
    Call<OtherDTO> callAddingCargoWithImage(@Part("app_token") RequestBody app_token,
                                            @Part("assistance_person") RequestBody assistance_person,
                                            @Part("assembly_cargo") RequestBody assembly_cargo,
                                            @Part("fragile") RequestBody fragile,
                                            @Part("message_delivery_boy") RequestBody message_delivery_boy,
                                            @Part("user_id") RequestBody user_id,
                                            @Part("vehicletype") RequestBody vehicletype,
                                            @Part MultipartBody.Part file1,
                                            @Part MultipartBody.Part file2,
                                            @Part MultipartBody.Part file3,
                                            @Part("pickuplat") RequestBody pickuplat,
                                            @Part("pickuplong") RequestBody pickuplong,
                                            @Part("droplat") RequestBody droplat,
                                            @Part("droplong") RequestBody droplong,
                                            @Part("pickuplocation") RequestBody pickuplocation,
                                            @Part("dropofflocation") RequestBody dropofflocation,
                                            @Part("date") RequestBody date,
                                            @Part("time") RequestBody time
    );

    /**
     * Looking up the nearest drivers replies with BookingDTO.
     */
    @FormUrlEncoded
    @POST("UserController/driverNearest")
    Call<BookingDTO> callUserDriverNearestApi(@FieldMap Map<String, String> params);

    /**
     * The driver's location comes back as DetailsDTO, the same type that offerAccepted and
     * updateLocation return.
     */
    @FormUrlEncoded
    @POST("UserController/driverLocation")
    Call<DetailsDTO> callGettingDriverLocationApi(@FieldMap Map<String, String> params);

    /**
     * This rating goes to driverRating, which is a different path from callDriverRatingByUserApi
     * above.
     */
    @FormUrlEncoded
    @POST("UserController/driverRating")
    Call<OtherDTO> callUserRateToDriverApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/offerAccepted")
    Call<DetailsDTO> callOfferAcceptedApi(@FieldMap Map<String, String> params);

    /**
     * Payout request; its history below returns BookingDTO and its total earnings return OtherDTO.
     */
    @FormUrlEncoded
    @POST("UserController/payout")
    Call<OtherDTO> callPayoutApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/payout_history")
    Call<BookingDTO> callPayoutHistoryApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/payout_total_earning")
    Call<OtherDTO> callTotalEarningApi(@FieldMap Map<String, String> params);

    /**
     * The driver's current bookings use a separate path from the user's currentBooking.
     */
    @FormUrlEncoded
    @POST("UserController/drivercurrentBooking")
    Call<BookingDTO> callDriverCurrentBookingApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/rejectBooking")
    Call<OtherDTO> callRejectBookApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/acceptBooking")
    Call<OtherDTO> callAcceptBookApi(@FieldMap Map<String, String> params);

    /**
     * Starting a trip replies with OtherDTO, like accepting or rejecting a booking.
     */
    @FormUrlEncoded
    @POST("UserController/startTrip")
    Call<OtherDTO> callStartTrip(@FieldMap Map<String, String> params);

    /**
     * Profile update with a new image. updateProfileWithOut posts to the same path without the
     * file part, so the caller chooses between the two by whether it has an image to send.
     */
    @Multipart
    @POST("UserController/updateUserProfile")
    Call<LoginDTO> updateProfile(@Part("user_id") RequestBody user_id, @Part("app_token") RequestBody app_token,
                                 @Part MultipartBody.Part file, @Part("username") RequestBody user_name,
                                 @Part("address") RequestBody address, @Part("contact") RequestBody contact,
                                 @Part("email") RequestBody email, @Part("countrycode") RequestBody countrycode
    );

    @Multipart
    @POST("UserController/updateUserProfile")
    Call<LoginDTO> updateProfileWithOut(@Part("user_id") RequestBody user_id, @Part("app_token") RequestBody app_token,
                                        @Part("username") RequestBody user_name,
                                        @Part("address") RequestBody address, @Part("contact") RequestBody contact,
                                        @Part("email") RequestBody email, @Part("countrycode") RequestBody countrycode
    );

    /**
     * Driver profile update: user_id and countrycode follow the three file parts, and the reply is
     * LoginDTO.
     */
    @Multipart
    @POST("UserController/updateDriverProfile")
    Call<LoginDTO> callDriverUpdateProfileWithImage(@Part("app_token") RequestBody app_token, @Part MultipartBody.Part file,
                                                    @Part("username") RequestBody user_name, @Part("address") RequestBody address,
                                                    @Part("contact") RequestBody contact, @Part("email") RequestBody email,
                                                    @Part("platenumber") RequestBody platenumber, @Part("vehicletype") RequestBody vehicletype,
                                                    @Part MultipartBody.Part file1,
                                                    @Part MultipartBody.Part file2,
                                                    @Part MultipartBody.Part file3,
                                                    @Part("user_id") RequestBody user_id,
                                                    @Part("countrycode") RequestBody country_code);

    /**
     * The driver location update replies with DetailsDTO.
     */
    @FormUrlEncoded
    @POST("UserController/updateLocation")
    Call<DetailsDTO> callDriverUpdateLocationApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/driverhistroyBooking")
    Call<BookingDTO> callDriverHistoryBookingApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UserController/driverQuotes")
    Call<OtherDTO> callDriverQuotesApi(@FieldMap Map<String, String> params);

    /**
     * The account statement is served by the driverEvaluation path and comes back as BookingDTO.
     */
    @FormUrlEncoded
    @POST("UserController/driverEvaluation")
    Call<BookingDTO> callAccountStatementApi(@FieldMap Map<String, String> params);
}
