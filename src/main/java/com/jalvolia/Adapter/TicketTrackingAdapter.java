/*
 * Shows a list of plain status strings as a timeline, one title per entry, in the order of the
 * list passed in. getItemViewType derives a TimelineView type from the row's position and the list
 * size, and the holder hands it to initLine when it is created.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;

@SuppressWarnings("SpellCheckingInspection")
public class TicketTrackingAdapter extends RecyclerView.Adapter<TicketTrackingAdapter.ViewHolder>

{
    public static final String TAG = TicketTrackingAdapter.class.getSimpleName();
    Context context;

    ArrayList<String> statusList;



    public TicketTrackingAdapter(Context applicationContext, ArrayList<String> statusList) {
        this.context = applicationContext;
        this.statusList = statusList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_item_tracking_activity, parent, false);

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketTrackingAdapter.ViewHolder holder, final int position) {


        // Each row shows the string at its position unchanged. The list is read at bind time, so
        // changes to it appear once the adapter is notified.
        holder.txt_title.setText(statusList.get(position));


    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        CardView card_plan;
        TextView txtBroadbandSpeed;
        TextView txtBroadbandFup;
        TextView txtBroadbandMpbs;
        public TimelineView mTimelineView;
        TextView txt_title ;



        ViewHolder(View itemView, int viewType) {
            super(itemView);

            // Only the timeline and the title are looked up from the inflated row. The line is
            // configured once here, since a holder is reused only for rows with its view type.
            mTimelineView = itemView.findViewById(R.id.timeline);
            txt_title =  itemView.findViewById(R.id.txt_title);
            mTimelineView.initLine(viewType);


        }

    }


}
