/*
 * Holds the server's answer to a login: a response flag, a message and the user's data. It has
 * getters only, so every field is filled when the answer is parsed.
 */
package com.torvonia.dto;

/**
 * The logged-in user; AppSession keeps the whole answer. payment_setting answers with this type
 * too, its data holding only paymentType.
 */
public class LoginDTO {
    /**
     * The fragments here compare response with the text "true" to tell success from failure, and
     * show message when it isn't.
     */
    private String response;
    private String message;
    private Data data;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Fields that an answer leaves out stay null. The payment_setting answer, for one, fills only
     * paymentType.
     */
    public static class Data {
        /**
         * Sent as user_id in the booking-list and rating requests of the fragments.
         */
        private String userId;
        private String username;
        private String email;
        private String contact;
        private String address;
        private String userProfilePic;
        private String vehicletype;
        private String platenumber;
        private String vehicleimage1;
        private String vehicleimage2;
        private String vehicleimage3;
        private String paymentType;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getContact() {
            return contact;
        }

        public String getAddress() {
            return address;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public String getPlatenumber() {
            return platenumber;
        }

        public String getVehicleimage1() {
            return vehicleimage1;
        }

        public String getVehicleimage2() {
            return vehicleimage2;
        }

        public String getVehicleimage3() {
            return vehicleimage3;
        }

        /**
         * "paystack" or "razorpay", from payment_setting.
         */
        public String getPaymentType() {
            return paymentType;
        }
    }
}
