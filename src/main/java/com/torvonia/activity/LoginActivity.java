/*
 * Checks the email and password fields, then posts them with an app token to the driver or the
 * customer login endpoint, chosen by the user type that AppSession holds. When the body's
 * "response" is "true", the returned user is stored in the session and MainActivity opens as a
 * fresh task; other outcomes show a dialog. isValid guards callLoginApi, which checks connectivity
 * before it shows a non-cancelable loader.
 */
package com.torvonia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvonia.R;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.LogInBinding;
import com.torvonia.dto.LoginDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.Utilities;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs a customer or a driver in, by the user type chosen on the launcher.
 */
public class LoginActivity extends AppCompatActivity implements AppConstants {
    private LogInBinding binding;
    private AppSession appSession;
    private Utilities utilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.log_in);
        appSession = new AppSession(this);
        utilities = Utilities.getInstance(this);
        binding.ivBack.setOnClickListener(view -> finish());
        binding.btnSignIn.setOnClickListener(view -> {
            if (isValid()) {
                callLoginApi();
            }
        });
    }

    /**
     * Stops at the first failing check and shows its message, in this order: empty email,
     * malformed email per Utilities.checkEmail, empty password. For example, "  " trims to "" and
     * gets the empty-email dialog, not the malformed one.
     */
    private boolean isValid() {
        String email = binding.etEmail.getText().toString().trim();
        if (email.length() == 0) {
            utilities.dialogOK(this, getString(R.string.validation_title), getString(R.string.please_enter_email), getString(R.string.ok), false);
            return false;
        }
        if (!utilities.checkEmail(email)) {
            utilities.dialogOK(this, getString(R.string.validation_title), getString(R.string.please_enter_valid_email), getString(R.string.ok), false);
            return false;
        }
        // The password is only checked for emptiness after trimming; no length or format rule
        // applies.
        if (binding.etPassword.getText().toString().trim().length() == 0) {
            utilities.dialogOK(this, getString(R.string.validation_title), getString(R.string.please_enter_password), getString(R.string.ok), false);
            return false;
        }
        return true;
    }

    private void callLoginApi() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(this, "", getString(R.string.network_error), getString(R.string.ok), false);
            return;
        }
        // The loader uses a custom layout over a transparent window and cannot be cancelled, so it
        // stays until one of the callbacks dismisses it.
        final ProgressDialog mProgressDialog = ProgressDialog.show(this, null, null);
        mProgressDialog.setContentView(R.layout.progress_loader);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setCancelable(false);
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("email", binding.etEmail.getText().toString().trim());
        map.put("password", binding.etPassword.getText().toString().trim());
        // Any user type other than "2", including "1", goes to the customer endpoint; equals is
        // called on the stored type, so it must be set before login.
        Call<LoginDTO> call = appSession.getUserType().equals("2")
                ? APIClient.getClient().callDriverLoginApi(map) : APIClient.getClient().callLoginApi(map);
        call.enqueue(new Callback<LoginDTO>() {
            @Override
            public void onResponse(Call<LoginDTO> call, Response<LoginDTO> response) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    // The server reports a login result as the string "true" in the body rather
                    // than through the HTTP status; any other value shows the body's message.
                    if (response.body().getResponse().equals("true")) {
                        appSession.setUser(response.body());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK drops the launcher and login screens, so back
                        // from MainActivity does not return to login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        utilities.dialogOK(LoginActivity.this, "", response.body().getMessage(), getString(R.string.ok), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginDTO> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // onFailure covers transport and conversion errors, reported with the generic
                // server-error text.
                utilities.dialogOK(LoginActivity.this, "", getString(R.string.server_error), getString(R.string.ok), false);
            }
        });
    }
}
