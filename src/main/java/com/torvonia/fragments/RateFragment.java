/*
 * Lets either party rate the other after a booking. The session's user type decides the direction,
 * the name shown and which of two endpoints is called. The booking comes from the "details"
 * argument, and the rating bar and review text are sent with both parties' ids. On success a
 * dialog offers to restart MainActivity as a fresh task.
 */
package com.torvonia.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.DialogRatingsBinding;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.OnDialogConfirmListener;
import com.torvonia.utils.Utilities;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rating and review of a completed booking ("details"): a customer rates the driver, a driver the
 * customer.
 */
public class RateFragment extends BaseFragment implements AppConstants {
    private DialogRatingsBinding binding;
    private Context context;
    private AppSession appSession;
    private Utilities utilities;
    private BookingDTO.Data data;
    /**
     * True for user type "1", which means a customer rates the driver, and false means a driver
     * rates the customer.
     */
    private boolean customer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ratings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        appSession = new AppSession(context);
        utilities = Utilities.getInstance(context);
        data = getArguments().getParcelable("details");
        customer = appSession.getUserType().equals("1");
        // Opened without a back-stack entry, so the drawer and not a back arrow leads away.
        ((MainActivity) getActivity()).createMenuButton(getString(R.string.rating));
        // The name shown is the other party's, the driver's for a customer and the booking's
        // username for a driver.
        binding.tvName.setText(getString(R.string.rate_name, customer ? data.getDrivername() : data.getUsername()));
        binding.btnSubmit.setOnClickListener(v -> callRatingApi());
    }

    private void callRatingApi() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", getString(R.string.network_error), getString(R.string.ok), false);
            return;
        }
        final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
        mProgressDialog.setContentView(R.layout.progress_loader);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setCancelable(false);
        String ownId = appSession.getUser().getData().getUserId();
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("booking_id", data.getBookingId());
        // Both requests carry both ids. Own id fills the caller's role and the booking fills the
        // other: a customer sends the booking's driver id and own id as user_id, and a driver the
        // reverse.
        map.put("driver_id", customer ? data.getDriverId() : ownId);
        map.put("user_id", customer ? ownId : data.getUserid());
        // The rating bar's float goes out as text, so four stars send "4.0".
        map.put("rating", String.valueOf(binding.rbRating.getRating()));
        // The review is trimmed, so a review of only spaces is sent as an empty string.
        map.put("review", binding.etReview.getText().toString().trim());
        Call<OtherDTO> call = customer ? APIClient.getClient().callUserRateToDriverApi(map)
                : APIClient.getClient().callDriverRatingByUserApi(map);
        call.enqueue(new Callback<OtherDTO>() {
            @Override
            public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    if (response.body().getResponse().equals("true")) {
                        utilities.dialogOKre(context, "", response.body().getMessage(), context.getString(R.string.ok), new OnDialogConfirmListener() {
                            @Override
                            public void onYes() {
                                // back to the first screen of a fresh MainActivity
                                Intent intent = new Intent(context, MainActivity.class);
                                // NEW_TASK with CLEAR_TASK drops every screen of the current task,
                                // this one included, before MainActivity starts.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onNo() {
                            }
                        });
                    } else {
                        // A refused rating shows the server's message and keeps the form filled,
                        // so it can be sent again.
                        utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OtherDTO> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // On a network failure the input stays, so Submit can be tried again.
                utilities.dialogOK(context, "", context.getString(R.string.server_error), context.getString(R.string.ok), false);
            }
        });
    }
}
