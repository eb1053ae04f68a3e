/*
 * Builds a cargo-booking screen from a route handed in through the fragment arguments, gathers
 * booking options (helper count, assembly and fragile flags, a note and up to three photos) and
 * posts them all in one multipart request. onCreate reads the route, onViewCreated sets the
 * context, session and utilities, and only then does initView fill the screen, stamp the current
 * date and time and preload an interstitial ad. The photo tile checks permissions and opens
 * selectImage, whose gallery (122) or camera (121) result comes back through onActivityResult as a
 * file path appended to imageList, the list the grid adapter also shows. The booking button reads
 * the note and calls addingCargo, which builds the parts, enqueues the call and, on success,
 * leaves the screen after a confirm dialog.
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.adapter.DocAndImageAdapter;
import com.torvonia.api.APIClient;
import com.torvonia.api.APIInterface;
import com.torvonia.databinding.OfferAcceptedBinding;
import com.torvonia.dto.DetailsDTO;
import com.torvonia.dto.OtherDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.OnDialogConfirmListener;
import com.torvonia.utils.OnItemClickListener;
import com.torvonia.utils.PermissionUtil;
import com.torvonia.utils.Utilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * One onClick handles every button, dispatching on the view id; the fragment registers itself as
 * each listener in initView.
 */
public class AddBookCargo extends BaseFragment implements View.OnClickListener, AppConstants {
    private String TAG = AddBookCargo.class.getName();
    /**
     * Assigned in onViewCreated to the hosting activity and cast to MainActivity in several
     * places, so the fragment assumes that host and must not use this field before onViewCreated.
     */
    private Context context;
    private OfferAcceptedBinding offerAcceptedBinding;
    /**
     * Route details from the "DetailsDTO" argument; initView and addingCargo read it without a
     * null check, so passing that argument is a precondition.
     */
    private DetailsDTO.Data data;
    /**
     * Copied from the note field just before each send, so later edits to the field are only
     * picked up on the next send.
     */
    private String note = "";
    /**
     * Sent as the literal strings "yes" or "no"; onClick flips the string and the check image
     * together so they stay in step.
     */
    private String assembly = "no";
    private String fragile = "no";
    /**
     * Set once in initView to the moment the screen was built, not the moment of booking; stays
     * empty if that parse fails.
     */
    private String dateShow = "";
    private String timeShow = "";
    private Utilities utilities;
    private AppSession appSession;

