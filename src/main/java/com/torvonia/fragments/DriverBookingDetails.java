/*
 * Shows one delivery booking to the driver and lets them act on it by its status: send a quote
 * while "Open", start the trip and then complete delivery after "Offer Accepted", or only view it
 * when "Completed". The booking comes from the "details" argument in onCreate, and onViewCreated
 * runs initView, initToolBar and setValues in that order, since setValues needs the list and image
 * options that initView creates. The single onClick posts Retrofit calls for the quote, trip
 * start, delivery completion or user profile; each shows a loader and, on a "true" response, pops
 * back, shows a dialog or opens the rating screen.
 */
package com.torvonia.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvonia.R;
import com.torvonia.activity.CameraActivity;
import com.torvonia.activity.MainActivity;
import com.torvonia.adapter.DocAndImageAdapter;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.OfferAcceptedBinding;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.dto.UserDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.ImageViewCircular;
import com.torvonia.utils.OnDialogConfirmListener;
import com.torvonia.utils.OnItemClickListener;
import com.torvonia.utils.PermissionUtil;
import com.torvonia.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives every tap itself through onClick, which dispatches on the view id, so a new button
 * needs both a setOnClickListener(this) call and a matching case there.
 */
public class DriverBookingDetails extends BaseFragment implements AppConstants, View.OnClickListener {

    // Camera permission
    private final int PERMISSIONS_REQUEST_CAMERA = 1234;
    /**
     * Checked by hasPermissions before the barcode screen opens and requested from the barcode
     * button under PERMISSIONS_REQUEST_CAMERA, the code that onRequestPermissionsResult matches.
     */
    String PERMISSIONS[] = {Manifest.permission.CAMERA};
    /**
     * Request code for the CALL_PHONE request made in onViewCreated; onRequestPermissionsResult
     * has no case for it, so a grant only matters when checkPermission runs again on the next call
     * tap.
     */
    public static final int RequestPermissionCode = 3;
    /**
     * Set in onCreateView and used by every later method to reach views through its generated
     * fields, so none of them may run before the view is inflated.
     */
    private OfferAcceptedBinding offerAcceptedBinding;
    private String bookingId = "";
    private String driverId = "";
    /**
     * Holds the quote text that onClick reads from etOfferQuotes just before calling
     * callQuoteOfferApi, which sends this field rather than reading the view again.
     */
    private String offerQuotes = "";
    private AppSession appSession;
    private Context context;
    /**
     * The booking shown on screen, read from arguments in onCreate; setValues, initToolBar,
     * onCreateOptionsMenu and onClick all call its getters without a null check, so the fragment
     * must be given a "details" argument.
     */
    private BookingDTO.Data data;
    private DocAndImageAdapter docAndImageAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Image entries for the grid adapter, each a map with "name" and "value" keys; created empty
     * in initView and filled in setValues, and the adapter and the item-click callback share this
     * same instance.
     */
    private ArrayList<HashMap<String, String>> imageList;
    private Utilities utilities;
    /**
     * Glide options for the booking owner's avatar, built in initView and applied in setValues.
     */
    private RequestOptions options;

    public DriverBookingDetails() {
        // Required empty public constructor
    }

    /**
     * Reads the booking before any view exists so that the menu and view callbacks can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the track action would never appear.
        setHasOptionsMenu(true);
        if (getArguments() != null && getArguments().containsKey("details")) {
            // If the key is missing, data stays null and the later view setup cannot run.
            data = getArguments().getParcelable("details");
        }
    }

    /**
     * Inflates offer_accepted through data binding and keeps the binding in a field; the root view
     * it returns is what onViewCreated later receives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        offerAcceptedBinding = DataBindingUtil.inflate(inflater, R.layout.offer_accepted, container, false);
        return offerAcceptedBinding.getRoot();
    }

    /**
     * Runs the setup in a fixed order: the permission check first, then initView to create the
     * list and image options, initToolBar for the title and setValues to fill the widgets.
     */
    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is stored as the context for every later dialog, API call and cast to
        // MainActivity, so the host must be a MainActivity.
        context = getActivity();
        appSession = new AppSession(context);
        // Instance of Utilities
        utilities = Utilities.getInstance(context);

