/*
 * Wires a CodeScanner to the layout's scanner view and hands the decoded text back to the caller.
 * The decode callback moves to the UI thread, stores the text under "code" with RESULT_OK and
 * closes the screen. The preview runs only between onResume and onPause.
 */
package com.torvonia.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.torvonia.R;
import com.torvonia.databinding.BarcodeScanBinding;
import com.torvonia.utils.AppConstants;

/**
 * Full-screen scanner: returns the first decoded code as its result ("code").
 */
public class CameraActivity extends AppCompatActivity implements AppConstants {
    private CodeScanner mCodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarcodeScanBinding binding = DataBindingUtil.setContentView(this, R.layout.barcode_scan);
        mCodeScanner = new CodeScanner(this, binding.scannerView);
        // the scanner decodes off the UI thread
        mCodeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
            // setResult must come before finish so the caller receives the code.
            setResult(RESULT_OK, new Intent().putExtra("code", result.getText()));
            finish();
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // The scanner is freed on every pause and reopened by startPreview in onResume, so the
        // camera is held only while this screen is in front.
        mCodeScanner.releaseResources();
        super.onPause();
    }
}
