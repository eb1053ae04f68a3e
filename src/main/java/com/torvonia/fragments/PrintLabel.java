/*
 * Shows the label link from the "pdflink" argument and, on Print, starts a print job through the
 * system PrintManager. LabelAdapter reports a plain document at layout time. The PDF is downloaded
 * only when the print framework asks it to write, and its bytes go straight to the printer's file
 * descriptor.
 */
package com.torvonia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.databinding.PrintLabelBinding;
import com.torvonia.utils.AppConstants;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The booking's label ("pdflink"), printed through Android's print framework.
 */
public class PrintLabel extends BaseFragment implements AppConstants {
    private PrintLabelBinding binding;
    private String pdfLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.print_label, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // pdfLink is kept in a field because LabelAdapter reads it later, during the write.
        pdfLink = getArguments().getString("pdflink");
        ((MainActivity) getActivity()).createBackButton(getString(R.string.print_label));
        binding.tvPdfLink.setText(pdfLink);
        binding.btnPrint.setOnClickListener(v -> {
            PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
            // Passing null attributes lets the print dialog start from its defaults.
            printManager.print(getString(R.string.print_label), new LabelAdapter(), null);
        });
    }

    /** Hands the label PDF to the printer as it is, downloaded when the print dialog asks for it. */
    private class LabelAdapter extends PrintDocumentAdapter {
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                             LayoutResultCallback callback, Bundle extras) {
            // No page count is given, so the framework learns the pages from the PDF itself, and
            // true reports that the layout has changed.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("label.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                            WriteResultCallback callback) {
            // onWrite runs on the UI thread: the download goes on OkHttp's own thread
            new OkHttpClient().newCall(new Request.Builder().url(pdfLink).build()).enqueue(new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // try-with-resources closes the destination stream on both success and
                    // failure, before the callback result counts as final.
                    try (OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        if (!response.isSuccessful()) {
                            // An HTTP error is turned into an IOException, so it reaches
                            // onWriteFailed with the server's status message.
                            throw new IOException(response.message());
                        }
                        // The whole PDF is read into memory and written unchanged, with no
                        // per-page selection.
                        out.write(response.body().bytes());
                        // ALL_PAGES is reported whatever ranges were asked for, because the full
                        // document was written.
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A download that never gets an answer fails the print job with the network
                    // error's message.
                    callback.onWriteFailed(e.getMessage());
                }
            });
        }
    }
}
