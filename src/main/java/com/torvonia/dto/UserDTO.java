/*
 * Holds the answer that carries another user's profile: a response flag, a message and the profile
 * data. It has getters only, so every value comes from the parsed answer.
 */
package com.torvonia.dto;

/**
 * Another user's profile, as shown in the profile dialogs.
 */
public class UserDTO {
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
     * The profile, where a field missing from the answer stays null.
     */
    public static class Data {
        private String username;
        private String email;
        private String contact;
        private String address;
        private String userProfilePic;
        /**
         * rating and completeddelvery stay as text as they were received, so a caller that
         * computes with them must parse them first.
         */
        private String rating;
        private String completeddelvery;
        private String vehicletype;
        private String platenumber;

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

        public String getRating() {
            return rating;
        }

        public String getCompleteddelvery() {
            return completeddelvery;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public String getPlatenumber() {
            return platenumber;
        }
    }
}