        // The CALL_PHONE request is only started here; setup continues at once without waiting for
        // the answer, and onClick decides per tap whether it can place the call directly.
        if (checkPermission()) {
            Log.e("permission", "Permission already granted.");
        } else {
            requestPermission();
        }
        initView();
        initToolBar();
        setValues();
    }

    // CHECK THE CALL PHONE PERMISSIONS
    private boolean checkPermission() {
        // Used both at startup and for each call tap, where a grant selects ACTION_CALL and a
        // denial falls back to ACTION_DIAL.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    // REQUEST FOR CALL PERMISSION
    private void requestPermission() {
        // The request is made through the activity with code RequestPermissionCode (3); the answer
        // arrives asynchronously.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, RequestPermissionCode);
    }

    /**
     * Fills and shows or hides widgets by the booking status, compared case-insensitively, and
     * then sets the fields common to every status, including statuses matched by no branch, which
     * get only the common part.
     */
    private void setValues() {
        // Offer Accepted: the quote and note are read-only, the call row is live, and exactly one
        // of the start-trip and delivery buttons is enabled, depending on the startTrip flag.
        if (data.getStatus().equalsIgnoreCase("Offer Accepted")) {
            offerAcceptedBinding.llTrack.setVisibility(View.GONE);
            offerAcceptedBinding.btnMessageUser.setVisibility(View.GONE);
            offerAcceptedBinding.llOfferQuotes.setVisibility(View.VISIBLE);
            offerAcceptedBinding.btnOfferAccepted.setVisibility(View.VISIBLE);
            // The btn_offer_accepted button is relabelled as "start trip" here, and its click
            // leads to callStartTripApi through onClick.
            offerAcceptedBinding.btnOfferAccepted.setText(getString(R.string.start_trip));
            offerAcceptedBinding.btnOfferAccepted.setOnClickListener(this);
            offerAcceptedBinding.layoutCall.setOnClickListener(this);

            // "0" means the trip has not started, so only start trip is active; any other value,
            // or null, counts as started and only delivery is active. For example "1" disables
            // start trip and dims it to 40% opacity.
            if (data.getStartTrip() != null && data.getStartTrip().equals("0")) {

                offerAcceptedBinding.btnOfferAccepted.setEnabled(true);
                offerAcceptedBinding.btnDelivery.setEnabled(false);
                offerAcceptedBinding.btnDelivery.setAlpha(0.4f);

            } else {
                offerAcceptedBinding.btnOfferAccepted.setEnabled(false);
                offerAcceptedBinding.btnDelivery.setEnabled(true);
                offerAcceptedBinding.btnOfferAccepted.setAlpha(0.4f);
            }

            // Three columns, so one to three consignment images fit in a single row.
            gridLayoutManager = new GridLayoutManager(context, 3);
            offerAcceptedBinding.rvImages.setLayoutManager(gridLayoutManager);


            // Images 1 to 3 are added in order and null or empty values are skipped, so positions
            // are dense: if image 1 is empty and images 2 and 3 are set, the list holds two
            // entries at positions 0 and 1. The capture area is made visible only when image 1 is
            // present.
            if (data.getConsignmentImage1() != null && !data.getConsignmentImage1().equals("")) {

                offerAcceptedBinding.llImageCapture.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<>();
                // Every entry is marked "jpg" under "name", with the value from the booking under
                // "value".
                map.put("name", "jpg");
                map.put("value", data.getConsignmentImage1());
                imageList.add(map);

            }

            if (data.getConsignmentImage2() != null && !data.getConsignmentImage2().equals("")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", "jpg");
                map.put("value", data.getConsignmentImage2());
                imageList.add(map);

            }

            if (data.getConsignmentImage3() != null && !data.getConsignmentImage3().equals("")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", "jpg");
                map.put("value", data.getConsignmentImage3());
                imageList.add(map);

            }

            // The adapter keeps a reference to imageList, and the item-click callback removes
            // entries from that same list.
            docAndImageAdapter = new DocAndImageAdapter(context, imageList, onItemClickCallback, false);
            offerAcceptedBinding.rvImages.setAdapter(docAndImageAdapter);

            // Both the enabled and the focusable flags are cleared so the fields show the
            // booking's stored quote and note but cannot be edited.
            offerAcceptedBinding.etOfferQuotes.setEnabled(false);
            offerAcceptedBinding.etOfferQuotes.setFocusable(false);
            offerAcceptedBinding.etNote.setEnabled(false);
            offerAcceptedBinding.etNote.setFocusable(false);
            offerAcceptedBinding.etOfferQuotes.setText(data.getQuoteoffer());
            offerAcceptedBinding.etNote.setText(data.getMessageDeliveryBoy());
            // The contact shown here is the same value onClick dials with a "+" in front of it.
            offerAcceptedBinding.tvMobileNumber.setText(data.getUser_contact());

            // In this status onClick routes btn_delivery to callDeliveryCompletedApi with the
            // stored quote as its price.
            offerAcceptedBinding.btnDelivery.setText(getResources().getString(R.string.complete_delivery));

        } else if (data.getStatus().equalsIgnoreCase("Open")) {

            // Open: the call row is hidden and etOfferQuotes is left editable, because onClick
            // reads the driver's new quote from it.
            offerAcceptedBinding.llTrack.setVisibility(View.GONE);
            offerAcceptedBinding.llOfferQuotes.setVisibility(View.VISIBLE);
            offerAcceptedBinding.layoutCall.setVisibility(View.GONE);

            offerAcceptedBinding.etNote.setEnabled(false);
            offerAcceptedBinding.etNote.setFocusable(false);
            offerAcceptedBinding.etNote.setText(data.getMessageDeliveryBoy());
            // The delivery button here carries the "offer sent" label, and onClick sends the typed
            // quote when it is tapped.
            offerAcceptedBinding.btnDelivery.setText(getResources().getString(R.string.offer_sent));

            // Builds the same three-column image grid as the Offer Accepted branch, with the same
            // rules for skipping empty images.
            gridLayoutManager = new GridLayoutManager(context, 3);
            offerAcceptedBinding.rvImages.setLayoutManager(gridLayoutManager);


            if (data.getConsignmentImage1() != null && !data.getConsignmentImage1().equals("")) {

                offerAcceptedBinding.llImageCapture.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<>();
                map.put("name", "jpg");
                map.put("value", data.getConsignmentImage1());
                imageList.add(map);

            }

            if (data.getConsignmentImage2() != null && !data.getConsignmentImage2().equals("")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", "jpg");
                map.put("value", data.getConsignmentImage2());
                imageList.add(map);

            }

            if (data.getConsignmentImage3() != null && !data.getConsignmentImage3().equals("")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", "jpg");
                map.put("value", data.getConsignmentImage3());
                imageList.add(map);

            }

            // The adapter shares imageList, so the removals made by the click callback show up
            // after notifyDataSetChanged.
            docAndImageAdapter = new DocAndImageAdapter(context, imageList, onItemClickCallback, false);
            offerAcceptedBinding.rvImages.setAdapter(docAndImageAdapter);
        } else if (data.getStatus().equalsIgnoreCase("Completed")) {

            // Completed: the delivery, barcode and image controls are hidden and the delivery
            // review is shown read-only beside the rating.
            offerAcceptedBinding.llTrack.setVisibility(View.GONE);
            offerAcceptedBinding.llImageCapture.setVisibility(View.GONE);
            offerAcceptedBinding.tvReviewText.setVisibility(View.VISIBLE);
            offerAcceptedBinding.etReviewDelivery.setVisibility(View.VISIBLE);
            offerAcceptedBinding.btnDelivery.setVisibility(View.GONE);
            offerAcceptedBinding.tvOffer.setVisibility(View.GONE);
            // This rating bar is hidden here, so in this status the rating is shown in rbDriver
            // inside llRate; the common code below still sets ratingBar.
            offerAcceptedBinding.ratingBar.setVisibility(View.GONE);
            offerAcceptedBinding.btnBarcode.setVisibility(View.GONE);

            offerAcceptedBinding.etReviewDelivery.setEnabled(false);
            offerAcceptedBinding.etReviewDelivery.setFocusable(false);
            offerAcceptedBinding.etNote.setEnabled(false);
            offerAcceptedBinding.etNote.setFocusable(false);
            // Only this branch shows the delivery review text; the other statuses leave that field
            // hidden as laid out.
            offerAcceptedBinding.etReviewDelivery.setText(data.getReviewDeliveryNew());
            offerAcceptedBinding.etNote.setText(data.getMessageDeliveryBoy());

            offerAcceptedBinding.tvRateText.setVisibility(View.VISIBLE);
            offerAcceptedBinding.llRate.setVisibility(View.VISIBLE);


            // The rating must be a numeric string: "4.5" gives 4.5 stars, while null or empty
            // leaves the bar at its default.
            if (data.getRating() != null && !data.getRating().equals("")) {
                offerAcceptedBinding.rbDriver.setRating(Float.parseFloat(data.getRating()));
            }
        }


        // Common part, run for every status, including cancelled and other unknown statuses.
        offerAcceptedBinding.tvUserName.setText(data.getUsername());
        offerAcceptedBinding.tvPickupLocation.setText(data.getPickuplocation());
        offerAcceptedBinding.tvDropOffLocation.setText(data.getDropofflocation());
        offerAcceptedBinding.tvVehicleType.setText(data.getVehicletype());
        offerAcceptedBinding.tvPerson.setText(data.getAssistancePerson());
        // Uses the same numeric-string rule as the rbDriver rating above; this value goes into
        // ratingBar.
        if (data.getRating() != null && !data.getRating().equals("")) {
            offerAcceptedBinding.ratingBar.setRating(Float.parseFloat(data.getRating()));
        }


        // Checked only for "yes" in any letter case, such as "YES"; any other non-null value, such
        // as "no", shows the unchecked box.
        if (data.getAssemblyCargo().equalsIgnoreCase("yes")) {
            offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.checked);
        } else {
            offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.unchecked);
        }

        // Follows the same "yes" rule as the assembly flag.
        if (data.getFragile().equalsIgnoreCase("yes")) {
            offerAcceptedBinding.ivFragile.setImageResource(R.drawable.checked);
        } else {
            offerAcceptedBinding.ivFragile.setImageResource(R.drawable.unchecked);
        }

        // Uses the avatar options from initView, which is why initView must run before setValues.
        Glide.with(context).load(data.getUserProfilePic()).apply(options).into(offerAcceptedBinding.ivProfile);

    }

    /**
     * Creates the image list and avatar options that setValues needs, and wires the buttons whose
     * clicks onClick handles for any status; the call row and start-trip button are wired later,
     * in setValues.
     */
    private void initView() {
        imageList = new ArrayList<>();

        offerAcceptedBinding.ivProfile.setOnClickListener(this);
        offerAcceptedBinding.btnDelivery.setOnClickListener(this);
        offerAcceptedBinding.cvAddress.setOnClickListener(this);
        offerAcceptedBinding.btnMessageUser.setOnClickListener(this);
        offerAcceptedBinding.btnBarcode.setOnClickListener(this);
        // The barcode button's label is always set here, even though the Completed status then
        // hides the button.
        offerAcceptedBinding.btnBarcode.setText(getResources().getString(R.string.barcode_scan));

        // Crops to fill a 150 by 150 target and shows the default user drawable both while loading
        // and on error.
        options = new RequestOptions()
                .centerCrop()
                .override(150, 150)
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
    }


    /**
     * Only ever makes the track item visible, never hides it, so for other statuses its visibility
     * is whatever the menu already has.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (data.getStatus().equalsIgnoreCase("Offer Accepted")) {
            menu.findItem(R.id.action_settings).setVisible(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The track action opens TrackFragment with the same booking under "details", the same
        // step the address card performs for Open bookings in onClick.
        if (item.getItemId() == R.id.action_settings) {

            TrackFragment fragment = new TrackFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("details", data);
            fragment.setArguments(bundle);
            // Replaces the content of container_main and keeps this screen on the back stack under
            // "DriverBookingDetails", so back returns here.
            replaceFragmentWithBack(R.id.container_main, fragment, "TrackFragment", "DriverBookingDetails");
        }
        // Returns the superclass result even when the track item was handled.
        return super.onOptionsItemSelected(item);
    }

    // Initialize ToolBar
    private void initToolBar() {
        // The context is cast to MainActivity for its support action bar and createBackButton, so
        // the host must be that activity.
        ActionBar actionBar = ((MainActivity) context).getSupportActionBar();
        assert actionBar != null;
        actionBar.show();

        // The title follows the status text: Offer Accepted, Open and Completed each have their
        // own string, and any other status gets the cancelled title.
        if (data.getStatus().equalsIgnoreCase("Offer Accepted")) {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.offer_accepted));
        } else if (data.getStatus().equalsIgnoreCase("Open")) {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.open_delivery));
        } else if (data.getStatus().equalsIgnoreCase("Completed")) {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.completed_delivery));
        } else {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.cancelled_delivery));

        }
        // Paints the action bar with colorPrimary; the title display is turned off, leaving the
        // title set through createBackButton and the up arrow enabled.
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }


    // profile show dialog
    public void callProfileApi(String userId) {
        // Without a network connection only an OK dialog is shown, and no loader or request is
        // created.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // Loading Dialog
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            // ProgressDialog.show has already shown the dialog, so the custom loader layout
            // replaces its content, and the transparent window leaves only the loader visible.
            mProgressDialog.setContentView(R.layout.progress_loader);
            Objects.requireNonNull(mProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // It cannot be cancelled, so it stays up until one of the callbacks dismisses it.
            mProgressDialog.setCancelable(false);


            // The form body is an app token plus the profile owner's id.
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("app_token", "YOUR_APP_TOKEN");
            requestMap.put("user_id", userId);


            // enqueue runs the request off the main thread and delivers onResponse or onFailure on
            // the main thread, where the dialogs can be shown.
            Call<UserDTO> stringCall = APIClient.getClient().callProfileApi(requestMap);
            stringCall.enqueue(new Callback<UserDTO>() {
                @Override
                public void onResponse(@NonNull Call<UserDTO> call, @NonNull Response<UserDTO> response) {
                    // The isShowing check also covers the case where onResponse hands off to
                    // onFailure, which dismisses again only if the loader is still shown.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // A non-2xx response, or any exception while reading the body, such as a null
                    // body, shows the server error as a failed call does.
                    if (response.isSuccessful()) {

                        try {
                            // Success is the string "true" in the body's response field; any other
                            // value shows the server's message in an OK dialog.
                            if (response.body().getResponse().equals("true")) {

                                // Passes only the profile data to the dialog.
                                showProfileDialog(response.body().getData());

                            } else {

                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Calls this callback's own onFailure, so body errors end in the same
                            // server-error dialog as network failures.
                            onFailure(call, e);
                        }
                    } else {
                        // A non-2xx status is wrapped in an HttpException, although onFailure
                        // shows the same generic message whatever error it receives.
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserDTO> call, @NonNull Throwable e) {
                    // Runs for transport failures, and also when onResponse calls it directly.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                }
            });
        }

    }


    /**
     * Inside this method, data is the parameter holding the fetched user profile, which shadows
     * the booking field; the booking is not used here.
     */
    public void showProfileDialog(UserDTO.Data data) {

        // Custom Android Allert Dialog Pop-Up
        final Dialog dialog = new Dialog(context);
        // Built with no title and made non-cancellable both by touching outside and by the back
        // key, so the OK button is its only way out.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bookings);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        assert window != null;
        // Full width and wrap-content height, with a transparent background so the layout's own
        // shape shows.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        ImageViewCircular ivProfile = dialog.findViewById(R.id.iv_profile);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        TextView tvName = dialog.findViewById(R.id.tv_name);
        TextView tvUserName = dialog.findViewById(R.id.tv_user_name);
        TextView tvEmail = dialog.findViewById(R.id.tv_email);
        // dialog_bookings is reused: its vehicle-type and plate views hold the contact number and
        // address, and their labels are rewritten just below to match.
        TextView tvMobile = dialog.findViewById(R.id.tv_vehicle_type);
        TextView tvAddress = dialog.findViewById(R.id.tv_plate_no);
        TextView tvMobileText = dialog.findViewById(R.id.tv_vehicle_text);
        TextView tvAddressText = dialog.findViewById(R.id.tv_plate_text);
        tvMobileText.setText(getString(R.string.contact_number));
        tvAddressText.setText(getString(R.string.address));

        TextView tvDelivery = dialog.findViewById(R.id.tv_delivery);

        LinearLayout llDelivery = dialog.findViewById(R.id.ll_delivery);
        // The delivery row is hidden even though tvDelivery is still filled below.
        llDelivery.setVisibility(View.GONE);

        // A local options object separate from the field version, with the same crop, size and
        // user placeholder rules.
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.override(150, 150);
        options.placeholder(R.drawable.user);
        options.error(R.drawable.user);
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .load(data.getUserProfilePic())
                .into(ivProfile);

        // Follows the same numeric-string rule as the booking rating.
        if (data.getRating() != null && !data.getRating().equals("")) {
            ratingBar.setRating(Float.parseFloat(data.getRating()));
        }

        // The username fills both the name and the username views.
        tvName.setText(data.getUsername());
        tvUserName.setText(data.getUsername());
        tvEmail.setText(data.getEmail());
        tvMobile.setText(data.getContact());
        tvAddress.setText(data.getAddress());
        tvDelivery.setText(data.getCompleteddelvery());



        // The close icon is hidden, so its listener below cannot be reached while it stays hidden.
        ivClose.setVisibility(View.GONE);

        // Dismissing only closes the dialog and leaves this screen unchanged.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // Shown only after every view has been filled.
        dialog.show();

    }

    // check runtime permissions of android 6.0 or above
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermissions(Context context, String... permissions) {
        // Returns true at once below Android 6.0, or when context or permissions is null;
        // otherwise it returns false at the first permission not granted. For {CAMERA} with the
        // camera denied, the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view ids wired in initView and setValues, and ids with no case are
        // ignored.
        switch (v.getId()) {

            case R.id.iv_profile:
                // The profile lookup is only offered while the booking is Open; for other statuses
                // the tap does nothing.
                if (data.getStatus().equalsIgnoreCase("Open")) {
                    callProfileApi(data.getUserid());
                }
                break;
            // The address card opens the track screen only for Open bookings; Offer Accepted
            // reaches it through the menu item instead.
            case R.id.cv_address:
                if (data.getStatus().equalsIgnoreCase("Open")) {

                    TrackFragment fragment = new TrackFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("details", data);
                    fragment.setArguments(bundle);
                    replaceFragmentWithBack(R.id.container_main, fragment, "TrackFragment", "DriverBookingDetails");
                }
                break;

            // Reachable only in Offer Accepted, where setValues both wires and enables this
            // button.
            case R.id.btn_offer_accepted:
                callStartTripApi();
                break;
            case R.id.layoutCall:
                // Example: with CALL_PHONE granted and a stored contact of 15550100, ACTION_CALL
                // dials tel:+15550100 straight away.
                final Intent callIntent = new Intent(checkPermission() ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                // A "+" is put in front of the stored contact, so the number must be stored
                // without its own plus sign. ACTION_CALL needs the CALL_PHONE permission requested
                // in onViewCreated; without it the dialer opens.
                callIntent.setData(Uri.parse("tel:+" + data.getUser_contact()));
                startActivity(callIntent);
                break;
            // The keyboard is closed first so the dialogs that follow are not covered by it.
            case R.id.btn_delivery:

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(offerAcceptedBinding.btnDelivery.getWindowToken(), 0);
                // Open sends the typed quote, and every other status completes the delivery, using
                // the stored quote as the price shown afterwards.
                if (data.getStatus().equalsIgnoreCase("Open")) {
                    // getText().toString() does not return null, so the check below only rejects
                    // empty text; a lone space still passes.
                    offerQuotes = offerAcceptedBinding.etOfferQuotes.getText().toString();
                    if (offerQuotes != null && !offerQuotes.equals("")) {
                        callQuoteOfferApi();
                    } else {
                        utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_offer_quotes), getString(R.string.ok), false);
                    }
                } else {

                    // The stored quote is passed along so showCongratulationsDialog can show it
                    // once the call succeeds.
                    callDeliveryCompletedApi(data.getQuoteoffer());
                }
                break;
            case R.id.btn_barcode:
                // The camera permission is needed before scanning. If it is missing, the request
                // result is handled in onRequestPermissionsResult under
                // PERMISSIONS_REQUEST_CAMERA.
                if (hasPermissions(context, PERMISSIONS)) {

                    Bundle bundle = new Bundle();
                    BarcodeScan fragment = new BarcodeScan();
                    // The barcode screen receives the booking id under the key "delivery_id".
                    bundle.putString("delivery_id", data.getBookingId());
                    fragment.setArguments(bundle);
                    replaceFragmentWithBack(R.id.container_main, fragment, "BarcodeScan", "DriverBookingDetails");

                } else {
                    // The request is made through the host activity with the camera request code,
                    // not through the fragment.
                    ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS, PERMISSIONS_REQUEST_CAMERA);
                }
                break;
        }
    }

    // delivery completed
    public void callDeliveryCompletedApi(final String price) {
        // Follows the same network check, loader and response handling as callProfileApi.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // Loading Dialog
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            Objects.requireNonNull(mProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);


            // Marks the booking complete for the logged-in driver, whose id comes from the
            // session; completedBy is sent as "1".
            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("app_token", "YOUR_APP_TOKEN");
            requestMap.put("booking_id", data.getBookingId());
            requestMap.put("driver_id", appSession.getUser().getData().getUserId());
            requestMap.put("completedBy", "1");

            Call<OtherDTO> stringCall = APIClient.getClient().callDeliveryCompleted(requestMap);
            stringCall.enqueue(new Callback<OtherDTO>() {
                @Override
                public void onResponse(@NonNull Call<OtherDTO> call, @NonNull Response<OtherDTO> response) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {

                        try {
                            if (response.body().getResponse().equals("true")) {


                                // The price is the quote string the caller passed in and is shown
                                // unchanged in the dialog.
                                showCongratulationsDialog(price);

                            } else {

                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(call, e);
                        }
                    } else {
                        // The HTTP error wrapper ends in the generic server-error dialog, as for a
                        // failed call.
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OtherDTO> call, @NonNull Throwable e) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }


    // dialog
    public void showCongratulationsDialog(String price) {

        // Custom Android Allert Dialog Pop-Up
        final Dialog dialog = new Dialog(context);
        // Built with no title and non-cancellable, so only the OK button or the close icon leaves
        // it, and both lead to the rating screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_congrulations);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        assert window != null;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // Unlike the profile dialog, this one wraps its width as well as its height.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvPrice = dialog.findViewById(R.id.tv_price);
        Button btnOk = dialog.findViewById(R.id.btn_ok);

        // The price is set as plain text, with no formatting or currency added.
        tvPrice.setText(price);

        // Here data is the booking field, which is passed on to RateFragment under "details".
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                RateFragment fragment = new RateFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("details", data);
                fragment.setArguments(bundle);
                // This replaces the screen without adding to the back stack, so back does not
                // return to this finished booking.
                replaceFragmentWithoutBack(R.id.container_main, fragment, "RateFragment ");

            }
        });


        // Does the same as the OK button, so both ways out end on the rating screen.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                RateFragment fragment = new RateFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("details", data);
                fragment.setArguments(bundle);
                replaceFragmentWithoutBack(R.id.container_main, fragment, "RateFragment ");
            }
        });

        dialog.show();

    }


    // Quote offer
    public void callQuoteOfferApi() {
        // Follows the same network check, loader and error handling as the other API calls.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // Loading Dialog
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            Objects.requireNonNull(mProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);


            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("app_token", "YOUR_APP_TOKEN");
            // This endpoint takes the key "bookingid"; the start-trip and completion calls send
            // "booking_id".
            requestMap.put("bookingid", data.getBookingId());
            requestMap.put("driver_id", appSession.getUser().getData().getUserId());
            // Sends the offerQuotes field, which onClick must fill from the input before calling
            // this method.
            requestMap.put("quoteoffer", offerQuotes);


            Call<OtherDTO> stringCall = APIClient.getClient().callDriverQuotesApi(requestMap);
            stringCall.enqueue(new Callback<OtherDTO>() {
                @Override
                public void onResponse(@NonNull Call<OtherDTO> call, @NonNull Response<OtherDTO> response) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {

                        try {
                            if (response.body().getResponse().equals("true")) {

                                // On success the server message is shown, and pressing OK goes
                                // back to the previous screen through the activity.
                                utilities.dialogOKre(context, "", response.body().getMessage(), context.getString(R.string.ok), new OnDialogConfirmListener() {
                                    @Override
                                    public void onYes() {

                                        ((MainActivity) context).onBackPressed();
                                    }

                                    // Nothing happens on the negative answer, and the screen stays
                                    // as it is.
                                    @Override
                                    public void onNo() {

                                    }
                                });

                            } else {
                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(call, e);
                        }
                    } else {
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OtherDTO> call, @NonNull Throwable e) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }

    // start trip api call
    public void callStartTripApi() {
        // Reached from the start-trip button, and follows the same network check, loader and error
        // handling as the other calls.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // Loading Dialog
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            Objects.requireNonNull(mProgressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);


            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("app_token", "YOUR_APP_TOKEN");
            requestMap.put("booking_id", data.getBookingId());
            requestMap.put("driver_id", appSession.getUser().getData().getUserId());
            // Besides the booking and driver ids, this call also sends the id of the user who owns
            // the booking.
            requestMap.put("user_id", data.getUserid());

            Call<OtherDTO> stringCall = APIClient.getClient().callStartTrip(requestMap);
            stringCall.enqueue(new Callback<OtherDTO>() {
                @Override
                public void onResponse(@NonNull Call<OtherDTO> call, @NonNull Response<OtherDTO> response) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {

                        try {
                            if (response.body().getResponse().equals("true")) {

                                // After OK the screen is left through onBackPressed, so the
                                // buttons here are not refreshed in place.
                                utilities.dialogOKre(context, "", response.body().getMessage(), context.getString(R.string.ok), new OnDialogConfirmListener() {
                                    @Override
                                    public void onYes() {

                                        ((MainActivity) context).onBackPressed();
                                    }

                                    @Override
                                    public void onNo() {

                                    }
                                });

                            } else {

                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure(call, e);
                        }
                    } else {
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OtherDTO> call, @NonNull Throwable e) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }


    /**
     * A field initializer, so the callback exists before setValues hands it to the adapter.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallback = new OnItemClickListener.OnItemClickCallback() {
        @Override
        public void onItemClicked(View view, int position) {

            // Removes by adapter position from the shared list; the position must be valid for the
            // current list, so after a removal the later items shift down by one.
            imageList.remove(position);
            // Redraws the whole grid, so the positions the adapter reports stay in step with
            // imageList.
            docAndImageAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Only the camera request code is handled; the CALL_PHONE code 3 falls through the switch with
     * no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Granted results open CameraActivity for a result with request code 123, and a later
            // tap on the barcode button then passes hasPermissions and opens the scanner screen.
            case PERMISSIONS_REQUEST_CAMERA:
                // Result of the camera permission request
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    // Camera permission granted, open the camera screen
                    Intent intent = new Intent(context, CameraActivity.class);
                    startActivityForResult(intent, 123);


                } else {
                    // A denial only shows a short toast, and the barcode button requests again on
                    // its next tap.
                    Toast.makeText(context, "Parcel Move Application requires this permission to launch...", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

}
