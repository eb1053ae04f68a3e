/*
 * Edits the signed-in user's profile, reusing the sign-up layout as an edit form. onViewCreated
 * creates the lists and click listeners, sets up the action bar, then fills the fields from the
 * AppSession user; user type "2" also gets a vehicle-type spinner and a grid of up to three
 * vehicle images. Photo clicks check camera and media permissions, then open a gallery-or-camera
 * chooser. The shared status field ("1" for the profile photo, "2" for a vehicle image) tells
 * onActivityResult where the returned file path goes. Save copies the fields, checks them with
 * isValid, and sends a multipart update: callProfileApi for type "1", callDriverUpdateProfileApi
 * for any other type.
 */
package com.torvonia.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.google.android.gms.location.places.ui.PlacePicker;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.SelectAddress;
import com.torvonia.adapter.DocAndImageAdapter;
import com.torvonia.api.APIClient;
import com.torvonia.api.APIInterface;
import com.torvonia.databinding.SignUpBinding;
import com.torvonia.dto.LoginDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.CustomSpinnerForAll;
import com.torvonia.utils.OnItemClickListener;
import com.torvonia.utils.PermissionUtil;
import com.torvonia.utils.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class Profile extends BaseFragment implements View.OnClickListener, AppConstants {
    private SignUpBinding signUpBinding;
    private Utilities utilities;
    private CustomSpinnerForAll customSpinnerAdapter;
    private GridLayoutManager gridLayoutManager;
    private DocAndImageAdapter docAndImageAdapter;

    /**
     * Rows shown by docAndImageAdapter, each a map with "name" and "value". The value is either
     * the image string stored in the session or a local file path picked on the device. The
     * ll_camera click refuses new rows once there are 3, and isValid requires exactly 3 for user
     * type "2".
     */
    private ArrayList<HashMap<String, String>> newVehicleList;
    private Uri imageUri;
    private ArrayList<String> vehicleImages;
    /**
     * One request code serves every permission request. onRequestPermissionsResult therefore can't
     * tell which click asked, and relies on status, which is set before the request.
     */
    private final int PERMISSIONS_REQUEST_CAMERA = 231;
    private Context context;
    /**
     * Spinner rows. Index 0 is the "Vehicle Type" header, which maps to an empty vehicleType.
     */
    private ArrayList<HashMap<String, String>> vehicleArrayList;
    /**
     * These strings are copied from the form on each save click and read by isValid and both API
     * methods. The "" defaults let equals("") checks run without a null check.
     */
    private String countryCode = "";
    private String oneImagePath = "";
    private String twoImagePath = "";
    private String threeImagePath = "";
    private String vehicleType = "";
    private String plateNumber = "";
    /**
     * Local path of a newly picked profile photo. It stays "" until one is picked, and then
     * callProfileApi uses updateProfileWithOut.
     */
    private String imagePath = "";
    private String email = "";
    private String name = "";
    private String contact = "";
    private String address = "";
    /**
     * "1" sends the next picked image to the profile photo; any other value, as set by ll_camera
     * ("2"), appends it to newVehicleList. It survives recreation through onSaveInstanceState.
     */
    private String status = "";
    private AppSession appSession;
    /**
     * Requested below TIRAMISU: camera plus legacy storage read and write.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Requested on TIRAMISU and later, where READ_MEDIA_IMAGES covers reading images instead of
     * the storage permissions.
     */
    String[] PERMISSIONS13 = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Multipart parts are fields, so they keep their value between saves; each save overwrites
     * only the ones it rebuilds. A part left null is omitted from the request by Retrofit.
     */
    private MultipartBody.Part profileImage = null;
    private MultipartBody.Part vehicleOne = null;
    private MultipartBody.Part vehicleTwo = null;
    private MultipartBody.Part vehicleThree = null;
    private boolean oneStatus = false;
    private boolean twoStatus = false;
    private boolean threeStatus = false;
    private PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
    /**
     * Request code for SelectAddress. Its result is used only when it comes back with result code
     * 2.
     */
    private static final int REQUEST_PICK_PLACE = 2345;
    private boolean crossOne = false;
    private boolean crossTwo = false;
    private boolean crossThree = false;
    /**
     * Called by the adapter with the row position clicked for removal. It drops that row and
     * clears the path field matching the clicked index.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallback = new OnItemClickListener.OnItemClickCallback() {
        @Override
        public void onItemClicked(View view, int position) {
            // Removing shifts later rows down. For example, removing position 0 of three rows
            // makes the old row 1 the new row 0, so the next driver save sends it as
            // vehicleimage1.
            newVehicleList.remove(position);
            docAndImageAdapter.notifyDataSetChanged();
            if (position == 0) {
                oneImagePath = "";
            } else if (position == 1) {
                twoImagePath = "";
            }
            if (position == 2) {
                threeImagePath = "";
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here (false), because the fragment's container receives the
        // returned root.
        signUpBinding = DataBindingUtil.inflate(inflater, R.layout.sign_up, container, false);
        return signUpBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is used as context throughout; later casts to MainActivity rely on
        // that host.
        context = getActivity();
        appSession = new AppSession(context);

        utilities = Utilities.getInstance(context);
        // Restores the camera target row and the photo purpose, so a camera result that arrives
        // after recreation can still be resolved and routed.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            status = savedInstanceState.getString("status");
        }
        // initView must run before setValues, because setValues adds rows to the lists that
        // initView creates.
        initView();
        initToolBar();
        setValues();
    }

    /**
     * The camera may outlive this screen, so the row it writes its photo into, and what the photo
     * is for, are kept.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putString("status", status);
    }

    private void setValues() {
        // Turns the sign-up form into an edit form: it relabels the buttons, hides the password
        // fields and the sign-in link, and makes email read-only.
        signUpBinding.tvAddPhoto.setText(getResources().getString(R.string.change_photo));
        signUpBinding.btnSignup.setText(getResources().getString(R.string.save));
        signUpBinding.etConfirmPassword.setVisibility(View.GONE);
        signUpBinding.etPassword.setVisibility(View.GONE);
        signUpBinding.tvSignIn.setVisibility(View.GONE);
        signUpBinding.etEmail.setEnabled(false);
        signUpBinding.etEmail.setFocusable(false);
        // Guideline at 0.40 for type "1"; the type "2" branch moves it to 0.22 to make room for
        // the vehicle section.
        signUpBinding.guideline8.setGuidelinePercent(0.40f);
        signUpBinding.etAddress.setOnClickListener(this);
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.override(150, 150);
        options.placeholder(R.drawable.user);
        options.error(R.drawable.user);
        // Loads the stored profile picture at 150x150, center-cropped. The user drawable is both
        // the placeholder and the error image, so an empty or failing address shows the default
        // picture.
        Glide.with(context).setDefaultRequestOptions(options).load(appSession.getUser().getData().getUserProfilePic()).into(signUpBinding.ivProfile);
        signUpBinding.etUserName.setText(appSession.getUser().getData().getUsername());
        signUpBinding.etEmail.setText(appSession.getUser().getData().getEmail());
        signUpBinding.etContact.setText(appSession.getUser().getData().getContact());
        signUpBinding.etAddress.setText(appSession.getUser().getData().getAddress());
        // Only user type "2" gets plate number, vehicle type and vehicle images; other types keep
        // those views as the layout sets them.
        if (appSession.getUserType().equals("2")) {
            signUpBinding.guideline8.setGuidelinePercent(0.22f);
            signUpBinding.etPlateNumber.setVisibility(View.VISIBLE);
            signUpBinding.llSeats.setVisibility(View.VISIBLE);
            signUpBinding.llVehicleImage.setVisibility(View.VISIBLE);
            signUpBinding.llImageShow.setVisibility(View.GONE);

            gridLayoutManager = new GridLayoutManager(context, 3);
            signUpBinding.rvImages.setLayoutManager(gridLayoutManager);
            // Five rows: a header and four types, each with an empty "name". Picking "Van"
            // (position 2), for example, sets vehicleType to "Van".
            HashMap<String, String> hashMapFirst = new HashMap<>();
            hashMapFirst.put("name", "");
            hashMapFirst.put("value", "Vehicle Type");
            vehicleArrayList.add(hashMapFirst);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("name", "");
            hashMap.put("value", "Car");
            vehicleArrayList.add(hashMap);
            HashMap<String, String> hashMapOne = new HashMap<>();
            hashMapOne.put("name", "");
            hashMapOne.put("value", "Van");
            vehicleArrayList.add(hashMapOne);
            HashMap<String, String> hashMapTwo = new HashMap<>();
            hashMapTwo.put("name", "");
            hashMapTwo.put("value", "Pickup");
            vehicleArrayList.add(hashMapTwo);
            HashMap<String, String> hashMapThree = new HashMap<>();
            hashMapThree.put("name", "");
            hashMapThree.put("value", "Bike");
            vehicleArrayList.add(hashMapThree);
            customSpinnerAdapter = new CustomSpinnerForAll(context, R.layout.spinner_textview, vehicleArrayList, getResources().getColor(R.color.dark_gray));
            signUpBinding.spVehicle.setAdapter(customSpinnerAdapter);
            // Starts on the index that utilities.getSpinnerValue returns for the stored vehicle
            // type. vehicleType itself changes only when the listener below receives a selection.
            signUpBinding.spVehicle.setSelection(utilities.getSpinnerValue(vehicleArrayList, appSession.getUser().getData().getVehicletype()));
            signUpBinding.etPlateNumber.setText(appSession.getUser().getData().getPlatenumber());
            signUpBinding.spVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the header, so choosing it clears vehicleType and isValid then
                    // rejects the save.
                    if (position != 0) {
                        vehicleType = vehicleArrayList.get(position).get("value");
                    } else {
                        vehicleType = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Each non-empty stored image is appended in turn, so rows are packed. If
            // vehicleimage1 is empty, for example, vehicleimage2 becomes row 0.
            if (appSession.getUser().getData().getVehicleimage1() != null && !appSession.getUser().getData().getVehicleimage1().equals("")) {
                oneImagePath = appSession.getUser().getData().getVehicleimage1();
                HashMap<String, String> hashMap1 = new HashMap<>();
                hashMap1.put("name", "jpg");
                hashMap1.put("value", appSession.getUser().getData().getVehicleimage1());
                newVehicleList.add(hashMap1);

            }
            if (appSession.getUser().getData().getVehicleimage2() != null && !appSession.getUser().getData().getVehicleimage2().equals("")) {
                twoImagePath = appSession.getUser().getData().getVehicleimage2();
                HashMap<String, String> hashMap1 = new HashMap<>();
                hashMap1.put("name", "jpg");
                hashMap1.put("value", appSession.getUser().getData().getVehicleimage2());
                newVehicleList.add(hashMap1);

            }
            if (appSession.getUser().getData().getVehicleimage3() != null && !appSession.getUser().getData().getVehicleimage3().equals("")) {
                threeImagePath = appSession.getUser().getData().getVehicleimage3();
                HashMap<String, String> hashMap1 = new HashMap<>();
                hashMap1.put("name", "jpg");
                hashMap1.put("value", appSession.getUser().getData().getVehicleimage3());
                newVehicleList.add(hashMap1);
            }
            // The adapter shares newVehicleList, so later adds and removals only need a notify
            // call to show up.
            docAndImageAdapter = new DocAndImageAdapter(context, newVehicleList, onItemClickCallback, true);
            signUpBinding.rvImages.setAdapter(docAndImageAdapter);
        }

    }

    private void initToolBar() {
        // The support action bar is shown in the primary color with its title hidden, and the up
        // indicator is replaced by the menu drawable.
        ActionBar actionBar = ((MainActivity) context).getSupportActionBar();
        actionBar.show();
        ((MainActivity) getActivity()).createMenuButton(getResources().getString(R.string.profile_));
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.menu));
    }

    private void initView() {
        // New lists on each view creation, so rows from an earlier view are not carried over.
        newVehicleList = new ArrayList<>();
        vehicleImages = new ArrayList<>();
        vehicleArrayList = new ArrayList<>();
        signUpBinding.btnSignup.setOnClickListener(this);
        signUpBinding.ivProfile.setOnClickListener(this);
        signUpBinding.tvAddPhoto.setOnClickListener(this);
        // The layout's back arrow is hidden on this screen.
        signUpBinding.ivBack.setVisibility(View.GONE);
        signUpBinding.ivProfile.setOnClickListener(this);
        signUpBinding.llCamera.setOnClickListener(this);
        signUpBinding.llSeats.setOnClickListener(this);
        signUpBinding.ivFirstClose.setOnClickListener(this);
        signUpBinding.ivSecondClose.setOnClickListener(this);
        signUpBinding.ivThirdClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_signup:
                // Hides the keyboard using the save button's window token.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(signUpBinding.btnSignup.getWindowToken(), 0);
                // Copies the form into fields before validation, because isValid and both API
                // calls read these fields rather than the views.
                countryCode = signUpBinding.ccp.getSelectedCountryCode();
                plateNumber = signUpBinding.etPlateNumber.getText().toString();
                email = signUpBinding.etEmail.getText().toString();
                address = signUpBinding.etAddress.getText().toString();
                contact = signUpBinding.etContact.getText().toString();
                name = signUpBinding.etUserName.getText().toString();

                if (isValid()) {
                    // Type "1" takes the plain profile call; every other type, not only "2", takes
                    // the driver call.
                    if (appSession.getUserType().equals("1")) {
                        callProfileApi();
                    } else {
                        callDriverUpdateProfileApi();
                    }
                }
                break;
            case R.id.et_address:
                // Only reachable through setValues, which registers the address field's click
                // listener.
                Intent intent = new Intent(context, SelectAddress.class);
                startActivityForResult(intent, REQUEST_PICK_PLACE);
                break;
            case R.id.iv_profile:
                // On TIRAMISU and later, CAMERA and READ_MEDIA_IMAGES have to be granted before
                // picking, and only these are requested.
                status = "1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!hasPermissions(context, PERMISSIONS13)) {
                        ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS13, PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        status = "1";
                        selectImage();
                    }
                } else {
                    if (!hasPermissions(context, PERMISSIONS)) {
                        ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS, PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        status = "1";
                        selectImage();
                    }
                }
                break;
            // Same flow as the profile picture click: status "1", then a permission request or the
            // chooser.
            case R.id.tv_add_photo:
                status = "1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!hasPermissions(context, PERMISSIONS13)) {
                        ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS13, PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        status = "1";
                        selectImage();
                    }
                } else {
                    if (!hasPermissions(context, PERMISSIONS)) {
                        ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS, PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        status = "1";
                        selectImage();
                    }
                }
                break;
            case R.id.ll_camera:
                // Caps vehicle images at 3 before launching the picker, since each result appends
                // one row.
                if (newVehicleList != null && newVehicleList.size() < 3) {
                    status = "2";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!hasPermissions(context, PERMISSIONS13)) {
                            ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS13, PERMISSIONS_REQUEST_CAMERA);
                        } else {
                            status = "2";
                            selectImage();
                        }
                    } else {
                        if (!hasPermissions(context, PERMISSIONS)) {
                            ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS, PERMISSIONS_REQUEST_CAMERA);
                        } else {
                            status = "2";
                            selectImage();
                        }
                    }
                } else {
                    utilities.dialogOK(context, "", getString(R.string.maximum_three_images_are_uploaded), getString(R.string.ok), false);
                }
                break;
            case R.id.ll_seats:
                // The whole seats row opens the vehicle spinner.
                signUpBinding.spVehicle.performClick();
                break;
        }
    }

    //Hit profile api call
    public void callProfileApi() {
        // Without a network, only a dialog is shown and no request is built.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // The loader cannot be cancelled; both callbacks dismiss it.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            // MediaType.parse returns null for strings without a type/subtype form, such as
            // "user_id". These text parts therefore carry no content type and contain just the raw
            // string.
            RequestBody user_id = RequestBody.create(MediaType.parse("user_id"), appSession.getUser().getData().getUserId());
            RequestBody app_token = RequestBody.create(MediaType.parse("app_token"), "YOUR_APP_TOKEN");
            RequestBody username = RequestBody.create(MediaType.parse("username"), name);
            RequestBody addressRequest = RequestBody.create(MediaType.parse("address"), address);
            RequestBody contactRequest = RequestBody.create(MediaType.parse("contact"), contact);
            RequestBody emailRequest = RequestBody.create(MediaType.parse("email"), email);
            RequestBody countryCodeRequest = RequestBody.create(MediaType.parse("countrycode"), countryCode);
            APIInterface apiInterface = APIClient.getClient();
            Call<LoginDTO> call;
            // The image variant is used only after a new profile photo has been picked; otherwise
            // updateProfileWithOut leaves the server's picture unchanged.
            if (!imagePath.equals("")) {
                try {
                    File file = new File(imagePath);
                    // OkHttp reads the file only when the request is written, so a missing file
                    // fails at send time and ends in onFailure.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    profileImage =
                            MultipartBody.Part.createFormData("user_profile_pic", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                call = apiInterface.updateProfile(user_id, app_token, profileImage, username, addressRequest, contactRequest, emailRequest, countryCodeRequest);
            } else {
                call = apiInterface.updateProfileWithOut(user_id, app_token, username, addressRequest, contactRequest, emailRequest, countryCodeRequest);
            }
            call.enqueue(new Callback<LoginDTO>() {
                @Override
                public void onResponse(Call<LoginDTO> call, Response<LoginDTO> response) {
                    // The loader is closed first, whatever the outcome.
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {
                        try {
                            // Success is the string "true" in the body, not the HTTP code. Only
                            // then is the session user replaced and the MainActivity profile
                            // refreshed. Non-2xx responses, like failed calls, show the server
                            // error.
                            if (response.body().getResponse().equals("true")) {
                                appSession.setUser(response.body());
                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);
                                ((MainActivity) context).setProfile();
                            } else {
                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the body, for example a null body, is
                            // routed to onFailure and shows the server error.
                            onFailure(call, e);
                        }
                    } else {
                        // A non-2xx response is wrapped in HttpException only to reuse onFailure;
                        // the exception itself is not shown.
                        onFailure(call, new HttpException(response));
                    }
                }

                @Override
                public void onFailure(Call<LoginDTO> call, Throwable t) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // Every failure shows the same server_error text, whatever the cause in t.
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }

    //PArameter checking
    public boolean isValid() {
        // Checks run in a fixed order: name, email presence, email format, contact presence,
        // contact format, address, then plate, vehicle type and image count for type "2". The
        // first failure shows its dialog, focuses its field and returns false; with all fields
        // valid except an empty plate, for example, only the plate dialog appears.
        if (name == null || name.equals("")) {
            utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_user_name), getString(R.string.ok), false);
            signUpBinding.etUserName.requestFocus();
            return false;
        } else if (email == null || email.equals("")) {
            utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_email), getString(R.string.ok), false);
            signUpBinding.etEmail.requestFocus();
            return false;
        } else if (!utilities.checkEmail(email)) {
            utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_valid_email), getString(R.string.ok), false);
            signUpBinding.etEmail.requestFocus();
            return false;
        } else if (contact == null || contact.equals("")) {
            utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_mobile_number), getString(R.string.ok), false);
            signUpBinding.etContact.requestFocus();
            return false;
        } else if (!utilities.checkMobile(contact)) {
            utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_valid_mobile_number), getString(R.string.ok), false);
            signUpBinding.etContact.requestFocus();
            return false;
        } else if (address == null || address.equals("")) {
            utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_address), getString(R.string.ok), false);
            signUpBinding.etAddress.requestFocus();
            return false;
        } else if (appSession.getUserType().equals("2")) {
            if (plateNumber == null || plateNumber.equals("")) {
                utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_enter_plate_number), getString(R.string.ok), false);
                signUpBinding.etPlateNumber.requestFocus();
                return false;
            } else if (vehicleType == null || vehicleType.equals("")) {
                utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_select_vehicle), getString(R.string.ok), false);
                signUpBinding.spVehicle.requestFocus();
                return false;
            } else if (newVehicleList == null || newVehicleList.size() != 3) {
                utilities.dialogOK(context, getString(R.string.validation_title), getString(R.string.please_select_vehicle_image), getString(R.string.ok), false);
                return false;
            } else {
                return true;
            }
        } else {
            // Types other than "2" need only the common fields.
            return true;
        }
    }

    // Hit DriverUpdating  call
    public void callDriverUpdateProfileApi() {
        // Same network check, loader and callbacks as callProfileApi; only the parts differ.
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            APIInterface apiInterface = APIClient.getClient();
            RequestBody apptoken = RequestBody.create(MediaType.parse("app_token"), "YOUR_APP_TOKEN");
            RequestBody user_name = RequestBody.create(MediaType.parse("username"), name);
            RequestBody addressReq = RequestBody.create(MediaType.parse("address"), address);
            RequestBody contactReq = RequestBody.create(MediaType.parse("contact"), contact);
            RequestBody email_address = RequestBody.create(MediaType.parse("email"), email);
            RequestBody plateNumberReq = RequestBody.create(MediaType.parse("platenumber"), plateNumber);
            RequestBody vehicle_type = RequestBody.create(MediaType.parse("vehicletype"), vehicleType);
            RequestBody user_id = RequestBody.create(MediaType.parse("user_id"), appSession.getUser().getData().getUserId());
            RequestBody countryCodeRequest = RequestBody.create(MediaType.parse("countrycode"), countryCode);

            // The profile photo part is optional here. The same request method is used either way,
            // with profileImage possibly null.
            if (!imagePath.equals("")) {
                try {
                    File file = new File(imagePath);

                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    profileImage =
                            MultipartBody.Part.createFormData("user_profile_pic", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The list size picks how many vehicle parts are built, in list order. Size 2, for
            // example, builds vehicleimage1 from entry 0 and vehicleimage2 from entry 1. Only a
            // local path picked on the device becomes a part; a URL loaded from the session is
            // not sent, and the server keeps that image.
            if (newVehicleList != null && newVehicleList.size() == 1) {
                try {
                    String filePath = newVehicleList.get(0).get("value");
                    File file = new File(filePath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    vehicleOne = filePath.matches("https?://.*") ? null :
                            MultipartBody.Part.createFormData("vehicleimage1", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (newVehicleList != null && newVehicleList.size() == 2) {
                try {
                    String filePath = newVehicleList.get(0).get("value");
                    File file = new File(filePath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    vehicleOne = filePath.matches("https?://.*") ? null :
                            MultipartBody.Part.createFormData("vehicleimage1", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String filePath = newVehicleList.get(1).get("value");
                    File file = new File(filePath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    vehicleTwo = filePath.matches("https?://.*") ? null :
                            MultipartBody.Part.createFormData("vehicleimage2", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (newVehicleList != null && newVehicleList.size() == 3) {
                try {
                    String filePath = newVehicleList.get(0).get("value");
                    File file = new File(filePath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    vehicleOne = filePath.matches("https?://.*") ? null :
                            MultipartBody.Part.createFormData("vehicleimage1", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String filePath = newVehicleList.get(1).get("value");
                    File file = new File(filePath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    vehicleTwo = filePath.matches("https?://.*") ? null :
                            MultipartBody.Part.createFormData("vehicleimage2", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String filePath = newVehicleList.get(2).get("value");
                    File file = new File(filePath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    vehicleThree = filePath.matches("https?://.*") ? null :
                            MultipartBody.Part.createFormData("vehicleimage3", file.getName(), requestFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // One request for every case; Retrofit leaves out any of the parts that are null.
            Call<LoginDTO> call = apiInterface.callDriverUpdateProfileWithImage(apptoken, profileImage, user_name, addressReq, contactReq, email_address, plateNumberReq, vehicle_type, vehicleOne, vehicleTwo, vehicleThree, user_id, countryCodeRequest);
            call.enqueue(new Callback<LoginDTO>() {

                @Override
                public void onResponse(Call<LoginDTO> call, Response<LoginDTO> response) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {
                        try {
                            // Same "true" check and session update as callProfileApi.
                            if (response.body().getResponse().equals("true")) {
                                appSession.setUser(response.body());
                                utilities.dialogOK(context, "", response.body().getMessage(), context.getString(R.string.ok), false);
                                ((MainActivity) context).setProfile();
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
                public void onFailure(Call<LoginDTO> call, Throwable t) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                }
            });
        }
    }

    // Permsssions
    public boolean hasPermissions(Context context, String... permissions) {
        // Below M, or with a null context or array, permissions are treated as granted and the
        // method returns true. Otherwise it returns false at the first permission not granted; for
        // example, CAMERA granted and READ_MEDIA_IMAGES denied gives false.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a full grant, the picker opens for the status the click set before asking.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // The chooser opens only when PermissionUtil.verifyPermissions accepts the grant
            // results; otherwise a short toast is shown and nothing else happens.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                selectImage();
            } else {
                Toast.makeText(context, "Parcel Move Application requires this permission to launch...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // select image dialog
    private void selectImage() {
        // Item index 0 is Gallery; any other index is Camera.
        final CharSequence[] items = {"Gallery", "Camera"};
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setTitle("Choose Image");
        builder.setItems(items, (dialog, item) -> {
            if (item == 0) {
                // Gallery pick uses request code 122; onActivityResult turns the returned URI into
                // a file path with getRealPathFromURI.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    galleryIntent.putExtra(Intent.ACTION_PICK, true);
                }
                startActivityForResult(galleryIntent, 122);
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                // The camera writes into a MediaStore row created here first. imageUri keeps that
                // row, also across recreation, so request 121 can look up the file path
                // afterwards.
                imageUri = Objects.requireNonNull(getActivity()).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, 121);
            }

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();

    }

    //Image path
    public String getCapturedImagePath(Uri contentUri) {
        // Reads the DATA column of the row the camera wrote. managedQuery ties the cursor to the
        // activity, and the first row's value is returned.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * The Audio DATA constant names the same "_data" column as the image one, so this works for
     * gallery image URIs. The cursor is closed before returning. A provider that keeps no path
     * (no row, no DATA column or no value) gets its image copied into the app's cache.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Audio.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(proj[0]) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(proj[0]));
            }
            cursor.close();
        }
        return path != null ? path : utilities.copyToCache(contentUri);
    }

    // Handles the picked address and the camera or gallery image
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address comes back in the "address" extra, but only with result code 2.
        if (requestCode == REQUEST_PICK_PLACE && resultCode == 2) {
            signUpBinding.etAddress.setText(data.getStringExtra("address"));
        } else {
            // 121 is the camera and 122 the gallery. Results other than RESULT_OK are ignored, so
            // cancelling leaves the photo and rows unchanged.
            if (requestCode == 121) {
                if (resultCode == Activity.RESULT_OK) {
                    // imageUri may come from saved state if the screen was recreated while the
                    // camera was open.
                    String path = getCapturedImagePath(imageUri);
                    Log.e("check_result_2", "vgbhn " + path);
                    File file = new File(path);
                    Log.e("check_result_3", "vgbhn " + file);
                    // Status "1" sets the profile photo: the path is stored in the field and in
                    // the session, and the preview loads from the local file.
                    if (status.equals("1")) {
                        appSession.setImagePath("");
                        imagePath = String.valueOf(file);
                        appSession.setImagePath(imagePath);
                        Log.e("check_img_2", "vgbhn " + imagePath);
                        RequestOptions options = new RequestOptions();
                        options.centerCrop();
                        options.override(150, 150);
                        options.placeholder(R.drawable.user);
                        options.error(R.drawable.user);
                        Glide.with(context).setDefaultRequestOptions(options).load(imagePath).into(signUpBinding.ivProfile);
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", "jpg");
                        hashMap.put("value", String.valueOf(file));
                        // Appended at the end; the ll_camera check has already made sure there was
                        // room.
                        newVehicleList.add(hashMap);
                        docAndImageAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 122) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    // The path may be a cache copy when the provider gives no file path.
                    File file = new File(getRealPathFromURI(selectedImage));
                    // Same routing as the camera result: "1" goes to the profile photo, anything
                    // else becomes a new vehicle row.
                    if (status.equals("1")) {
                        appSession.setImagePath("");
                        imagePath = String.valueOf(file);
                        appSession.setImagePath(imagePath);
                        Log.e("check_img_2", "vgbhn " + imagePath);
                        RequestOptions options = new RequestOptions();
                        options.centerCrop();
                        options.override(150, 150);
                        options.placeholder(R.drawable.user);
                        options.error(R.drawable.user);
                        Glide.with(context).setDefaultRequestOptions(options).load(imagePath).into(signUpBinding.ivProfile);
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", "jpg");
                        hashMap.put("value", String.valueOf(file));
                        // The new row is sent as a local file part on the next driver save.
                        newVehicleList.add(hashMap);
                        docAndImageAdapter.notifyDataSetChanged();
                    }

                }
            }

        }
    }
}
