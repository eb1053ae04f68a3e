/*
 * Binds a list of booking records to rows of list_item_bookings in a RecyclerView.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the record at the given position, colours the status, shows or hides
 * the cancel control and picks a vehicle icon. Taps on a row and taps on its cancel control go to
 * two separate constructor callbacks, each built with the row position. The list is kept as
 * passed, so getItemCount reports whatever it holds at the moment it is called.
 */
package com.torvonia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvonia.R;
import com.torvonia.dto.BookingDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.ImageViewCircular;
import com.torvonia.utils.OnItemClickListener;

import java.util.ArrayList;

public class CurrentBookingAdapter extends RecyclerView.Adapter<CurrentBookingAdapter.ViewHolder> implements AppConstants{

    private Context context;
    private AppSession appSession;
    /**
     * Receives taps anywhere on a row.
     */
    private OnItemClickListener.OnItemClickCallback onItemClickCallback;
    /**
     * Receives taps on the cancel control, which is visible only for bookings whose status is
     * Open.
     */
    private OnItemClickListener.OnItemClickCallback onItemClickCallbackCancel;
    /**
     * Backing data; the positions handed to both callbacks index into this list.
     */
    private ArrayList<BookingDTO.Data> bookingDTOArrayList;
    public CurrentBookingAdapter(Context context, ArrayList<BookingDTO.Data> bookingDTOArrayList, OnItemClickListener.OnItemClickCallback onItemClickCallback, OnItemClickListener.OnItemClickCallback onItemClickCallbackCancel) {
        this.context = context;
        this.onItemClickCallback = onItemClickCallback;
        this.onItemClickCallbackCancel = onItemClickCallbackCancel;
        this.bookingDTOArrayList = bookingDTOArrayList;
        appSession = new AppSession(context);
    }

    @Override
    public CurrentBookingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bookings, parent, false);
        CurrentBookingAdapter.ViewHolder viewHolder = new CurrentBookingAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CurrentBookingAdapter.ViewHolder holder, final int position) {

        // The record is read once and used for every field, the status checks and the icon choice
        // below.
        final BookingDTO.Data data = bookingDTOArrayList.get(position);

        holder.tvVehicleType.setText(data.getVehicletype());
        holder.tvPickUp.setText(data.getPickuplocation());
        holder.tvDropOff.setText(data.getDropofflocation());
        holder.tvDate.setText(data.getDate());
        holder.tvTime.setText(data.getTime());

        // Status is matched ignoring case, so "open" and "OPEN" both take this branch, and a null
        // status fails every check and gets the default colour. Each branch sets the cancel
        // visibility explicitly because a recycled holder keeps whatever the previous row left.
        if (data.getStatus() != null && data.getStatus().equalsIgnoreCase("Open")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.open_text_color));
            holder.tv_cancel.setVisibility(View.VISIBLE);
        }else if (data.getStatus() != null && data.getStatus().equalsIgnoreCase("Offer Accepted")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.offer_accepted_color));
            holder.tv_cancel.setVisibility(View.GONE);
        }else if (data.getStatus() != null && data.getStatus().equalsIgnoreCase("In Progress")){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.inprogress_text_color));
            holder.tv_cancel.setVisibility(View.GONE);
        }else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.time_text_color));
            holder.tv_cancel.setVisibility(View.GONE);
        }

        // The text is set after the colour branches, so the colour always matches the status
        // shown.
        holder.tvStatus.setText(data.getStatus());

        // The int position is copied into each listener when the row is bound, so a callback
        // reports the index this row had at its last bind.
        holder.itemView.setOnClickListener(new OnItemClickListener(position, onItemClickCallback));
        holder.tv_cancel.setOnClickListener(new OnItemClickListener(position, onItemClickCallbackCancel));

        // Vehicle type is compared ignoring case, and any value other than Car, Van or Pickup, for
        // example "Truck", gets the bike icon.
        if (data.getVehicletype().equalsIgnoreCase("Car")){
            holder.ivVehicleType.setImageResource(R.drawable.car_s);
        }else if (data.getVehicletype().equalsIgnoreCase("Van")){
            holder.ivVehicleType.setImageResource(R.drawable.van_s_ic);
        }else if (data.getVehicletype().equalsIgnoreCase("Pickup")){
            holder.ivVehicleType.setImageResource(R.drawable.pickup_s);
        }else {
            holder.ivVehicleType.setImageResource(R.drawable.bike_s);
        }
    }

    @Override
    public int getItemCount()
    {
        return bookingDTOArrayList.size();
    }

    /**
     * Caches the row's seven text views and its circular image so binding does not search the
     * layout each time.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvVehicleType, tvPickUp, tvDropOff, tvDate, tvTime, tvStatus,tv_cancel;
        private ImageViewCircular ivVehicleType;

        public ViewHolder(View itemView) {

            super(itemView);

            tvVehicleType = itemView.findViewById(R.id.tv_vehicle_type);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            tvPickUp = itemView.findViewById(R.id.tv_pickup_location);
            tvDropOff = itemView.findViewById(R.id.tv_drop_off_location);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_booking_status);
            ivVehicleType = itemView.findViewById(R.id.iv_vehicle_type);

        }
    }
}
