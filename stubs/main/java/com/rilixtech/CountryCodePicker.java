// Stands in for the country code picker view (com.rilixtech), which is not served by Maven Central.
// The selected country is the device region; its calling code comes from libphonenumber.
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final String selectedCountryCode;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String region = Locale.getDefault().getCountry();
        // An unknown region yields code 0, shown as +0.
        selectedCountryCode = String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(region));
        setText("+" + selectedCountryCode);
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }
}
