/*
 * Lists past top-ups as timeline rows, each showing the top-up value, its price and its creation
 * date. The holder looks up its four views itself. initLine receives the view type that
 * getItemViewType derives from the row's position and the list size.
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
import com.jalvolia.model.topup.RowsItem;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class TopupHistoryAdapter extends RecyclerView.Adapter<TopupHistoryAdapter.ViewHolder> {
    public static final String TAG = TopupHistoryAdapter.class.getSimpleName();
    Context context;

    List<RowsItem> rows;

    public TopupHistoryAdapter(Context applicationContext, List<RowsItem> rows) {
        this.context = applicationContext;
        this.rows = rows;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_item_topup_history, parent, false);

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TopupHistoryAdapter.ViewHolder holder, final int position) {
        // Each bind reads the entry at the given position from the list held by reference, so a
        // change to that list shows on the next bind.
        holder.topup_cycle.setText(rows.get(position).getTopupValue());
        // Concatenating with an empty string turns the price into a String, so setText always
        // receives text.
        holder.topup_price.setText(rows.get(position).getPrice() + "");
        holder.topup_date.setText(rows.get(position).getCreatedAt());

    }

    /**
     * Because the type depends on position and count, a row's type can change as items are added
     * or removed. Once the adapter is notified, RecyclerView binds that row to a holder created
     * for the new type.
     */
    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TimelineView mTimelineView;
        TextView topup_cycle;
        TextView topup_date;
        TextView topup_price;


        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(true, itemView);
            topup_cycle = itemView.findViewById(R.id.topup_cycle);
            topup_date = itemView.findViewById(R.id.topup_date);
            topup_price = itemView.findViewById(R.id.topup_price);
            mTimelineView = itemView.findViewById(R.id.timeline);

            mTimelineView.initLine(viewType);


        }
    }

}