    /**
     * Shared by both permission sets, so one case in onRequestPermissionsResult covers either API
     * level.
     */
    private final int PERMISSIONS_REQUEST_CAMERA = 1234;
    /**
     * Used below API 33, where images are reached through the storage permissions.
     */
    String[] PERMISSIONS =
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    String[] PERMISSIONS13 =
            {
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
    /**
     * Each entry maps "name" to "jpg" and "value" to a local file path. The adapter holds this
     * same list object, so every change must be followed by notifyDataSetChanged. onClick keeps
     * its size at three or fewer.
     */
    private ArrayList<HashMap<String, String>> imageList;
    private GridLayoutManager gridLayoutManager;
    private DocAndImageAdapter docAndImageAdapter;
    /**
     * MediaStore row created just before the camera starts; the camera writes into it and
     * onActivityResult reads its path back.
     */
    private Uri imageUri;
    /**
     * Holds the path of the most recently added image.
     */
    private String imagePath = "";
    /**
     * Delete action from the grid; position indexes imageList, and removing an entry shifts later
     * ones down, so the upload order follows the list as it stands after removals.
     */
    OnItemClickListener.OnItemClickCallback onItemClickCallback = new OnItemClickListener.OnItemClickCallback() {
        @Override
        public void onItemClicked(View view, int position) {
            imageList.remove(position);
            docAndImageAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Number of helpers; the minus button stops it at zero, the plus button has no upper bound,
     * and it is sent as a decimal string.
     */
    private int person = 0;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show,
     * so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("DetailsDTO"))
            data = getArguments().getParcelable("DetailsDTO");
        if (savedInstanceState != null)
            imageUri = savedInstanceState.getParcelable("imageUri");
    }

    /**
     * The camera may outlive this screen, so the row it writes its photo into is kept.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the offer_accepted layout, which is why initView hides the parts of it this
        // screen does not need.
        offerAcceptedBinding = DataBindingUtil.inflate(inflater, R.layout.offer_accepted, container, false);
        return offerAcceptedBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here rather than in onAttach; initView and initToolBar both need it, so they run
        // after this line.
        context = getActivity();
        appSession = new AppSession(getActivity());
        utilities = Utilities.getInstance(context);
        initView();
        initToolBar();
    }

    private void initToolBar() {
        // Shows the action bar in the primary color with an up arrow and no built-in title; the
        // screen label comes from MainActivity.createBackButton.
        ActionBar actionBar = ((MainActivity) context).getSupportActionBar();
        actionBar.show();
        ((MainActivity) getActivity()).createBackButton(getResources().getString(R.string.book_cargo));
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Wires the photo grid and click listeners, fills the route text and computes the date and
     * time sent with the booking.
     */
    private void initView() {
        imageList = new ArrayList<>();
        // Three columns for a limit of three images, so the grid never needs more than one row.
        gridLayoutManager = new GridLayoutManager(context, 3);
        offerAcceptedBinding.rvImages.setLayoutManager(gridLayoutManager);
        // The adapter gets the same imageList object and the delete callback, so removals in the
        // grid edit the list addingCargo uploads.
        docAndImageAdapter = new DocAndImageAdapter(context, imageList, onItemClickCallback, true);
        offerAcceptedBinding.rvImages.setAdapter(docAndImageAdapter);
        offerAcceptedBinding.btnDelivery.setOnClickListener(this);
        offerAcceptedBinding.btnDelivery.setText(getResources().getString(R.string.proceed_booking));
        // Profile, vehicle type and barcode sections belong to other uses of this layout and are
        // hidden here.
        offerAcceptedBinding.llProfile.setVisibility(View.GONE);
        offerAcceptedBinding.llVehicleType.setVisibility(View.GONE);
        offerAcceptedBinding.btnBarcode.setVisibility(View.GONE);
        offerAcceptedBinding.ivPlus.setOnClickListener(this);
        offerAcceptedBinding.ivMinus.setOnClickListener(this);
        offerAcceptedBinding.ivFragile.setOnClickListener(this);
        offerAcceptedBinding.ivAssembly.setOnClickListener(this);
        offerAcceptedBinding.llCamera.setOnClickListener(this);
        // The "" + prefix turns the int into text; setText with a bare int would be taken as a
        // string resource id.
        offerAcceptedBinding.tvPerson.setText("" + person);
        offerAcceptedBinding.tvPickupLocation.setText(data.getPickuplocation());
        offerAcceptedBinding.tvDropOffLocation.setText(data.getDropofflocation());
        // Long addresses are cut at two lines with a trailing ellipsis.
        offerAcceptedBinding.tvPickupLocation.setMaxLines(2);
        offerAcceptedBinding.tvPickupLocation.setEllipsize(TextUtils.TruncateAt.END);
        offerAcceptedBinding.tvDropOffLocation.setMaxLines(2);
        offerAcceptedBinding.tvDropOffLocation.setEllipsize(TextUtils.TruncateAt.END);

        // The current time is formatted and parsed back to whole seconds, then reformatted for
        // display; for example 14:05:09 gives a timeShow of "02:05 PM" and a dateShow in
        // day/month/year order. All formats use the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm a");
        try {
            Date myDate2 = simpleDateFormat.parse(dateTime);

            dateShow = simpleDateFormat2.format(myDate2);
            timeShow = simpleDateFormat3.format(myDate2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts loading the interstitial early so it can be ready by the time showIntAd runs.
        showAd();
        Log.e(getClass().getName(), "Time is >>>>" + dateShow + "   " + timeShow);
    }

    /**
     * Loads asynchronously; the callback only stores or clears mInterstitialAd and never shows the
     * ad itself.
     */
    private void showAd() {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(context, getString(R.string.interstitial_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delivery:
                // Hides the keyboard left open by the note field before the loader and result
                // dialogs appear.
                InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(offerAcceptedBinding.btnDelivery.getWindowToken(), 0);
                note = offerAcceptedBinding.etNote.getText().toString();
                addingCargo();
                break;
            case R.id.iv_assembly:
                if (assembly.equalsIgnoreCase("no")) {
                    offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.checked);
                    assembly = "yes";
                } else {
                    offerAcceptedBinding.ivAssembly.setImageResource(R.drawable.unchecked);
                    assembly = "no";
                }
                break;
            case R.id.iv_fragile:
                if (fragile.equalsIgnoreCase("no")) {
                    offerAcceptedBinding.ivFragile.setImageResource(R.drawable.checked);
                    fragile = "yes";
                } else {
                    offerAcceptedBinding.ivFragile.setImageResource(R.drawable.unchecked);
                    fragile = "no";
                }
                break;
            case R.id.iv_minus:
                // Floors the count at zero: pressing minus at 0 leaves 0 and only rewrites the
                // label.
                if (person != 0)
                    person--;
                offerAcceptedBinding.tvPerson.setText("" + person);
                break;
            case R.id.iv_plus:
                person++;
                offerAcceptedBinding.tvPerson.setText("" + person);
                break;
            case R.id.ll_camera:
                // The count is checked before any permission prompt, so a fourth photo is refused
                // without asking; at two photos a pick is still allowed and its result makes
                // three.
                if (imageList != null && imageList.size() < 3) {
                    // From API 33 CAMERA and READ_MEDIA_IMAGES are requested, because the storage
                    // permissions no longer apply to images there. Both branches use the same
                    // request code, so onRequestPermissionsResult handles them the same way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (hasPermissions(context, PERMISSIONS13)) {
                            selectImage();
                        } else {
                            ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS13, PERMISSIONS_REQUEST_CAMERA);
                        }
                    } else {
                        if (hasPermissions(context, PERMISSIONS)) {
                            selectImage();
                        } else {
                            ActivityCompat.requestPermissions((MainActivity) context, PERMISSIONS, PERMISSIONS_REQUEST_CAMERA);
                        }
                    }
                } else {
                    // At three images a dialog is shown instead and nothing is launched.
                    utilities.dialogOK(context, "", getString(R.string.maximum_three_images_are_uploaded), getString(R.string.ok), false);
                }
                break;
        }
    }

