/*
 * Fills a vertical timeline of hold records: each RowsItem in the list becomes one
 * li_item_hold_history row showing its billing cycle, start and end dates, reason, action,
 * creation time and status. getItemViewType turns a row's position into a TimelineView line type.
 * onCreateViewHolder forwards that type to the holder, which uses it once to shape the row's
 * timeline connector.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvolia.R;
import com.jalvolia.model.disconnet.RowsItem;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class ActivateHistoryAdapter extends RecyclerView.Adapter<ActivateHistoryAdapter.ViewHolder>{

    public static final String TAG = "ActivateHistoryAdapter";
    Context context;
    /**
     * Backing list read on every bind and count; the reference is kept as passed, so changes to it
     * show only after the adapter is notified.
     */
    List<RowsItem> rows;
    public ActivateHistoryAdapter(Context context, List<RowsItem> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ActivateHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mItemView = mLayoutInflater.inflate(R.layout.li_item_hold_history, parent, false);
        return new ViewHolder(mItemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull  final ViewHolder holder, final int position) {

        holder.hold_cycle.setText(rows.get(position).getBillingCycle());
        // The day count and its label are hidden on every bind, so no row in this list shows them
        // even though the layout carries both views.
        holder.hold_days.setVisibility(View.GONE);
        holder.txt_hold_days.setVisibility(View.GONE);
        holder.hold_startdate.setText(rows.get(position).getStartDate());
        holder.hold_enddate.setText(rows.get(position).getEndDate());
        holder.hold_reason.setText(rows.get(position).getReason());
        holder.hold_action.setText(rows.get(position).getAction());
        holder.hold_date.setText(rows.get(position).getCreatedAt());
        holder.hold_status.setText(rows.get(position).getStatus());
    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes from the row's position against the total count, so the first, last
        // and middle rows can get different connector shapes.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView hold_enddate,hold_startdate,hold_days,hold_cycle,hold_reason,hold_date,hold_action,hold_status,txt_hold_days;
        public TimelineView mTimelineView;

        public ViewHolder(View view, int viewType)
        {
            super(view);
            ButterKnife.bind(true,view);
            hold_status = itemView.findViewById(R.id.hold_status);
            hold_date = itemView.findViewById(R.id.hold_date);
            hold_action = itemView.findViewById(R.id.hold_action);
            hold_reason = itemView.findViewById(R.id.hold_reason);
            hold_enddate = itemView.findViewById(R.id.hold_enddate);
            hold_startdate = itemView.findViewById(R.id.hold_startdate);
            hold_days = itemView.findViewById(R.id.hold_days);
            hold_cycle = itemView.findViewById(R.id.hold_cycle);
            mTimelineView =  itemView.findViewById(R.id.timeline);
            txt_hold_days = itemView.findViewById(R.id.txt_hold_days);


            // initLine is applied only once, at creation; RecyclerView reuses a holder only for
            // rows of the same view type, which keeps each connector shape matching the row it is
            // bound to.
            mTimelineView.initLine(viewType);
        }
    }
}
