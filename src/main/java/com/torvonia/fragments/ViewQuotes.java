/*
 * Lists the drivers' quotes for one booking and acts on them. The list loads when the view is
 * created. Each row's callbacks map the tapped position back to quoteList and start one of three
 * server calls: fetch the driver's profile and show it in a dialog, reject the quote and reload
 * the list, or ask which payment gateway to use and open that payment screen with the quote's
 * driver and price. Every call passes startLoading first, which gives up with a network dialog
 * when offline, and every answer or failure ends in stopLoading.
 */
package com.torvonia.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.PaymentPaystack;
import com.torvonia.activity.PaymentRazorpay;
import com.torvonia.adapter.QuoteAdapter;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.RvListBinding;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.LoginDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.dto.UserDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.ImageViewCircular;
import com.torvonia.utils.OnItemClickListener;
import com.torvonia.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The drivers' quotes for the booking in "booking_id": see a driver's profile, reject a quote, or
 * accept it and pay through the gateway the server names.
 */
public class ViewQuotes extends BaseFragment implements AppConstants {
    private RvListBinding binding;
    private Context context;
    private Utilities utilities;
    /**
     * Stays empty when no arguments were given; request() sends it as booking_id with every call.
     */
    private String bookingId = "";
    /**
     * Handed to the adapter once and then refilled in place, so the field stays final and the
     * adapter is only notified.
     */
    private final ArrayList<BookingDTO.Data> quoteList = new ArrayList<>();
    private QuoteAdapter adapter;
    /**
     * Shared by all calls: each startLoading replaces it, so when two requests overlap stopLoading
     * dismisses only the latest loader.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The position is the one the row was bound at, used as an index into quoteList.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallback = (view, position) ->
            callProfileApi(quoteList.get(position).getDriverId());

    /**
     * Accepting leads to payment rather than a direct accept call; the whole quote is passed so
     * its driver id and offer go with it.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallbackAccept = (view, position) ->
            callPaymentSetting(quoteList.get(position));

    /**
     * Only the driver id is passed; request() adds the booking id.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallbackReject = (view, position) ->
            callRejectApi(quoteList.get(position).getDriverId());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString returns null for a missing key, which then replaces the "" default.
            bookingId = getArguments().getString("booking_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        utilities = Utilities.getInstance(context);
        ((MainActivity) context).createBackButton(getString(R.string.view_quotes));
        adapter = new QuoteAdapter(context, quoteList, onItemClickCallback, onItemClickCallbackAccept, onItemClickCallbackReject);
        binding.rvBooking.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBooking.setAdapter(adapter);
        callViewQuotesApi();
    }

    /**
     * Builds a new mutable map on each call so callers can add their own keys without touching
     * other requests.
     */
    private Map<String, String> request() {
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("booking_id", bookingId);
        return map;
    }

