/*
 * Shows document thumbnails from a list of string maps, where each map is read for a "name" key
 * and a "value" key. onBindViewHolder loads "value" through Glide when "name" is "jpg", and loads
 * a placeholder drawable otherwise, both cropped to 150 by 150. Every row has a close icon that is
 * shown or hidden by the crossStatus flag fixed at construction. A tap on that icon is passed with
 * the row position to the single callback.
 */
package com.torvonia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvonia.R;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class DocAndImageAdapter extends RecyclerView.Adapter<DocAndImageAdapter.ViewHolder> implements AppConstants{

    private Context context;
    /**
     * Each entry is a map whose "name" selects image versus placeholder and whose "value" is the
     * image source given to Glide.
     */
    private ArrayList<HashMap<String, String>> imageList;
    /**
     * The constructor sets only onItemClickCallback, which handles close-icon taps.
     */
    private OnItemClickListener.OnItemClickCallback onItemClickCallback, onItemClickCallbackPreview;
    /**
     * When true, every row shows its close icon, and nothing in the adapter changes it after
     * construction.
     */
    private boolean crossStatus = false;

    public DocAndImageAdapter(Context context, ArrayList<HashMap<String, String>> imageList, OnItemClickListener.OnItemClickCallback onItemClickCallback, boolean crossStatus) {
        this.context = context;
        this.onItemClickCallback = onItemClickCallback;
        this.imageList = imageList;
        this.crossStatus = crossStatus;
    }

    @Override
    public DocAndImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vehicle, parent, false);
        DocAndImageAdapter.ViewHolder viewHolder = new DocAndImageAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DocAndImageAdapter.ViewHolder holder, final int position) {

        // The same drawable serves as placeholder and error image, so a failed load looks like a
        // non-image document.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop();
        mRequestOptions.override(150, 150);
        mRequestOptions.placeholder(R.drawable.docs_placeholder);
        mRequestOptions.error(R.drawable.docs_placeholder);

        // The comparison is exact and case-sensitive, so entries named "JPG" or "png" get the
        // placeholder instead of their value.
        if (imageList.get(position) != null && imageList.get(position).get("name").equals("jpg")){
            Glide.with(context).setDefaultRequestOptions(mRequestOptions).load(imageList.get(position).get("value")).into(holder.ivKYC);
        }else{
            Glide.with(context).setDefaultRequestOptions(mRequestOptions).load(R.drawable.docs_placeholder).into(holder.ivKYC);
        }

        // Visibility is set in both branches because reused holders keep the previous row's state.
        if (crossStatus){
            holder.ivClose.setVisibility(View.VISIBLE);
        }else {
            holder.ivClose.setVisibility(View.GONE);
        }

        holder.ivClose.setOnClickListener(new OnItemClickListener(position, onItemClickCallback));

    }

    @Override
    public int getItemCount()
    {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivKYC , ivClose;

        public ViewHolder(View itemView) {

            super(itemView);

            ivClose = itemView.findViewById(R.id.iv_first_close);
            ivKYC = itemView.findViewById(R.id.iv_first);
        }
    }
}
