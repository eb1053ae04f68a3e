/*
 * Sends a user that AppSession already holds straight to MainActivity. Anyone else gets customer
 * and driver buttons, which store the chosen user type and then open LoginActivity; LoginActivity
 * reads that type to pick its login endpoint.
 */
package com.torvonia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvonia.R;
import com.torvonia.databinding.WelcomeBinding;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;

/**
 * The launcher: a logged-in user goes straight on, anyone else chooses to continue as a customer
 * ("1") or a driver ("2") and logs in.
 */
public class WelcomeActivity extends AppCompatActivity implements AppConstants, View.OnClickListener {
    private AppSession appSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSession = new AppSession(this);
        // Finishing and returning before setContentView means the welcome layout is never inflated
        // for a logged-in user.
        if (appSession.getUser() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        WelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.welcome);
        binding.btnCustomer.setOnClickListener(this);
        binding.btnDriver.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than btn_driver, which here means the customer button, stores
        // "1".
        appSession.setUserType(view.getId() == R.id.btn_driver ? "2" : "1");
        startActivity(new Intent(this, LoginActivity.class));
    }
}
