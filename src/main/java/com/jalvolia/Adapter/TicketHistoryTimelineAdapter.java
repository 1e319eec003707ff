/*
 * Renders a ticket's status history as a timeline, one row per History entry. Each row shows the
 * status, an "updated on" line and a description, with a marker coloured from the status text.
 * getItemViewType derives a type from the row's position and the list size, and the holder passes
 * that type to initLine once, when it is created.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.ticket.ListNew.History;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class TicketHistoryTimelineAdapter extends RecyclerView.Adapter<TicketHistoryTimelineAdapter.ViewHolder>

{
    public static final String TAG = TicketHistoryTimelineAdapter.class.getSimpleName();
    Context context;
    List<History> rows;
    List<String> status_name;
    int id=0;
    private long mLastClickTime = 0;


    public TicketHistoryTimelineAdapter(Context applicationContext, List<History> lis_ticket, List<String> status_name_, int id_) {
        this.context = applicationContext;
        this.rows = lis_ticket;
        this.status_name = status_name_;
        this.id = id_;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_item_th_timeline, parent, false);

        return new ViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHistoryTimelineAdapter.ViewHolder holder, final int position) {

        holder.status_name.setText(rows.get(position).getStatus());
        // Joins the updater and the timestamp, so updatedBy U and time T show as "U updated on T".
        // String concatenation prints a null part as "null".
        holder.date.setText(rows.get(position).getUpdatedBy()+" updated on "+rows.get(position).getStatusUpDateTime());
        holder.desc.setText(rows.get(position).getDescription());

        // Matching is exact and case-sensitive. "Closed" is green, "Completed" and "InProcess" are
        // orange, and "Open" and every other value are red. Unlike the ticket list, "Fixed" gets
        // red here, and "InProcess" gets orange rather than blue.
        if (rows.get(position).getStatus().equals("Closed")) {
            holder.mTimelineView.setMarkerColor(ContextCompat.getColor(context, R.color.colorGreen));
        } else if (rows.get(position).getStatus().equals("Completed")) {
            holder.mTimelineView.setMarkerColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if (rows.get(position).getStatus().equals("InProcess")) {
            holder.mTimelineView.setMarkerColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if (rows.get(position).getStatus().equals("Open")) {
            holder.mTimelineView.setMarkerColor(ContextCompat.getColor(context, R.color.red));
        }
        else {
            holder.mTimelineView.setMarkerColor(ContextCompat.getColor(context, R.color.red));
        }

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        public TimelineView mTimelineView;
        TextView date;
        TextView desc;
        TextView status_name;
        LinearLayout card;


        ViewHolder(View itemView, int viewType) {
            super(itemView);
            mTimelineView = itemView.findViewById(R.id.timeline);
            // initLine runs once per holder with the type from getItemViewType, because a holder
            // is only rebound to rows of that same type.
            mTimelineView.initLine(viewType);
            date = itemView.findViewById(R.id.date);
            desc = itemView.findViewById(R.id.desc);
            status_name = itemView.findViewById(R.id.status_name);
            card  = itemView.findViewById(R.id.card);

        }

    }


}
