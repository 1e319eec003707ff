/*
 * Lists past temporary-disconnect entries as a vertical timeline, with one card per entry showing
 * billing cycle, hours, start and end times, reason, action, creation date and status. The
 * timeline library picks each row's view type from its position and the item count. That type is
 * handed to the holder constructor and used once there to set the line shape.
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
import com.jalvolia.model.tempactivate.history.RowsItem;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class DisconnectHistoryAdapter extends RecyclerView.Adapter<DisconnectHistoryAdapter.ViewHolder> {

    public static final String TAG = "DisconnectHistoryAdapter";

    List<RowsItem> rows;
    Context context;

    public DisconnectHistoryAdapter(Context context, List<RowsItem> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but does not attach the view, since
        // RecyclerView attaches the row itself.
        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_item_hold_history, viewGroup, false);
        return new ViewHolder(layout, i);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type encodes where the row sits in the timeline relative to getItemCount.
        // RecyclerView therefore reuses a holder only for rows with the same line shape, which
        // keeps the line drawn at creation correct after recycling.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.hold_cycle.setText(rows.get(position).getBillingCycle());
        // The total-hours value goes into the view named hold_days, because the row layout is
        // shared with the on-hold history list.
        holder.hold_days.setText(rows.get(position).getTotalHrs());
        holder.hold_startdate.setText(rows.get(position).getStartTime());
        holder.hold_enddate.setText(rows.get(position).getEndTime());
        holder.hold_reason.setText(rows.get(position).getReason());
        holder.hold_action.setText(rows.get(position).getAction());
        holder.hold_date.setText(rows.get(position).getCreatedAt());
        holder.hold_status.setText(rows.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView hold_status, hold_date, hold_action, hold_reason, hold_enddate, hold_startdate, hold_days, txt_hold_days, hold_cycle;
        public TimelineView mTimelineView;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            ButterKnife.bind(true, itemView);

            hold_status = itemView.findViewById(R.id.hold_status);
            hold_date = itemView.findViewById(R.id.hold_date);
            hold_action = itemView.findViewById(R.id.hold_action);
            hold_reason = itemView.findViewById(R.id.hold_reason);
            hold_enddate = itemView.findViewById(R.id.hold_enddate);
            hold_startdate = itemView.findViewById(R.id.hold_startdate);
            hold_days = itemView.findViewById(R.id.hold_days);
            hold_cycle = itemView.findViewById(R.id.hold_cycle);
            mTimelineView = itemView.findViewById(R.id.timeline);
            txt_hold_days = itemView.findViewById(R.id.txt_hold_days);

            // Draws the line ends for this holder's timeline position once. Binding never changes
            // them, so correctness relies on the view type chosen in getItemViewType.
            mTimelineView.initLine(viewType);
        }

    }

}
