/*
 * Shows speed history as a vertical timeline of RowsItem entries, each row giving total days,
 * speed, start and end times, creation time and status as returned by the model. getItemViewType
 * passes TimelineView's line type to onCreateViewHolder, and the ViewHolder draws its line ends
 * from it once at creation.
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
import com.jalvolia.model.speed.history.RowsItem;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class SpeedHistoryAdapter extends RecyclerView.Adapter<SpeedHistoryAdapter.ViewHolder> {
    public static final String TAG = "SpeedHistoryAdapter";
    Context context;
    /**
     * The caller's list, held by reference; positions index it directly.
     */
    List<RowsItem> rows;


    public SpeedHistoryAdapter(Context context, List<RowsItem> show) {
        this.context = context;
        this.rows = show;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_item_speed_history, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Total days and speed go into speed_days and speed_cycle; all six values are set without
        // formatting.
        holder.speed_days.setText(rows.get(position).getTotalDays());
        holder.speed_cycle.setText(rows.get(position).getSpeed());
        holder.speed_startdate.setText(rows.get(position).getStartTime());
        holder.speed_enddate.setText(rows.get(position).getEndTime());
        holder.speed_date.setText(rows.get(position).getCreatedAt());
        holder.speed_status.setText(rows.get(position).getStatus());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position and count, so holders are pooled by line type and the
        // ends drawn in the constructor always match the row they are reused for.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TimelineView mTimelineView;
        TextView speed_cycle;
        TextView speed_days;
        TextView speed_startdate;
        TextView speed_enddate;
        TextView speed_date;
        TextView speed_status;

        /**
         * viewType comes from getItemViewType. initLine draws the line ends from it, so
         * it must run after mTimelineView is found.
         */
        public ViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(true, view);
            // The views are found here with findViewById.
            speed_status = itemView.findViewById(R.id.speed_status);
            speed_date = itemView.findViewById(R.id.speed_date);
            speed_startdate = itemView.findViewById(R.id.speed_startdate);
            speed_enddate = itemView.findViewById(R.id.speed_enddate);
            speed_cycle = itemView.findViewById(R.id.speed_cycle);
            speed_days = itemView.findViewById(R.id.speed_days);
            mTimelineView = itemView.findViewById(R.id.timeline);
            mTimelineView.initLine(viewType);
        }
    }

}
