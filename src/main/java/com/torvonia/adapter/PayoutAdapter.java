/*
 * Lists payout entries, each row showing the driver name and amount with text prefixes, plus the
 * driver's picture. The constructor prepares the Glide options once, and onBindViewHolder reuses
 * them for every row. Each bind loads the driver image into a circular view, with a user drawable
 * shown while loading and on error.
 */
package com.torvonia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvonia.R;
import com.torvonia.dto.BookingDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.ImageViewCircular;
import com.torvonia.utils.Utilities;

import java.util.ArrayList;

public class PayoutAdapter extends RecyclerView.Adapter<PayoutAdapter.ViewHolder> implements AppConstants{

    private Context context;
    private AppSession appSession;
    private Utilities utilities;
    private ArrayList<BookingDTO.Data> deliveryDTOArrayList;
    /**
     * requestOptions crops to 150 by 150, and requestOptions1 sizes to 100 by 100 without
     * cropping.
     */
    private RequestOptions requestOptions, requestOptions1;

    public PayoutAdapter(Context context, ArrayList<BookingDTO.Data> deliveryDTOArrayList) {
        this.context = context;
        appSession = new AppSession(context);
        utilities = Utilities.getInstance(context);
        this.deliveryDTOArrayList = deliveryDTOArrayList;

        requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.override(150, 150);
        requestOptions.placeholder(R.drawable.user);
        requestOptions.error(R.drawable.user);

        requestOptions1 = new RequestOptions();
        requestOptions1.override(100, 100);
        requestOptions1.placeholder(R.drawable.user);
        requestOptions1.error(R.drawable.user);
    }

    @Override
    public PayoutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payout, parent, false);
        PayoutAdapter.ViewHolder viewHolder = new PayoutAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PayoutAdapter.ViewHolder holder, final int position) {

        // The getter results are concatenated as they are, so a null name prints "Driver Name : -
        // null".
        holder.tvName.setText("Driver Name : - "+ deliveryDTOArrayList.get(position).getDriverName());
        holder.tvAmount.setText("Amount : - "+ deliveryDTOArrayList.get(position).getAmount());

        // Uses the options built once in the constructor, so a failed image load shows the user
        // drawable.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(deliveryDTOArrayList.get(position).getDriverImage()).into(holder.ivProfile);

    }

    @Override
    public int getItemCount()
    {
        return deliveryDTOArrayList.size();
    }


    /**
     * Holds the two text views and the profile image, found once per inflated row.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvAmount;
        private ImageViewCircular ivProfile;

        public ViewHolder(View itemView) {

            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvAmount = itemView.findViewById(R.id.tv_amount);

            ivProfile = itemView.findViewById(R.id.iv_profile);

        }
    }
}
