package com.torvonia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torvonia.dto.LoginDTO;

/**
 * The logged-in user and a few device values, kept in SharedPreferences. The user is stored as the
 * JSON of the login answer.
 */
public class AppSession {
    private final SharedPreferences preferences;

    public AppSession(Context context) {
        // Every instance reads and writes the same private "torvonia_session" file.
        preferences = context.getSharedPreferences("torvonia_session", Context.MODE_PRIVATE);
    }

    public void setUser(LoginDTO user) {
        // apply writes to disk in the background, but getUser in the same process sees the new
        // value at once.
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public LoginDTO getUser() {
        // Null when nobody is logged in, including after clear.
        String json = preferences.getString("user", null);
        return json == null ? null : new Gson().fromJson(json, LoginDTO.class);
    }

    /**
     * "1" is a customer, "2" a driver.
     */
    public void setUserType(String userType) {
        preferences.edit().putString("user_type", userType).apply();
    }

    public String getUserType() {
        // "" when no type was ever stored.
        return preferences.getString("user_type", "");
    }

    public void setImagePath(String imagePath) {
        preferences.edit().putString("image_path", imagePath).apply();
    }

    public String getLatitude() {
        return preferences.getString("latitude", "");
    }

    public void setLatitude(String latitude) {
        preferences.edit().putString("latitude", latitude).apply();
    }

    public String getLongitude() {
        return preferences.getString("longitude", "");
    }

    public void setLongitude(String longitude) {
        preferences.edit().putString("longitude", longitude).apply();
    }

    /**
     * Log out: forgets the user and every other value.
     */
    public void clear() {
        // Also removes user type, image path, latitude and longitude, not only the user.
        preferences.edit().clear().apply();
    }
}