    /**
     * Returns false at the first permission not granted. It returns true below API 23, where
     * permissions are granted at install, and also when context or permissions is null or the
     * array is empty.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context,
                        permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA:
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    selectImage();
                } else {
                    // Without the permissions no picker is opened and the user stays on the
                    // screen.
                    Toast.makeText(context, "ParcelApplication requires this permission to launch...", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Offers Gallery at index 0 and Camera at index 1; the request codes 122 and 121 are what
     * onActivityResult uses to tell the two results apart.
     */
    private void selectImage() {
        final CharSequence[] options = {"Gallery", "Camera"};
        // requireNonNull throws if the fragment is no longer attached when the picker is asked
        // for.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setTitle("Choose Image");
        builder.setItems(options, (dialogInterface, which) -> {
            if (which == 0) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    intent.putExtra(Intent.ACTION_PICK, true);
                }
                startActivityForResult(intent, 122);
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "New Picture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                // imageUri is kept in a field, and in the saved state, because onActivityResult for
                // code 121 gets no URI in its intent and has to read this one back.
                imageUri = Objects.requireNonNull(getActivity()).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // With EXTRA_OUTPUT the camera saves the full image into the new row instead of
                // returning it in the result intent.
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent1, 121);
            }
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    /**
     * Looks up the file path in the DATA column of the camera row. managedQuery leaves the cursor
     * to the activity, so it is not closed here, and getColumnIndexOrThrow throws if the provider
     * has no such column.
     */
    public String getCapturedImagePath(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Same lookup for a gallery pick, through the content resolver. The cursor is closed after
        // one read. A provider that keeps no path (no row, no DATA column or no value) gets its
        // image copied into the app's cache.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 121) {
            // imageUri comes from the field or the saved state, since the camera result carries no
            // URI.
            String yourRealPath = getCapturedImagePath(imageUri);
            Log.e("check_result_2", "vgbhn " + yourRealPath);
            File file = new File(yourRealPath);
            Log.e("check_result_3", "vgbhn " + file);
            // Clears the session's stored image path whenever a new photo is added.
            appSession.setImagePath("");
            imagePath = String.valueOf(file);
            HashMap<String, String> map = new HashMap<>();
            map.put("name", "jpg");
            map.put("value", imagePath);
            imageList.add(map);
            docAndImageAdapter.notifyDataSetChanged();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 122) {
            // The gallery returns the chosen image as a content URI in the result intent.
            Uri uri = data.getData();
            String yourRealPath = getRealPathFromURI(uri);
            File file = new File(yourRealPath);
            appSession.setImagePath("");
            imagePath = String.valueOf(file);
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("name", "jpg");
            map1.put("value", imagePath);
            imageList.add(map1);
            docAndImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Image parts are fields and are reset at the start of each addingCargo call.
     */
    private MultipartBody.Part profileImage = null;
    private MultipartBody.Part consignmentImage1 = null;
    private MultipartBody.Part consignmentImage2 = null;
    private MultipartBody.Part consignmentImage3 = null;

    /**
     * Refuses to send without a network. Otherwise it shows a loader, wraps every form value in a
     * RequestBody, builds up to three image parts from imageList in order and enqueues one call
     * whose callbacks close the loader and report the outcome.
     */
    public void addingCargo() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", context.getResources().getString(R.string.network_error), context.getString(R.string.ok), false);
        } else {
            // Non-cancelable, so the user cannot send again while the request is in flight; both
            // callbacks dismiss it.
            ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setCancelable(false);
            APIInterface apiInterface = APIClient.getClient();
            final RequestBody apptoken = RequestBody.create(MediaType.parse("app_token"), "YOUR_APP_TOKEN");
            final RequestBody assistanceperson = RequestBody.create(MediaType.parse("assistance_person"), person + "");
            final RequestBody assemblycargo = RequestBody.create(MediaType.parse("assembly_cargo"), assembly);
            final RequestBody fragileBody = RequestBody.create(MediaType.parse("fragile"), fragile);
            final RequestBody messagedeliveryboy = RequestBody.create(MediaType.parse("message_delivery_boy"), note);
            // Takes the user id from the stored session, so a logged-in user is assumed.
            final RequestBody userId = RequestBody.create(MediaType.parse("user_id"), appSession.getUser().getData().getUserId());
            final RequestBody vehicletype = RequestBody.create(MediaType.parse("vehicletype"), data.getVehicletype());
            final RequestBody pickuplat = RequestBody.create(MediaType.parse("pickuplat"), data.getPickuplat());
            final RequestBody pickuplong = RequestBody.create(MediaType.parse("pickuplong"), data.getPickuplong());
            final RequestBody droplat = RequestBody.create(MediaType.parse("droplat"), data.getDroplat());
            final RequestBody droplong = RequestBody.create(MediaType.parse("droplong"), data.getDroplong());
            final RequestBody pickuplocation = RequestBody.create(MediaType.parse("pickuplocation"), data.getPickuplocation());
            final RequestBody dropofflocation = RequestBody.create(MediaType.parse("dropofflocation"), data.getDropofflocation());
            // Date and time are the values from initView, i.e. when the screen opened.
            final RequestBody date = RequestBody.create(MediaType.parse("date"), dateShow);
            final RequestBody time = RequestBody.create(MediaType.parse("time"), timeShow);
            // The three size checks are exclusive, so exactly one runs, and only for lists of 1 to
            // 3 images. onClick keeps the list at 3 or fewer. The image fields are reset first, so
            // no part built by an earlier call is sent again.
            consignmentImage1 = consignmentImage2 = consignmentImage3 = null;
            if (imageList != null && imageList.size() == 1) {
                try {
                    String filepath1 = imageList.get(0).get("value");
                    File file1 = new File(filepath1);
                    // OkHttp reads the file only when the request body is written, so a path that
                    // cannot be read surfaces in onFailure rather than in this try.
                    RequestBody requestbody = RequestBody.create(MediaType.parse("image/*"), file1);
                    // Part names follow list position: with two images, consignment_image1 and
                    // consignment_image2 are set and consignment_image3 stays null.
                    consignmentImage1 = MultipartBody.Part.createFormData("consignment_image1", file1.getName(), requestbody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (imageList != null && imageList.size() == 2) {
                try {
                    String filepath1 = imageList.get(0).get("value");
                    File file1 = new File(filepath1);
                    RequestBody requestbody = RequestBody.create(MediaType.parse("image/*"), file1);
                    consignmentImage1 = MultipartBody.Part.createFormData("consignment_image1", file1.getName(), requestbody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String filepath1 = imageList.get(1).get("value");
                    File file1 = new File(filepath1);
                    RequestBody requestbody = RequestBody.create(MediaType.parse("image/*"), file1);
                    consignmentImage2 = MultipartBody.Part.createFormData("consignment_image2", file1.getName(), requestbody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (imageList != null && imageList.size() == 3) {
                try {
                    String filepath1 = imageList.get(0).get("value");
                    File file1 = new File(filepath1);
                    RequestBody requestbody = RequestBody.create(MediaType.parse("image/*"), file1);
                    consignmentImage1 = MultipartBody.Part.createFormData("consignment_image1", file1.getName(), requestbody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String filepath1 = imageList.get(1).get("value");
                    File file1 = new File(filepath1);
                    RequestBody requestbody = RequestBody.create(MediaType.parse("image/*"), file1);
                    consignmentImage2 = MultipartBody.Part.createFormData("consignment_image2", file1.getName(), requestbody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String filepath1 = imageList.get(2).get("value");
                    File file1 = new File(filepath1);
                    RequestBody requestbody = RequestBody.create(MediaType.parse("image/*"), file1);
                    consignmentImage3 = MultipartBody.Part.createFormData("consignment_image3", file1.getName(), requestbody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The argument order must match the APIInterface method signature; Retrofit runs the
            // callbacks on the main thread, so they can touch dialogs directly.
            apiInterface.callAddingCargoWithImage(apptoken, assistanceperson, assemblycargo, fragileBody, messagedeliveryboy, userId, vehicletype, consignmentImage1, consignmentImage2, consignmentImage3, pickuplat, pickuplong, droplat, droplong, pickuplocation, dropofflocation, date, time)
                    .enqueue(new Callback<OtherDTO>() {
                        @Override
                        public void onResponse(Call<OtherDTO> call, Response<OtherDTO> response) {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // A non-2xx response, or a null body or getResponse, which throws
                            // inside the try, shows the server error as a failed call does.
                            if (response.isSuccessful()) {
                                try {
                                    // Success is the string "true" in the body's response field;
                                    // any other value shows the server message and keeps the
                                    // screen open for another try.
                                    if (response.body().getResponse().equals("true")) {
                                        // On success the confirm button pops this screen via
                                        // MainActivity.onBackPressed; onNo does nothing.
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
                                // HttpException wraps the unsuccessful response so it can go down
                                // the same failure path.
                                onFailure(call, new HttpException(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<OtherDTO> call, Throwable t) {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            // Every failure, from the network, the HTTP status or body parsing,
                            // shows the same generic server error; the throwable itself is not
                            // displayed.
                            utilities.dialogOK(context, "", context.getResources().getString(R.string.server_error), context.getResources().getString(R.string.ok), false);
                        }
                    });
        }
    }

    /**
     * If an ad is loaded, it shows the ad and only sends the booking after the ad is dismissed;
     * with no ad it sends at once. If the ad fails to show, the ad is cleared and nothing is sent.
     */
    private void showIntAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // The reference is cleared before sending, so the same ad cannot be shown
                    // again on a later call.
                    mInterstitialAd = null;
                    InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(offerAcceptedBinding.btnDelivery.getWindowToken(), 0);
                    // Reads the note again at dismissal time, since the user may have changed it
                    // before the ad appeared.
                    note = offerAcceptedBinding.etNote.getText().toString();
                    addingCargo();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    mInterstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
            // show needs the hosting activity to put the full-screen ad over it.
            mInterstitialAd.show(getActivity());
        } else {
            InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(offerAcceptedBinding.btnDelivery.getWindowToken(), 0);
            note = offerAcceptedBinding.etNote.getText().toString();
            addingCargo();
        }

    }
}
