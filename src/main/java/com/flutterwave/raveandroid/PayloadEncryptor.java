/*
 * Encrypts a payload string with AESCrypt using the supplied key. A null key, null data or any
 * exception during encryption yields an empty string rather than an error, and the stack trace is
 * printed.
 */
package com.flutterwave.raveandroid;

import com.scottyab.aescrypt.AESCrypt;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Return the encrypted payload using AESCrypt
 */
@Singleton
public class PayloadEncryptor {

    @Inject
    public PayloadEncryptor(){}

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
