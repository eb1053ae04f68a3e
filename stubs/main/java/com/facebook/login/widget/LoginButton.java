// Stand-in for Facebook's login button (sign-in service): the Facebook SDK's sign-in cannot run
// here, so it is a plain button.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
