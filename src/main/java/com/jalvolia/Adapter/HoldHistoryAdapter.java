/*
 * Lists past on-hold entries as a vertical timeline, with one card per entry showing billing
 * cycle, day count, start and end dates, reason, action, creation date and status. The timeline
 * library picks each row's view type from its position and the item count. That type is handed to
 * the holder, which uses it once to set the line shape.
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
import com.jalvolia.model.onhold.history.RowsItem;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class HoldHistoryAdapter extends RecyclerView.Adapter<HoldHistoryAdapter.ViewHolder> {

    public static final String TAG = "HoldHistoryAdapter";

    List<RowsItem> onHoldListResponse;
    Context context;

    public HoldHistoryAdapter(Context context, List<RowsItem> onHoldListResponse) {
        this.context = context;
        this.onHoldListResponse = onHoldListResponse;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same row layout as the disconnect history list. The parent supplies layout
        // params only, and the view is not attached here.
        View layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_item_hold_history, viewGroup, false);
        return new ViewHolder(layout, i);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type carries the row's place in the timeline, so a recycled holder only goes to
        // a row with the same line shape. This keeps the line drawn at creation correct.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.hold_cycle.setText(onHoldListResponse.get(position).getBillingCycle());
        // The total-days value fills hold_days, the same view where the disconnect list shows
        // total hours.
        holder.hold_days.setText(onHoldListResponse.get(position).getTotalDays());
        holder.hold_startdate.setText(onHoldListResponse.get(position).getStartDate());
        holder.hold_enddate.setText(onHoldListResponse.get(position).getEndDate());
        holder.hold_reason.setText(onHoldListResponse.get(position).getReason());
        holder.hold_action.setText(onHoldListResponse.get(position).getAction());
        holder.hold_date.setText(onHoldListResponse.get(position).getCreatedAt());
        holder.hold_status.setText(onHoldListResponse.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        return onHoldListResponse.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView hold_status, hold_date, hold_action, hold_reason, hold_enddate, hold_startdate, hold_days, hold_cycle;
        public TimelineView mTimelineView;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            // The ButterKnife call does not fill these views. Each one is looked up by id below.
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

            // Sets the line ends once per holder, using the view type chosen in getItemViewType.
            // onBindViewHolder never changes them.
            mTimelineView.initLine(viewType);
        }

    }

}
