/*
 * Collects a booking draft on the customer's home screen. Each tap on pickup or drop opens
 * SelectAddress for a result, and onActivityResult stores the address and coordinates in the
 * shared data object. The vehicle icons store a type, and after every change setValues redraws the
 * fields and icon highlights from that object. The map comes from getMapAsync, and showPickupOnMap
 * moves it to the pickup point once both the map and a pickup exist. Done checks the three choices
 * in order and then opens the next screen with the draft.
 */
package com.torvonia.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.activity.SelectAddress;
import com.torvonia.databinding.BookingCorgoBinding;
import com.torvonia.dto.DetailsDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.Utilities;

/**
 * The customer's home: pickup and drop are picked with SelectAddress, then a vehicle; done opens
 * AddBookCargo with them under "DetailsDTO".
 */
public class BookingHome extends BaseFragment implements View.OnClickListener, OnMapReadyCallback, AppConstants {
    /**
     * These two request codes tell the two results apart, because pickup and drop open the same
     * activity.
     */
    private static final int REQUEST_PICKUP = 11;
    private static final int REQUEST_DROP = 12;
    private Context context;
    private BookingCorgoBinding bookingCorgoBinding;
    private Utilities utilities;
    private GoogleMap mMap;
    /**
     * The one draft this screen edits and then hands on as a Parcelable. Data is built through an
     * outer DetailsDTO instance.
     */
    private DetailsDTO.Data data = new DetailsDTO().new Data();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bookingCorgoBinding = DataBindingUtil.inflate(inflater, R.layout.booking_corgo, container, false);
        return bookingCorgoBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        utilities = Utilities.getInstance(context);
        // This screen has its own toolbar; the next screens show the activity's again.
        ((MainActivity) context).getSupportActionBar().hide();
        bookingCorgoBinding.toolbar.setNavigationIcon(R.drawable.menu);
        bookingCorgoBinding.toolbar.setNavigationOnClickListener(v ->
                ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START));
        bookingCorgoBinding.llPickup.setOnClickListener(this);
        bookingCorgoBinding.llDropOff.setOnClickListener(this);
        bookingCorgoBinding.ivPickupCross.setOnClickListener(this);
        bookingCorgoBinding.ivDropCross.setOnClickListener(this);
        bookingCorgoBinding.ivCar.setOnClickListener(this);
        bookingCorgoBinding.ivVan.setOnClickListener(this);
        bookingCorgoBinding.ivTruck.setOnClickListener(this);
        bookingCorgoBinding.btnDone.setOnClickListener(this);
        setValues();
        // The MapView draws only after onCreate and onResume reach it. They are called once here,
        // and getMapAsync then calls onMapReady later.
        bookingCorgoBinding.mvMapView.onCreate(null);
        bookingCorgoBinding.mvMapView.onResume();
        bookingCorgoBinding.mvMapView.getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        // Brings back the action bar that onViewCreated hid, so the screens that follow have it.
        super.onDestroyView();
        ((MainActivity) context).getSupportActionBar().show();
    }

    /**
     * Redraws everything from data. The chosen vehicle shows at full opacity and the others at
     * 0.4, and with no type chosen all three are dimmed.
     */
    private void setValues() {
        bookingCorgoBinding.tvPickupLocation.setText(data.getPickuplocation());
        bookingCorgoBinding.tvDropOffLocation.setText(data.getDropofflocation());
        bookingCorgoBinding.ivCar.setAlpha("Car".equals(data.getVehicletype()) ? 1f : 0.4f);
        bookingCorgoBinding.ivVan.setAlpha("Van".equals(data.getVehicletype()) ? 1f : 0.4f);
        bookingCorgoBinding.ivTruck.setAlpha("Pickup".equals(data.getVehicletype()) ? 1f : 0.4f);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        showPickupOnMap();
    }

    /**
     * Called from both onMapReady and a pickup result, so whichever comes last moves the camera.
     * The move is a 2500 ms animation to zoom 15 over the stored pickup coordinates.
     */
    private void showPickupOnMap() {
        if (mMap != null && !TextUtils.isEmpty(data.getPickuplocation())) {
            CameraPosition position = new CameraPosition.Builder()
                    .target(new LatLng(Double.parseDouble(data.getPickuplat()), Double.parseDouble(data.getPickuplong())))
                    .zoom(15f)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2500, null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pickup:
                startActivityForResult(new Intent(context, SelectAddress.class), REQUEST_PICKUP);
                break;
            case R.id.ll_drop_off:
                startActivityForResult(new Intent(context, SelectAddress.class), REQUEST_DROP);
                break;
            // A cross clears only the address text. The old coordinates stay, but they go unused
            // because the map move and the done check test the text.
            case R.id.iv_pickup_cross:
                data.setPickuplocation("");
                break;
            case R.id.iv_drop_cross:
                data.setDropofflocation("");
                break;
            case R.id.iv_car:
                data.setVehicletype("Car");
                break;
            case R.id.iv_van:
                data.setVehicletype("Van");
                break;
            case R.id.iv_truck:
                // The truck icon stores "Pickup", the value that setValues tests for this icon.
                data.setVehicletype("Pickup");
                break;
            case R.id.btn_done:
                // The checks run in order pickup, drop, vehicle, and only the first missing choice
                // is reported.
                if (TextUtils.isEmpty(data.getPickuplocation())) {
                    showValidation(R.string.please_select_pickup_location);
                } else if (TextUtils.isEmpty(data.getDropofflocation())) {
                    showValidation(R.string.please_select_drop_off_location);
                } else if (TextUtils.isEmpty(data.getVehicletype())) {
                    showValidation(R.string.please_select_vehicle);
                } else {
                    AddBookCargo addBookCargo = new AddBookCargo();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("DetailsDTO", data);
                    addBookCargo.setArguments(bundle);
                    // The back-stack entry is named after this screen, so the back key returns
                    // here with the same draft.
                    replaceFragmentWithBack(R.id.container_main, addBookCargo, AddBookCargo.class.getSimpleName(), BookingHome.class.getSimpleName());
                }
                break;
        }
        // Runs after every click, so a cleared field or a new vehicle shows at once.
        setValues();
    }

    private void showValidation(int message) {
        utilities.dialogOK(context, getString(R.string.validation_title), getString(message), getString(R.string.ok), false);
    }

    /**
     * SelectAddress answers with result code 2 and the address with its coordinates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result code, such as a cancelled pick, or a missing intent leaves the draft as
        // it was.
        if (resultCode != 2 || intent == null) {
            return;
        }
        String address = intent.getStringExtra("address");
        // Coordinates are stored as text. 52.37 becomes "52.37", which showPickupOnMap parses
        // back, and a missing extra becomes "0.0".
        String latitude = String.valueOf(intent.getDoubleExtra("latitude", 0));
        String longitude = String.valueOf(intent.getDoubleExtra("longitude", 0));
        if (requestCode == REQUEST_PICKUP) {
            data.setPickuplocation(address);
            data.setPickuplat(latitude);
            data.setPickuplong(longitude);
            // Only a new pickup moves the camera, and a drop result changes just the fields.
            showPickupOnMap();
        } else if (requestCode == REQUEST_DROP) {
            data.setDropofflocation(address);
            data.setDroplat(latitude);
            data.setDroplong(longitude);
        }
        setValues();
    }
}
