/*
 * Opens the camera scanner on the view and checks each decoded code against the "delivery_id"
 * argument, showing a matched or not-matched dialog. The scanner is built in onViewCreated, and
 * onResume and onPause then start and release it. The scanner can therefore keep the camera only
 * while the screen is in front.
 */
package com.torvonia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.databinding.BarcodeScanBinding;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.Utilities;

/**
 * Scans the parcel's label and tells whether its code is this delivery's id ("delivery_id").
 */
public class BarcodeScan extends BaseFragment implements AppConstants {
    private BarcodeScanBinding binding;
    CodeScanner mCodeScanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.barcode_scan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "delivery_id" leaves this null, and then no scanned text can equal it, so
        // every scan reports not matched.
        String deliveryId = getArguments().getString("delivery_id");
        ((MainActivity) getActivity()).createBackButton(getString(R.string.barcode_scan));
        // Built here, before onResume, so startPreview always has an instance to start.
        mCodeScanner = new CodeScanner(getActivity(), binding.scannerView);
        // the scanner decodes off the UI thread
        mCodeScanner.setDecodeCallback(result -> getActivity().runOnUiThread(() ->
                Utilities.getInstance(getActivity()).dialogOK(getActivity(), getString(R.string.barcode_scan),
                        getString(result.getText().equals(deliveryId) ? R.string.barcode_matched : R.string.barcode_not_matched),
                        getString(R.string.ok), false)));
    }

    @Override
    public void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Releases the camera before the fragment pauses, so another screen can open it.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
