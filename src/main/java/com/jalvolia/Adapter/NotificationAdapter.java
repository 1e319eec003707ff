/*
 * Binds a list of NotificationsItem entries to rows inflated from li_item_notification, putting
 * each item's title, content and date-time into three TextViews. The list is held by reference and
 * read on each bind, so the caller must notify the adapter after changing it.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.notification.NotificationsItem;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    public static final String TAG = "NotificationAdapter";
    Context context;
    /**
     * The caller's list, stored without copying; positions index it directly.
     */
    List<NotificationsItem> show;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBroadbandFup;
        TextView noti_title;
        TextView noti_desc;
        TextView noti_date;
        ViewHolder(View view) {
            super(view);
            noti_title = itemView.findViewById(R.id.noti_title);
            noti_desc = itemView.findViewById(R.id.noti_desc);
            noti_date = itemView.findViewById(R.id.noti_date);
        }
    }

    public NotificationAdapter(Context context,List<NotificationsItem> show) {
        this.context = context;
        this.show = show;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // All three strings are shown exactly as the model returns them, with no date formatting.
        holder.noti_desc.setText(show.get(position).getContent());
        holder.noti_title.setText(show.get(position).getTitle());
        holder.noti_date.setText(show.get(position).getDateTime());
    }

    @Override
    public int getItemCount() {
        return show.size();
    }
}
