/*
 * Shows a ticket's status history as a vertical timeline of HistoryItem entries. Each row shows
 * the status, title and comment, and the status-update time three ways: raw, and through two Utils
 * time formatters. getItemViewType gives TimelineView's line type, which the ViewHolder uses once
 * to draw the line ends, so holders are only reused for rows of the same kind.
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
import com.jalvolia.model.ticket.view.HistoryItem;
import com.jalvolia.utils.Utils;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class TicketActivityAdapter extends RecyclerView.Adapter<TicketActivityAdapter.ViewHolder> {
    public static final String TAG = "TicketActivityAdapter";
    Context context;
    /**
     * The caller's list of history entries, held by reference and read by position on each bind.
     */
    List<HistoryItem> history;
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBroadbandFup;
        CardView card_plan;
        public TimelineView mTimelineView;
        TextView track_time;
        TextView track_status;
        TextView txt_date;
        TextView txt_year;
        TextView track_comments;
        TextView track_title;
        /**
         * viewType comes from getItemViewType. initLine must
         * run after the timeline view is found.
         */
        ViewHolder(View view, int viewType) {
            super(view);
            mTimelineView = itemView.findViewById(R.id.timeline);
            track_time = itemView.findViewById(R.id.track_time);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_year = itemView.findViewById(R.id.txt_year);
            track_status = itemView.findViewById(R.id.track_status);
            track_title = itemView.findViewById(R.id.track_title);
            track_comments = itemView.findViewById(R.id.track_comments);
            mTimelineView.initLine(viewType);
        }
    }

    public TicketActivityAdapter(Context context,List<HistoryItem> history) {
        this.context = context;
        this.history = history;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_item_ticket_activity, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.track_status.setText(history.get(position).getTicketStatus());
        // One timestamp feeds three views: txt_date and txt_year get two different Utils formats,
        // and track_time gets the raw value.
        holder.txt_date.setText(Utils.timeformatonlyddMMMyyyyHHSSAMPM(history.get(position).getStatus_up_date_time()));
        holder.track_time.setText(history.get(position).getStatus_up_date_time());
        holder.txt_year.setText(Utils.timeformatonlyddMMMyyyyHHSSAM(history.get(position).getStatus_up_date_time()));
        holder.track_comments.setText(history.get(position).getComment());
        // The heading text comes from getTitleTop; the comment goes into track_comments unchanged.
        holder.track_title.setText(history.get(position).getTitleTop());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position and item count, so the line ends drawn in a holder's
        // constructor stay right when RecyclerView reuses that holder.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount()
    {
        return history.size();
    }
}
