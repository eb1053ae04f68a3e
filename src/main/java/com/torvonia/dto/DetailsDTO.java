/*
 * Holds a server reply whose data is a single booking record, not a list. The inner Data carries
 * 24 String fields, among them pickup and drop coordinates and a last latitude and longitude. It
 * is Parcelable: writeToParcel and the Parcel constructor share one field order. Only the first
 * nine fields, from bookingId to droplong, have setters. So a caller can build a record with just
 * a route on a blank Data and pass it on, while the other fields stay null.
 */
package com.torvonia.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One booking in detail: an accepted offer, or a driver's last position.
 */
public class DetailsDTO {
    private String response;
    private String message;
    /**
     * One record, not a list; it is null until set, and getData returns it as is.
     */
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
     * Inner, not static: callers create it as {@code new DetailsDTO().new Data()}. latitude and longitude
     * are the driver's last position.
     */
    public class Data implements Parcelable {
        /**
         * As in the list reply, each rebuilt record gets its own throwaway outer DetailsDTO.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new DetailsDTO().new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        private String bookingId;
        private String driverId;
        private String pickuplocation;
        private String dropofflocation;
        private String vehicletype;
        /**
         * Coordinates are held as text. Code that computes positions must parse them, so a null or
         * non-numeric value fails there and not here.
         */
        private String pickuplat;
        private String pickuplong;
        private String droplat;
        private String droplong;
        private String drivername;
        private String driverProfilePic;
        private String quoteoffer;
        private String assistancePerson;
        private String messageDeliveryBoy;
        private String driver_contact;
        private String pdfUrl;
        private String rating;
        private String assemblyCargo;
        private String fragile;
        private String consignmentImage1;
        private String consignmentImage2;
        private String consignmentImage3;
        /**
         * latitude and longitude are 23rd and 24th in parcel order; they are separate from the
         * pickup and drop coordinates.
         */
        private String latitude;
        private String longitude;

        /**
         * Every field starts null; the setters below fill only the route fields.
         */
        public Data() {
        }

        /**
         * Reads all 24 strings in the order writeToParcel writes them. For example, pickuplat is
         * read sixth, right after vehicletype, just as it is written. Reordering either method
         * alone would shift later values into the wrong fields.
         */
        protected Data(Parcel in) {
            bookingId = in.readString();
            driverId = in.readString();
            pickuplocation = in.readString();
            dropofflocation = in.readString();
            vehicletype = in.readString();
            pickuplat = in.readString();
            pickuplong = in.readString();
            droplat = in.readString();
            droplong = in.readString();
            drivername = in.readString();
            driverProfilePic = in.readString();
            quoteoffer = in.readString();
            assistancePerson = in.readString();
            messageDeliveryBoy = in.readString();
            driver_contact = in.readString();
            pdfUrl = in.readString();
            rating = in.readString();
            assemblyCargo = in.readString();
            fragile = in.readString();
            consignmentImage1 = in.readString();
            consignmentImage2 = in.readString();
            consignmentImage3 = in.readString();
            latitude = in.readString();
            longitude = in.readString();
        }

        /**
         * Flags are ignored; the order below is the format the Parcel constructor depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bookingId);
            dest.writeString(driverId);
            dest.writeString(pickuplocation);
            dest.writeString(dropofflocation);
            dest.writeString(vehicletype);
            dest.writeString(pickuplat);
            dest.writeString(pickuplong);
            dest.writeString(droplat);
            dest.writeString(droplong);
            dest.writeString(drivername);
            dest.writeString(driverProfilePic);
            dest.writeString(quoteoffer);
            dest.writeString(assistancePerson);
            dest.writeString(messageDeliveryBoy);
            dest.writeString(driver_contact);
            dest.writeString(pdfUrl);
            dest.writeString(rating);
            dest.writeString(assemblyCargo);
            dest.writeString(fragile);
            dest.writeString(consignmentImage1);
            dest.writeString(consignmentImage2);
            dest.writeString(consignmentImage3);
            dest.writeString(latitude);
            // Last write; the constructor's last read must stay longitude.
            dest.writeString(longitude);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors.
            return 0;
        }

        public String getBookingId() {
            return bookingId;
        }

        /**
         * Stores the value as given; null and empty strings are accepted without checks.
         */
        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getPickuplocation() {
            return pickuplocation;
        }

        public void setPickuplocation(String pickuplocation) {
            this.pickuplocation = pickuplocation;
        }

        public String getDropofflocation() {
            return dropofflocation;
        }

        public void setDropofflocation(String dropofflocation) {
            this.dropofflocation = dropofflocation;
        }

        public String getVehicletype() {
            return vehicletype;
        }

        public void setVehicletype(String vehicletype) {
            this.vehicletype = vehicletype;
        }

        public String getPickuplat() {
            return pickuplat;
        }

        /**
         * The coordinate is stored as text with no format check; any parsing happens wherever it
         * is read.
         */
        public void setPickuplat(String pickuplat) {
            this.pickuplat = pickuplat;
        }

        public String getPickuplong() {
            return pickuplong;
        }

        public void setPickuplong(String pickuplong) {
            this.pickuplong = pickuplong;
        }

        public String getDroplat() {
            return droplat;
        }

        public void setDroplat(String droplat) {
            this.droplat = droplat;
        }

        public String getDroplong() {
            return droplong;
        }

        public void setDroplong(String droplong) {
            this.droplong = droplong;
        }

        /**
         * From here on the fields are read-only; on a record built with the setters above they
         * stay null.
         */
        public String getDrivername() {
            return drivername;
        }

        public String getDriverProfilePic() {
            return driverProfilePic;
        }

        public String getQuoteoffer() {
            return quoteoffer;
        }

        public String getAssistancePerson() {
            return assistancePerson;
        }

        public String getMessageDeliveryBoy() {
            return messageDeliveryBoy;
        }

        public String getDriver_contact() {
            return driver_contact;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getRating() {
            return rating;
        }

        public String getAssemblyCargo() {
            return assemblyCargo;
        }

        public String getFragile() {
            return fragile;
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

        /**
         * Returned as text, like the pickup and drop coordinates; converting it to a number is the
         * caller's job.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
