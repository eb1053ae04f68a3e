/*
 * Encrypts a string with AESCrypt under the given key. It returns an empty string when the key or
 * data is null or when encryption throws, so an empty result stands for both missing input and
 * failure.
 */
package com.flutterwave.raveandroid;

import com.scottyab.aescrypt.AESCrypt;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Return the encrypted payload using AESCrypt
 */
@Singleton
public class GetEncryptedData {

    @Inject
    public GetEncryptedData(){}

    public String getEncryptedData(String key, String data) {
        if (key == null || data == null) {
            return "";
        } else {
            try {
                return AESCrypt.encrypt(key, data);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