    /** Shows the loader; false (and the network dialog) when there is no network. */
    private boolean startLoading() {
        // With no network the caller returns at once, no loader is shown and no request is made.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", getString(R.string.network_error), getString(R.string.ok), false);
            return false;
        }
        mProgressDialog = ProgressDialog.show(context, null, null);
        mProgressDialog.setContentView(R.layout.progress_loader);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setCancelable(false);
        return true;
    }

    private void stopLoading() {
        // Guarded because the field may hold a loader that is already dismissed, or none at all.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shared failure path for all four calls: closes the loader and shows a generic server error.
     */
    private void serverError() {
        stopLoading();
        utilities.dialogOK(context, "", getString(R.string.server_error), getString(R.string.ok), false);
    }

    public void callViewQuotesApi() {
        if (!startLoading()) {
            return;
        }
        APIClient.getClient().callViewQuotesApi(request()).enqueue(new Callback<BookingDTO>() {
            @Override
            public void onResponse(Call<BookingDTO> call, Response<BookingDTO> response) {
                stopLoading();
                // An HTTP error or a non-"true" answer leaves the current list unchanged and shows
                // no message.
                if (response.isSuccessful() && response.body().getResponse().equals("true")) {
                    quoteList.clear();
                    quoteList.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The empty-list text appears only after a successful load that returned no
                    // quotes.
                    binding.tvNoRecord.setVisibility(quoteList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BookingDTO> call, Throwable t) {
                serverError();
            }
        });
    }

    public void callRejectApi(String driverId) {
        if (!startLoading()) {
            return;
        }
        Map<String, String> map = request();
        map.put("driver_id", driverId);
        APIClient.getClient().callRejectBookApi(map).enqueue(new Callback<OtherDTO>() {
            @Override
            public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {
                stopLoading();
                // Any successful HTTP answer shows the server's message and reloads, whatever its
                // response flag says.
                if (response.isSuccessful()) {
                    utilities.dialogOK(context, "", response.body().getMessage(), getString(R.string.ok), false);
                    // The reload opens its own loader while the message dialog is still showing.
                    callViewQuotesApi();
                }
            }

            @Override
            public void onFailure(Call<OtherDTO> call, Throwable t) {
                serverError();
            }
        });
    }

    /**
     * Asks the server which payment gateway it uses, then opens that payment screen for the quote.
     */
    public void callPaymentSetting(BookingDTO.Data quote) {
        if (!startLoading()) {
            return;
        }
        APIClient.getClient().callPaymentSetting(request()).enqueue(new Callback<LoginDTO>() {
            @Override
            public void onResponse(Call<LoginDTO> call, Response<LoginDTO> response) {
                stopLoading();
                if (response.isSuccessful() && response.body().getResponse().equals("true")) {
                    // Any payment type other than "razorpay" in any letter case, including a
                    // missing one, opens PaymentPaystack.
                    boolean razorpay = "razorpay".equalsIgnoreCase(response.body().getData().getPaymentType());
                    Intent intent = new Intent(context, razorpay ? PaymentRazorpay.class : PaymentPaystack.class);
                    intent.putExtra("booking_id", bookingId);
                    intent.putExtra("driver_id", quote.getDriverId());
                    // delivery_cost is the quote's offer as the server sent it.
                    intent.putExtra("delivery_cost", quote.getQuoteoffer());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<LoginDTO> call, Throwable t) {
                serverError();
            }
        });
    }

    public void callProfileApi(String driverId) {
        if (!startLoading()) {
            return;
        }
        Map<String, String> map = request();
        // The driver's id goes in as user_id, next to the booking_id from request().
        map.put("user_id", driverId);
        APIClient.getClient().callProfileApi(map).enqueue(new Callback<UserDTO>() {
            @Override
            public void onResponse(Call<UserDTO> call, Response<UserDTO> response) {
                stopLoading();
                if (response.isSuccessful() && response.body().getResponse().equals("true")) {
                    // A non-"true" answer only closes the loader, with no message.
                    showProfileDialog(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<UserDTO> call, Throwable t) {
                serverError();
            }
        });
    }

    public void showProfileDialog(UserDTO.Data data) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bookings);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Glide.with(context).load(data.getUserProfilePic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.user).error(R.drawable.user))
                .into((ImageViewCircular) dialog.findViewById(R.id.iv_profile));
        // The rating is parsed only when present and non-empty; otherwise the bar keeps the
        // layout's value.
        if (data.getRating() != null && !data.getRating().equals("")) {
            ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(Float.parseFloat(data.getRating()));
        }
        ((TextView) dialog.findViewById(R.id.tv_name)).setText(data.getUsername());
        ((TextView) dialog.findViewById(R.id.tv_user_name)).setText(data.getUsername());
        ((TextView) dialog.findViewById(R.id.tv_email)).setText(data.getEmail());
        ((TextView) dialog.findViewById(R.id.tv_vehicle_type)).setText(data.getVehicletype());
        ((TextView) dialog.findViewById(R.id.tv_plate_no)).setText(data.getPlatenumber());
        ((TextView) dialog.findViewById(R.id.tv_delivery)).setText(data.getCompleteddelvery());
        // The close icon and the OK button both only dismiss the dialog.
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
