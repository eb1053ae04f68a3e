/*
 * Holds a server reply with a response code, a message and a list of booking records. Each record
 * is an inner Data object made only of String fields, and it can be passed between Android
 * components as a Parcelable. writeToParcel writes every field in one fixed order, and the Parcel
 * constructor reads them back in that same order. Data offers getters only, and a record made with
 * the no-argument constructor has every field null.
 */
package com.torvonia.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A list of bookings (or of the quotes of one booking) as the server sends it.
 */
public class BookingDTO {
    /**
     * Kept as text like every field here; this class neither checks nor parses it.
     */
    private String response;
    private String message;
    /**
     * Null until something fills it; getData returns the field as it is.
     */
    private List<Data> data;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One booking. Inner, not static: callers create it as {@code new BookingDTO().new Data()}.
     */
    public class Data implements Parcelable {
        /**
         * Rebuilds records from a Parcel. Each call creates a throwaway BookingDTO only to host
         * the inner Data, so a rebuilt record is not tied to any list it came from.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new BookingDTO().new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of nulls of the requested size for the Parcel machinery to
                // fill.
                return new Data[size];
            }
        };

        /**
         * Every field is a String, including amount, rating and the dates. A caller that needs a
         * number must parse the text itself and handle a null or non-numeric value.
         */
        private String bookingId;
        private String userid;
        private String driverId;
        private String vehicletype;
        private String pickuplocation;
        private String dropofflocation;
        private String date;
        private String time;
        private String status;
        private String quoteoffer;
        private String completeddelvery;
        private String drivername;
        private String rating;
        private String driverProfilePic;
        /**
         * Separate from drivername above; each has its own parcel slot, 12th and 15th in order.
         */
        private String driverName;
        private String amount;
        private String driverImage;
        private String pdfUrl;
        private String assistancePerson;
        private String assemblyCargo;
        private String fragile;
        private String messageDeliveryBoy;
        private String reviewdelivery;
        private String driverrating;
        private String consignmentImage1;
        private String consignmentImage2;
        private String consignmentImage3;
        private String startTrip;
        private String user_contact;
        private String driver_contact;
        private String reviewDeliveryNew;
        private String username;
        private String userProfilePic;

        /**
         * Leaves all 33 fields null.
         */
        public Data() {
        }

        /**
         * Reads the 33 strings in exactly the order writeToParcel writes them. For example,
         * bookingId is read first and userid second, matching the first two writes. A field added
         * in one method but not the other, or at a different position, shifts every later value
         * into the wrong field.
         */
        protected Data(Parcel in) {
            bookingId = in.readString();
            userid = in.readString();
            driverId = in.readString();
            vehicletype = in.readString();
            pickuplocation = in.readString();
            dropofflocation = in.readString();
            date = in.readString();
            time = in.readString();
            status = in.readString();
            quoteoffer = in.readString();
            completeddelvery = in.readString();
            drivername = in.readString();
            rating = in.readString();
            driverProfilePic = in.readString();
            driverName = in.readString();
            amount = in.readString();
            driverImage = in.readString();
            pdfUrl = in.readString();
            assistancePerson = in.readString();
            assemblyCargo = in.readString();
            fragile = in.readString();
            messageDeliveryBoy = in.readString();
            reviewdelivery = in.readString();
            driverrating = in.readString();
            consignmentImage1 = in.readString();
            consignmentImage2 = in.readString();
            consignmentImage3 = in.readString();
            startTrip = in.readString();
            user_contact = in.readString();
            driver_contact = in.readString();
            reviewDeliveryNew = in.readString();
            username = in.readString();
            userProfilePic = in.readString();
        }

        /**
         * This order is the format the constructor above reads. A null field survives the round
         * trip, because writeString records a null and readString returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags are ignored, since nothing written here depends on them.
            dest.writeString(bookingId);
            dest.writeString(userid);
            dest.writeString(driverId);
            dest.writeString(vehicletype);
            dest.writeString(pickuplocation);
            dest.writeString(dropofflocation);
            dest.writeString(date);
            dest.writeString(time);
            dest.writeString(status);
            dest.writeString(quoteoffer);
            dest.writeString(completeddelvery);
            dest.writeString(drivername);
            dest.writeString(rating);
            dest.writeString(driverProfilePic);
            dest.writeString(driverName);
            dest.writeString(amount);
            dest.writeString(driverImage);
            dest.writeString(pdfUrl);
            dest.writeString(assistancePerson);
            dest.writeString(assemblyCargo);
            dest.writeString(fragile);
            dest.writeString(messageDeliveryBoy);
            dest.writeString(reviewdelivery);
            dest.writeString(driverrating);
            dest.writeString(consignmentImage1);
            dest.writeString(consignmentImage2);
            dest.writeString(consignmentImage3);
            dest.writeString(startTrip);
            dest.writeString(user_contact);
            dest.writeString(driver_contact);
            dest.writeString(reviewDeliveryNew);
            dest.writeString(username);
            // Last of the 33 writes; it must stay last in the constructor's reads too.
            dest.writeString(userProfilePic);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the record holds only strings and no file descriptors.
            return 0;
        }

        /**
         * No field has a setter; values come only from the Parcel constructor or from whatever
         * fills the fields directly.
         */
        public String getBookingId() {
            return bookingId;
        }

        public String getUserid() {
            return userid;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public String getPickuplocation() {
            return pickuplocation;
        }

        public String getDropofflocation() {
            return dropofflocation;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getQuoteoffer() {
            return quoteoffer;
        }

        public String getCompleteddelvery() {
            return completeddelvery;
        }

        public String getDrivername() {
            return drivername;
        }

        public String getRating() {
            return rating;
        }

        public String getDriverProfilePic() {
            return driverProfilePic;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getAmount() {
            return amount;
        }

        public String getDriverImage() {
            return driverImage;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getAssistancePerson() {
            return assistancePerson;
        }

        public String getAssemblyCargo() {
            return assemblyCargo;
        }

        public String getFragile() {
            return fragile;
        }

        public String getMessageDeliveryBoy() {
            return messageDeliveryBoy;
        }

        public String getReviewdelivery() {
            return reviewdelivery;
        }

        public String getDriverrating() {
            return driverrating;
        }

        public String getConsignmentImage1() {
            return consignmentImage1;
        }

        public String getConsignmentImage2() {
            return consignmentImage2;
        }

        public String getConsignmentImage3() {
            return consignmentImage3;
        }

        public String getStartTrip() {
            return startTrip;
        }

        public String getUser_contact() {
            return user_contact;
        }

        public String getDriver_contact() {
            return driver_contact;
        }

        public String getReviewDeliveryNew() {
            return reviewDeliveryNew;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Last field in parcel order; a new field appended here must also be appended to both
         * parcel methods.
         */
        public String getUserProfilePic() {
            return userProfilePic;
        }
    }
}
