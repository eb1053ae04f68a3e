/*
 * Shows the user's bookings in a RecyclerView, either current ones or, with the "history"
 * argument, past ones. It serves both customers and drivers, told apart by the session's user
 * type. callBookingApi picks one of five endpoints from the cancel id, the role and history, and
 * on success refills the shared list and tells the adapter. The two item callbacks either open a
 * details screen or cancel a booking, and a cancel reloads the list through the same call.
 */
package com.torvonia.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.adapter.CurrentBookingAdapter;
import com.torvonia.api.APIClient;
import com.torvonia.api.APIInterface;
import com.torvonia.databinding.RvListBinding;
import com.torvonia.dto.BookingDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.OnItemClickListener;
import com.torvonia.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The current bookings, or with "history" the past ones, of the logged-in customer or driver.
 */
public class BookingList extends BaseFragment implements AppConstants {
    private RvListBinding binding;
    private Context context;
    private AppSession appSession;
    private Utilities utilities;
    /**
     * Read once in onCreate. Without arguments it stays false and the current bookings show.
     */
    private boolean history = false;
    /**
     * Final and handed to the adapter at creation, so each load refills this same list in place.
     */
    private final ArrayList<BookingDTO.Data> bookingList = new ArrayList<>();
    private CurrentBookingAdapter adapter;

    OnItemClickListener.OnItemClickCallback onItemClickCallback = new OnItemClickListener.OnItemClickCallback() {
        @Override
        public void onItemClicked(View view, int position) {
            BookingDTO.Data data = bookingList.get(position);
            Bundle bundle = new Bundle();
            Fragment fragment = new CurrentBookingDetails();
            // Drivers always get DriverBookingDetails with the full booking. Customers get
            // CurrentBookingDetails, with the full booking plus a "completed" flag for history,
            // the full booking for an "Open" one, and only the booking id otherwise.
            if (!isCustomer()) {
                fragment = new DriverBookingDetails();
                bundle.putParcelable("details", data);
            } else if (history) {
                bundle.putParcelable("details", data);
                bundle.putString("completed", "completed");
            } else if (data.getStatus().equalsIgnoreCase("Open")) {
                bundle.putParcelable("details", data);
            } else {
                bundle.putString("booking_id", data.getBookingId());
            }
            fragment.setArguments(bundle);
            replaceFragmentWithBack(R.id.container_main, fragment, fragment.getClass().getSimpleName(),
                    BookingList.class.getSimpleName());
        }
    };

    OnItemClickListener.OnItemClickCallback onItemClickCallbackCancel = new OnItemClickListener.OnItemClickCallback() {
        @Override
        public void onItemClicked(View view, int position) {
            // Cancelling is open only to customers, and a driver's tap on it does nothing.
            if (isCustomer()) {
                callBookingApi(bookingList.get(position).getBookingId());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is absent or false when the list is opened without the history flag, and then
        // current bookings show.
        history = getArguments() != null && getArguments().getBoolean("history");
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
        appSession = new AppSession(context);
        utilities = Utilities.getInstance(context);
        ((MainActivity) context).getSupportActionBar().show();
        ((MainActivity) context).createMenuButton(getString(history ? R.string.history : R.string.bookings));
        adapter = new CurrentBookingAdapter(context, bookingList, onItemClickCallback, onItemClickCallbackCancel);
        binding.rvBooking.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBooking.setAdapter(adapter);
        // The first load, with no booking to cancel.
        callBookingApi(null);
    }

    private boolean isCustomer() {
        // A user type of "1" marks a customer, and any other value is treated as a driver.
        return appSession.getUserType().equals("1");
    }

    /**
     * Loads the list; with a booking id that booking is cancelled first and the list comes back
     * without it.
     */
    private void callBookingApi(String cancelBookingId) {
        // Without a network the call is never made and no loader appears.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", getString(R.string.network_error), getString(R.string.ok), false);
            return;
        }
        // A blocking loader that can't be dismissed by the user, closed in both callbacks.
        final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
        mProgressDialog.setContentView(R.layout.progress_loader);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setCancelable(false);
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("user_id", appSession.getUser().getData().getUserId());
        APIInterface api = APIClient.getClient();
        Call<BookingDTO> call;
        // A cancel id takes precedence over role and history, and the cancel answer carries the
        // refreshed list.
        if (cancelBookingId != null) {
            map.put("booking_id", cancelBookingId);
            call = api.callCancelApi(map);
        } else if (isCustomer()) {
            call = history ? api.callHistoryBookingApi(map) : api.callCurrentBookingApi(map);
        } else {
            call = history ? api.callDriverHistoryBookingApi(map) : api.callDriverCurrentBookingApi(map);
        }
        call.enqueue(new Callback<BookingDTO>() {
            @Override
            public void onResponse(Call<BookingDTO> call, Response<BookingDTO> response) {
                // The loader is dismissed only if it is still showing.
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    if (response.body().getResponse().equals("true")) {
                        // The old rows are replaced, not added to, and the "no record" text shows
                        // when the answer holds no bookings.
                        bookingList.clear();
                        bookingList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                        binding.tvNoRecord.setVisibility(bookingList.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        utilities.dialogOK(context, "", response.body().getMessage(), getString(R.string.ok), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BookingDTO> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Network or parsing failures end here, with the list left as it was.
                utilities.dialogOK(context, "", getString(R.string.server_error), getString(R.string.ok), false);
            }
        });
    }
}
