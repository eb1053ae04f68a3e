/*
 * Shows driver quotes for bookings, one row per record, with trip details, the offered price, the
 * driver's name, a completed-job count, a star rating and a photo. onBindViewHolder fills a row
 * from the record at its position. Three constructor callbacks receive taps on the photo, the
 * accept control and the reject control, each built with the row position. Glide options are
 * created fresh on every bind, with the user drawable as placeholder and error image.
 */
package com.torvonia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvonia.R;
import com.torvonia.dto.BookingDTO;
import com.torvonia.utils.ImageViewCircular;
import com.torvonia.utils.OnItemClickListener;

import java.util.ArrayList;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder>{

    private Context context;
    /**
     * Handle, in order, taps on the profile photo, the accept control and the reject control.
     */
    private OnItemClickListener.OnItemClickCallback onItemClickCallback, onItemClickCallbackAccept, onItemClickCallbackReject;
    /**
     * Backing data, indexed by the positions given to the three callbacks.
     */
    private ArrayList<BookingDTO.Data> bookingDTOArrayList;

    public QuoteAdapter(Context context, ArrayList<BookingDTO.Data> bookingDTOArrayList, OnItemClickListener.OnItemClickCallback onItemClickCallback, OnItemClickListener.OnItemClickCallback onItemClickCallbackAccept, OnItemClickListener.OnItemClickCallback onItemClickCallbackReject) {
        this.context = context;
        this.onItemClickCallback = onItemClickCallback;
        this.onItemClickCallbackAccept = onItemClickCallbackAccept;
        this.onItemClickCallbackReject = onItemClickCallbackReject;
        this.bookingDTOArrayList = bookingDTOArrayList;
    }

    @Override
    public QuoteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_current_bookings, parent, false);
        QuoteAdapter.ViewHolder viewHolder = new QuoteAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final QuoteAdapter.ViewHolder holder, final int position) {

        final BookingDTO.Data data = bookingDTOArrayList.get(position);

        holder.tvVehicleType.setText(data.getVehicletype());
        holder.tvPickUp.setText(data.getPickuplocation());
        holder.tvDropOff.setText(data.getDropofflocation());
        holder.tvDate.setText(data.getDate());
        holder.tvTime.setText(data.getTime());
        // The offer is shown as the raw string, with no number or currency formatting.
        holder.tvOffer.setText(data.getQuoteoffer());
        // Appends the job_done string after the count, so a count of "12" gives "12 " followed by
        // that text.
        holder.tvJobs.setText(data.getCompleteddelvery()+" "+context.getString(R.string.job_done));
        holder.tvName.setText(data.getDrivername());


        // An empty rating shows no stars, so a recycled holder does not keep the last row's. A
        // value that is not numeric makes parseFloat throw a NumberFormatException.
        if(data.getRating() != null && !data.getRating().equals("")){
            holder.ratingBar.setRating(Float.parseFloat(data.getRating()));
        } else {
            holder.ratingBar.setRating(0);
        }

        // These options are built on every bind, cropping to 150 by 150 and showing the user
        // drawable while loading or when the load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.override(150, 150);
        requestOptions.placeholder(R.drawable.user);
        requestOptions.error(R.drawable.user);

        Glide.with(context).setDefaultRequestOptions(requestOptions).load(data.getDriverProfilePic()).into(holder.ivProfile);

        // Each listener holds the position from this bind, so the photo, accept and reject taps
        // all report the same row index.
        holder.ivProfile.setOnClickListener(new OnItemClickListener(position, onItemClickCallback));
        holder.tvAccept.setOnClickListener(new OnItemClickListener(position, onItemClickCallbackAccept));
        holder.tvReject.setOnClickListener(new OnItemClickListener(position, onItemClickCallbackReject));

    }

    @Override
    public int getItemCount()
    {
        return bookingDTOArrayList.size();
    }

    /**
     * Looks up the row's ten text views, its rating bar and its profile image once, when the
     * holder is created.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVehicleType, tvPickUp, tvDropOff, tvDate, tvTime, tvJobs, tvName,tvOffer, tvAccept, tvReject;
        private RatingBar ratingBar;
        private ImageViewCircular ivProfile;

        public ViewHolder(View itemView) {

            super(itemView);

            tvVehicleType = itemView.findViewById(R.id.tv_vehicle_type);
            tvPickUp = itemView.findViewById(R.id.tv_pickup_location);
            tvDropOff = itemView.findViewById(R.id.tv_drop_off_location);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvJobs = itemView.findViewById(R.id.tv_jobs);
            tvName = itemView.findViewById(R.id.tv_name);
            tvOffer = itemView.findViewById(R.id.tv_offer);
            tvAccept = itemView.findViewById(R.id.tv_accept);
            tvReject = itemView.findViewById(R.id.tv_reject);

            ratingBar = itemView.findViewById(R.id.ratingBar);

            ivProfile = itemView.findViewById(R.id.iv_profile);

        }
    }
}
