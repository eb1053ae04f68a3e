/*
 * Shows one delivery booking in one of three modes chosen from the fragment arguments: a completed
 * or an open booking passed in as a parcelable, or an in-progress booking fetched from the server
 * by its id. onCreate sets at most one mode flag. onViewCreated wires the views, then either fills
 * them from the passed data through setValues or calls callOfferAcceptedApi, whose success
 * callback fills the same views and records driverId and pdfUrl. Taps navigate to label printing,
 * quotes, tracking or rating screens, or phone the driver, using the shared fields to build their
 * arguments. Consignment images collect in imageList, which the grid adapter shows and a tap
 * shrinks.
 */
package com.torvonia.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.adapter.DocAndImageAdapter;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.OfferAcceptedBinding;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.DetailsDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.OnDialogConfirmListener;
import com.torvonia.utils.OnItemClickListener;
import com.torvonia.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import static android.Manifest.permission.CALL_PHONE;

public class CurrentBookingDetails extends BaseFragment implements AppConstants, View.OnClickListener {

    /**
     * Set in onCreateView, so every method that touches a view must run after that callback.
     */
    private OfferAcceptedBinding offerAcceptedBinding;
    private Context context;
    private AppSession appSession;
    /**
     * Booking shown by setValues and handed to RateFragment. It comes from the "details" argument
     * in completed and open modes. In in-progress mode initView sets it to a new empty Data
     * instance.
     */
    private BookingDTO.Data data;
    /**
     * The three mode flags are never set together; onCreate sets one or none. They choose the
     * toolbar title, which views setValues shows and which click paths act.
     */
    private boolean inProgressStatus = false;
    private boolean completeStatus = false;
    private boolean openStatus = false;
    /**
     * Set only in in-progress mode. In the other modes it stays "" and is sent as "" to
     * TrackFragment and the delivery-completed call.
     */
    private String bookingId = "";
    private Utilities utilities;
    /**
     * Passed to requestPermissions to tag the CALL_PHONE request in the permission result.
     */
    public static final int RequestPermissionCode = 3;
    /**
     * Filled from the offer-accepted response, so it is "" until that response arrives and in the
     * other two modes.
     */
    private String driverId = "";
    private String name = "";
    private String profileImage = "";
    /**
     * Taken from data in completed and open modes, or from the response in in-progress mode;
     * handed to PrintLabel as "pdflink".
     */
    private String pdfUrl = "";
    /**
     * Glide options built in initView; every profile image load applies them.
     */
    private RequestOptions options;
    /**
     * Each entry holds a "name" key and a "value" key with the image URL. The same list instance
     * is passed to every adapter built here.
     */
    private ArrayList<HashMap<String, String>> imageList;
    private DocAndImageAdapter docAndImageAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // "details" takes priority over "booking_id". Only the presence of the "completed" key
            // matters, not its value, so any value selects completed mode.
            if (getArguments().containsKey("details")) {
                data = getArguments().getParcelable("details");
                if (getArguments().containsKey("completed")) {
                    completeStatus = true;
                } else {
                    openStatus = true;
                }
            } else if (getArguments().containsKey("booking_id")) {
                inProgressStatus = true;
                bookingId = getArguments().getString("booking_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        offerAcceptedBinding = DataBindingUtil.inflate(inflater, R.layout.offer_accepted, container, false);
        return offerAcceptedBinding.getRoot();
    }

    /**
     * Order matters here. context and utilities must be set before initView and
     * callOfferAcceptedApi use them. initView must run before setValues, because it creates
     * imageList and the Glide options that setValues relies on.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        appSession = new AppSession(getActivity());
        utilities = Utilities.getInstance(context);


        // Runs on every view creation. The request is asynchronous, so setup continues at once,
        // and the call button checks the permission again at the moment of the tap.
        if (checkPermission()) {
            Log.e("permission", "Permission already granted.");
        } else {
            requestPermission();
        }

        initView();
        initToolBar();

        // In in-progress mode the views keep their layout defaults until the response arrives; the
        // delivery button is hidden here and setValues never runs.
        if (inProgressStatus) {
            offerAcceptedBinding.btnDelivery.setVisibility(View.GONE);
            callOfferAcceptedApi();
        } else {
            // data must be non-null here, which holds only when the arguments carried "details".
            pdfUrl = data.getPdfUrl();
            setValues();
        }
    }

    /**
     * Fills the views from data and applies the completed or open variant. It needs initView to
     * have created imageList and options first.
     */
    private void setValues() {
        offerAcceptedBinding.tvReviewText.setVisibility(View.VISIBLE);
        offerAcceptedBinding.etReviewDelivery.setVisibility(View.VISIBLE);
        offerAcceptedBinding.btnDelivery.setVisibility(View.GONE);
        offerAcceptedBinding.tvOffer.setVisibility(View.GONE);
        offerAcceptedBinding.etNote.setEnabled(false);
        offerAcceptedBinding.etNote.setFocusable(false);
        offerAcceptedBinding.tvRate.setOnClickListener(this);
        offerAcceptedBinding.tvUserName.setText(data.getDrivername());
        offerAcceptedBinding.tvPickupLocation.setText(data.getPickuplocation());
        offerAcceptedBinding.tvDropOffLocation.setText(data.getDropofflocation());
        offerAcceptedBinding.tvVehicleType.setText(data.getVehicletype());
        offerAcceptedBinding.tvPerson.setText(data.getAssistancePerson());
        // The rating must parse as a float, for example "4.5" becomes 4.5f. Null or empty leaves
        // the bar at its layout value.
        if (data.getRating() != null && !data.getRating().equals("")) {
            offerAcceptedBinding.ratingBar.setRating(Float.parseFloat(data.getRating()));
        }
        // The match ignores case, so "Yes" and "YES" tick the box. Any other value, such as "no",
        // shows it unticked. The fragile flag below follows the same rule.
        if (data.getAssemblyCargo().equalsIgnoreCase("yes")) {
            offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.checked);
        } else {
            offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.unchecked);
        }
        if (data.getFragile().equalsIgnoreCase("yes")) {
            offerAcceptedBinding.ivFragile.setImageResource(R.drawable.checked);
        } else {
            offerAcceptedBinding.ivFragile.setImageResource(R.drawable.unchecked);
        }
        // Loads a 150x150 centre-cropped picture; the user drawable shows while loading and when
        // the load fails.
        Glide.with(context).load(data.getDriverProfilePic()).apply(options).into(offerAcceptedBinding.ivProfile);
        // A completed booking needs no tracking, capture or label printing, so those are hidden
        // and the review becomes read-only text.
        if (completeStatus) {
            offerAcceptedBinding.llTrack.setVisibility(View.GONE);
            offerAcceptedBinding.llImageCapture.setVisibility(View.GONE);
            offerAcceptedBinding.btnBarcode.setVisibility(View.GONE);
            offerAcceptedBinding.etReviewDelivery.setEnabled(false);
            offerAcceptedBinding.etReviewDelivery.setFocusable(false);
            offerAcceptedBinding.etNote.setText(data.getMessageDeliveryBoy());
            offerAcceptedBinding.etReviewDelivery.setText(data.getReviewdelivery());
            offerAcceptedBinding.tvMobileNumber.setText(data.getDriver_contact());
            offerAcceptedBinding.tvRateText.setVisibility(View.VISIBLE);
            offerAcceptedBinding.llRate.setVisibility(View.VISIBLE);
            offerAcceptedBinding.ratingBar.setVisibility(View.GONE);
            // "0" or "0.0" counts as not yet rated and reveals the rate link to RateFragment.
            // Other spellings such as "0.00" do not match. For "3" the stars show 3.0 and tvRate
            // keeps its layout visibility.
            if (data.getDriverrating() != null && !data.getDriverrating().equals("")) {
                offerAcceptedBinding.rbDriver.setRating(Float.parseFloat(data.getDriverrating()));
                if (data.getDriverrating().equals("0") || data.getDriverrating().equals("0.0")) {
                    offerAcceptedBinding.tvRate.setVisibility(View.VISIBLE);
                }
            }
        } else if (openStatus) {
            offerAcceptedBinding.etReviewDelivery.setVisibility(View.GONE);
            offerAcceptedBinding.tvReviewText.setVisibility(View.GONE);
            offerAcceptedBinding.llProfile.setVisibility(View.GONE);
            offerAcceptedBinding.etNote.setText(data.getMessageDeliveryBoy());
            offerAcceptedBinding.layoutCall.setVisibility(View.GONE);
            offerAcceptedBinding.btnDelivery.setText(getResources().getString(R.string.view_quotes));
            offerAcceptedBinding.btnDelivery.setVisibility(View.VISIBLE);

            // Each of the three image slots is added only when non-empty, in slot order 1, 2, 3. A
            // booking with only slot 2 filled yields a one-entry list.
            if (data.getConsignmentImage1() != null && !data.getConsignmentImage1().equals("")) {
                HashMap<String, String> pMap = new HashMap<>();
                pMap.put("name", "jpg");
                pMap.put("value", data.getConsignmentImage1());
                imageList.add(pMap);
            }
            if (data.getConsignmentImage2() != null && !data.getConsignmentImage2().equals("")) {
                HashMap<String, String> pMap = new HashMap<>();
                pMap.put("name", "jpg");
                pMap.put("value", data.getConsignmentImage2());
                imageList.add(pMap);
            }
            if (data.getConsignmentImage3() != null && !data.getConsignmentImage3().equals("")) {
                HashMap<String, String> pMap = new HashMap<>();
                pMap.put("name", "jpg");
                pMap.put("value", data.getConsignmentImage3());
                imageList.add(pMap);
            }
            // The adapter is built over imageList, not a copy. Removals made in
            // onItemClickCallback therefore change this same list.
            docAndImageAdapter = new DocAndImageAdapter(getActivity(),
                    imageList, onItemClickCallback, false);
            offerAcceptedBinding.rvImages.setAdapter(docAndImageAdapter);
        }
    }

    /**
     * Creates the list, grid and Glide options that setValues and the API callback use, and sets
     * this fragment as the click handler for the buttons.
     */
    private void initView() {
        imageList = new ArrayList<>();
        // Three columns, so six images form two rows.
        gridLayoutManager = new GridLayoutManager(context, 3);
        offerAcceptedBinding.rvImages.setLayoutManager(gridLayoutManager);
        offerAcceptedBinding.btnDelivery.setOnClickListener(this);
        offerAcceptedBinding.btnTrack.setOnClickListener(this);
        offerAcceptedBinding.btnMessage.setOnClickListener(this);
        offerAcceptedBinding.btnMessageUser.setOnClickListener(this);
        offerAcceptedBinding.ivProfile.setOnClickListener(this);
        offerAcceptedBinding.layoutCall.setOnClickListener(this);
        offerAcceptedBinding.btnBarcode.setOnClickListener(this);
        offerAcceptedBinding.btnBarcode.setText(getResources().getString(R.string.print_label));
        // Gives in-progress mode a non-null data object, so the rating paths pass an object
        // instead of null.
        if (inProgressStatus) {
            data = new BookingDTO().new Data();
        }
        options = new RequestOptions()
                .centerCrop()
                .override(150, 150)
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
    }

    private void initToolBar() {
        // The host activity must be MainActivity, or this cast throws a ClassCastException.
        ActionBar actionBar = ((MainActivity) context).getSupportActionBar();
        actionBar.show();
        // When no mode flag is set, no back button is created, though the bar is still shown and
        // styled below.
        if (completeStatus) {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.completed_delivery));
        } else if (inProgressStatus) {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.offer_accepted));
        } else if (openStatus) {
            ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.current_booking_details));
        }
        // Paints the action bar with colorPrimary and enables the home-as-up arrow with the title
        // hidden.
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // Variables declared in one case stay in scope for the whole switch. That is why later
        // cases assign fragment and bundle without declaring them.
        switch (view.getId()) {
            case R.id.btn_barcode:
                Log.e("pdf_url_0", "bghnj " + pdfUrl);
                // In in-progress mode pdfUrl stays "" until the offer-accepted response sets it,
                // so an early tap passes "" as "pdflink".
                Fragment fragment = new PrintLabel();
                Bundle bundle = new Bundle();
                bundle.putString("pdflink", pdfUrl);
                fragment.setArguments(bundle);
                replaceFragmentWithBack(R.id.container_main, fragment, PrintLabel.class.getSimpleName(),
                        CurrentBookingDetails.class.getSimpleName());
                break;

            case R.id.btn_delivery:
                // The keyboard is hidden on every tap. Only open mode then goes on to navigate,
                // while in-progress mode hides this button anyway.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(offerAcceptedBinding.btnDelivery.getWindowToken(), 0);
                if (!inProgressStatus) {
                    if (openStatus) {
                        fragment = new ViewQuotes();
                        bundle = new Bundle();
                        // The quotes screen is keyed by the booking id from data, not by the
                        // bookingId field, which stays "" in open mode.
                        bundle.putString("booking_id", data.getBookingId());
                        fragment.setArguments(bundle);
                        replaceFragmentWithBack(R.id.container_main, fragment, ViewQuotes.class.getSimpleName(),
                                CurrentBookingDetails.class.getSimpleName());
                    }
                }
                break;
            case R.id.btn_track:
                fragment = new TrackFragment();
                bundle = new Bundle();
                // This local data shadows the field for the rest of the switch. TrackFragment
                // receives only driverId and bookingId, which are both "" outside in-progress
                // mode.
                DetailsDTO.Data data = new DetailsDTO().new Data();
                data.setDriverId(driverId);
                data.setBookingId(bookingId);
                bundle.putParcelable("detailsDriver", data);
                fragment.setArguments(bundle);
                replaceFragmentWithBack(R.id.container_main, fragment, TrackFragment.class.getSimpleName(),
                        "DriverBookingDetails");
                break;
            case R.id.layoutCall:
                // ACTION_CALL places the call directly, without the dialer confirming first. That
                // is why CALL_PHONE is requested in onViewCreated; without it the dialer opens. The
                // number shown is prefixed with "+", so it is expected to be stored without one and
                // with its country code.
                Intent intent = new Intent(checkPermission() ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                // For a stored number "4915112345678" the URI becomes "tel:+4915112345678".
                intent.setData(Uri.parse("tel:+" + offerAcceptedBinding.tvMobileNumber.getText().toString()));
                startActivity(intent);
                break;
            case R.id.tv_rate:
                RateFragment rateFragment = new RateFragment();
                Bundle bundle1 = new Bundle();
                // this.data is needed because the DetailsDTO local declared in the btn_track case
                // is still in scope here.
                bundle1.putParcelable("details", this.data);
                rateFragment.setArguments(bundle1);
                // Replaced without a back-stack entry, so pressing back from the rating screen
                // does not return here.
                replaceFragmentWithoutBack(R.id.container_main, rateFragment, "RateFragment ");
                break;
        }
    }

    private boolean checkPermission() {
        // True only when CALL_PHONE is granted at the moment of the check.
        return ContextCompat.checkSelfPermission(context,
                CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Requested through the activity, so the grant or denial is delivered to the activity's
        // permission callback rather than to this fragment.
        ActivityCompat.requestPermissions(getActivity(), new String[]{CALL_PHONE}, RequestPermissionCode);
    }

    /**
     * Fetches the in-progress booking by bookingId and fills the views from it. Without a network
     * it shows a dialog and sends nothing, leaving the views unfilled.
     */
    public void callOfferAcceptedApi() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // A non-cancelable loader blocks interaction until one of the two callbacks dismisses
            // it.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            Map<String, String> query = new HashMap<>();
            query.put("app_token", "YOUR_APP_TOKEN");
            query.put("booking_id", bookingId);
            // The request runs asynchronously. Retrofit on Android delivers onResponse and
            // onFailure on the main thread, so the callbacks can touch views directly.
            APIClient.getClient().callOfferAcceptedApi(query).enqueue(new Callback<DetailsDTO>() {
                @Override
                public void onResponse(Call<DetailsDTO> call, Response<DetailsDTO> response) {
                    // Dismissed before any other work, so every path below, including the catch,
                    // leaves no loader on screen.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // A non-2xx HTTP response, like a failed call, shows the server error.
                    if (response.isSuccessful()) {
                        // Any exception while reading the body or binding views is printed and shown
                        // as a server error. Fields set before the exception keep their new values.
                        try {
                            // Success is the string "true" in the body. Any other value shows the
                            // server's own message and changes no views.
                            if (response.body().getResponse().equals("true")) {
                                // This local shadows the data field, so the field keeps the empty
                                // instance from initView.
                                DetailsDTO.Data data = response.body().getData();
                                Log.i(getClass().getName(), ">>>>>>>>>>" + data.getPickuplocation());
                                // Kept for the track screen and the delivery-completed request.
                                driverId = data.getDriverId();
                                name = data.getDrivername();
                                profileImage = data.getDriverProfilePic();
                                offerAcceptedBinding.tvUserName.setText(data.getDrivername());
                                // The quote is wrapped in brackets, so "50" is shown as "(50)".
                                offerAcceptedBinding.tvOffer.setText("(" + data.getQuoteoffer() + ")");
                                offerAcceptedBinding.tvPickupLocation.setText(data.getPickuplocation());
                                offerAcceptedBinding.tvDropOffLocation.setText(data.getDropofflocation());
                                offerAcceptedBinding.tvVehicleType.setText(data.getVehicletype());
                                offerAcceptedBinding.tvPerson.setText(data.getAssistancePerson());
                                offerAcceptedBinding.etNote.setEnabled(false);
                                offerAcceptedBinding.etNote.setFocusable(false);
                                offerAcceptedBinding.etNote.setText(data.getMessageDeliveryBoy());
                                offerAcceptedBinding.tvMobileNumber.setText(data.getDriver_contact());
                                pdfUrl = data.getPdfUrl();
                                if (data.getRating() != null && !data.getRating().equals("")) {
                                    offerAcceptedBinding.ratingBar.setRating(Float.parseFloat(data.getRating()));
                                }
                                if (data.getAssemblyCargo().equalsIgnoreCase("yes")) {
                                    offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.checked);
                                } else {
                                    offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.unchecked);
                                }
                                if (data.getFragile().equalsIgnoreCase("yes")) {
                                    offerAcceptedBinding.ivFragile.setImageResource(R.drawable.checked);
                                } else {
                                    offerAcceptedBinding.ivFragile.setImageResource(R.drawable.unchecked);
                                }
                                Glide.with(context).load(data.getDriverProfilePic()).apply(options).into(offerAcceptedBinding.ivProfile);
                                // Images are appended, not replaced, so each successful response
                                // adds its entries to whatever imageList already holds.
                                if (data.getConsignmentImage1() != null && !data.getConsignmentImage1().equals("")) {
                                    HashMap<String, String> pMap = new HashMap<>();
                                    pMap.put("name", "jpg");
                                    pMap.put("value", data.getConsignmentImage1());
                                    imageList.add(pMap);
                                }
                                if (data.getConsignmentImage2() != null && !data.getConsignmentImage2().equals("")) {
                                    HashMap<String, String> pMap = new HashMap<>();
                                    pMap.put("name", "jpg");
                                    pMap.put("value", data.getConsignmentImage2());
                                    imageList.add(pMap);
                                }
                                if (data.getConsignmentImage3() != null && !data.getConsignmentImage3().equals("")) {
                                    HashMap<String, String> pMap = new HashMap<>();
                                    pMap.put("name", "jpg");
                                    pMap.put("value", data.getConsignmentImage3());
                                    imageList.add(pMap);
                                }
                                // A fresh adapter is built over the same imageList and replaces
                                // the one already in the grid.
                                docAndImageAdapter = new DocAndImageAdapter(context,
                                        imageList, onItemClickCallback, false);
                                offerAcceptedBinding.rvImages.setAdapter(docAndImageAdapter);
                            } else {
                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Calling onFailure directly reuses its dismiss-and-dialog path.
                            onFailure(call, e);
                        }
                    } else {
                        // onFailure never reads the throwable, so every failure shows the same
                        // generic message.
                        onFailure(call, new HttpException(response));
                    }

                }

                @Override
                public void onFailure(Call<DetailsDTO> call, Throwable t) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error),
                            context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }

    /**
     * Marks the booking delivered using bookingId and driverId, which only in-progress mode fills.
     * Otherwise both are sent as "". completedBy is sent as the fixed string "2".
     */
    public void callDeliveryCompletedApi() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            Map<String, String> query = new HashMap<>();
            query.put("app_token", "YOUR_APP_TOKEN");
            query.put("booking_id", bookingId);
            query.put("driver_id", driverId);
            query.put("completedBy", "2");
            APIClient.getClient().callDeliveryCompleted(query).enqueue(new Callback<OtherDTO>() {
                @Override
                public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {

                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    if (response.isSuccessful()) {
                        try {
                            if (response.body().getResponse().equals("true")) {
                                // The OK listener is attached only on success. Confirming opens
                                // the rating screen, and declining leaves the user on this screen.
                                utilities.dialogOKre(context, "", response.body().getMessage(), context.getString(R.string.ok), new OnDialogConfirmListener() {
                                    @Override
                                    public void onYes() {
                                        RateFragment rateFragment = new RateFragment();
                                        Bundle bundle1 = new Bundle();
                                        // No local variable named data is in scope here, so this
                                        // is the field, which in in-progress mode is the empty
                                        // instance from initView.
                                        bundle1.putParcelable("details", data);
                                        rateFragment.setArguments(bundle1);
                                        // Like the rate link, this leaves no back-stack entry.
                                        replaceFragmentWithoutBack(R.id.container_main, rateFragment, "RateFragment ");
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
                public void onFailure(Call<OtherDTO> call, Throwable t) {
                    // The loader is dismissed here as well, because this method is also reached
                    // from the catch and non-2xx paths.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error),
                            context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }

    /**
     * Tapping a grid image removes that entry from imageList and redraws the whole grid. The
     * position must still be valid for the list at the moment of the tap.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallback = new OnItemClickListener.OnItemClickCallback() {
        // The initializer runs at construction, before imageList exists, but it only reads the
        // list and adapter when a tap arrives.
        @Override
        public void onItemClicked(View view, int position) {
            // Removal shifts later entries down. With three images, tapping position 0 leaves the
            // former entries 1 and 2 at positions 0 and 1.
            imageList.remove(position);
            // Rebinds every cell, since the positions of all later entries have changed.
            docAndImageAdapter.notifyDataSetChanged();
        }
    };
}
