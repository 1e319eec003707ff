/*
 * Shows a customer's plan history as a vertical timeline of PlanHistoryResponse rows. Each row
 * shows the plan's display name, type, start and end dates, creation time and status, with the
 * status coloured green when it is Live. getItemViewType supplies TimelineView's line type, which
 * the ViewHolder uses once to draw its line ends.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.plans.history.PlanHistoryResponse;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class PlanHistoryAdapter extends RecyclerView.Adapter<PlanHistoryAdapter.ViewHolder> {
    public static final String TAG = "PlanHistoryAdapter";
    Context context;
    /**
     * The caller's list, held by reference; every bind reads from it by position.
     */
    List<PlanHistoryResponse> planHistoryData;
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBroadbandFup;
        CardView card_plan;
        public TimelineView mTimelineView;
        TextView plan_name;
        TextView plan_type;
        TextView plan_startdate;
        TextView plan_enddate;
        TextView plan_date;
        TextView plan_status;
        /**
         * viewType comes from getItemViewType. initLine uses it for the line ends, and
         * it stays fixed for the holder's life.
         */
        ViewHolder(View view, int viewType) {
            super(view);
            mTimelineView = itemView.findViewById(R.id.timeline);
            plan_name = itemView.findViewById(R.id.plan_name);
            plan_type = itemView.findViewById(R.id.plan_type);
            plan_startdate = itemView.findViewById(R.id.plan_startdate);
            plan_enddate = itemView.findViewById(R.id.plan_enddate);
            plan_date = itemView.findViewById(R.id.plan_date);
            plan_status = itemView.findViewById(R.id.plan_status);

            mTimelineView.initLine(viewType);
        }
    }

    public PlanHistoryAdapter(Context context,List<PlanHistoryResponse> planHistoryData) {
        this.context = context;
        this.planHistoryData = planHistoryData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_item_plan_history, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.plan_type.setText(planHistoryData.get(position).getPlanType());
        // An end date of "--" is shown as "Till Now"; any other value is shown as it is.
        if(planHistoryData.get(position).getEndDate().equals("--")) {
            holder.plan_enddate.setText("Till Now");
        }
        else {
            holder.plan_enddate.setText(planHistoryData.get(position).getEndDate());
        }
        // Both branches set a colour because holders are reused; without the else, a row bound
        // after a Live row would keep the green text.
        if (planHistoryData.get(position).getStatus().equals("Live"))
        {
            holder.plan_status.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }
        else
        {
            holder.plan_status.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        holder.plan_status.setText(planHistoryData.get(position).getStatus());
        holder.plan_startdate.setText(planHistoryData.get(position).getStartDate());
        // plan_date shows the record's creation time, not the plan's start or end.
        holder.plan_date.setText(planHistoryData.get(position).getCreatedAt());
        holder.plan_name.setText(planHistoryData.get(position).getDisplayName());
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position and item count, so a holder whose line ends were set
        // in its constructor is only reused for rows in the same place (first, last, middle or
        // only).
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount()
    {
        return planHistoryData.size();
    }
}
