/*
 * Shows the user's tickets as an expandable list. Each group row is a ticket summary with a
 * colored status and an unread-chat badge. Each group has exactly one child row, which holds a
 * nested RecyclerView of that ticket's history timeline. The group's view-more area and the child
 * list both open ACTicketViewActivity with the ticket id as a string extra. All rows share one
 * last-click timestamp, so accepted taps anywhere in the list are at least 1500 ms apart.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACTicketViewActivity;
import com.jalvolia.R;
import com.jalvolia.model.ticket.ListNew.Rows;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context _context;
    List<Rows> rows;

    /**
     * Overwritten on every getChildView call, so it only ever holds the adapter built for the most
     * recently shown child.
     */
    private TicketHistoryTimelineAdapter ticketAdapter;
    private RecyclerView ticketRecycler;

    /**
     * Elapsed-realtime of the last accepted click, shared by every listener this adapter creates.
     * Its starting value of 0 lets the first click through.
     */
    private long mLastClickTime = 0;



    public ExpandableListAdapter(Context context,
                                 List<Rows> rows
    ) {
        this._context = context;
        this.rows = rows;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The list may pass back an old row as convertView. In that case inflation is skipped and
        // only the lookups and bindings below run.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_ticket_history_child, null);
        }

        RecyclerView recyclerView = convertView.findViewById(R.id.recycle_th_child);

        // Fixed stage labels handed to the timeline adapter together with the ticket's history and
        // id. They are passed in the order they are added here.
        List<String> stringList = new ArrayList<>();

        stringList.add("Report On");
        stringList.add("Inprocess");
        stringList.add("Completed");
        stringList.add("Closed on");

        // A new nested adapter is built each time the child is shown, so it always reflects the
        // current rows entry for this group.
        ticketAdapter = new TicketHistoryTimelineAdapter(
                _context,
                rows.get(groupPosition).getHistory(),
                stringList,
                rows.get(groupPosition).getId());

        recyclerView.setLayoutManager(getLinearLayoutManager());
        recyclerView.setAdapter(ticketAdapter);

        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //mis-clicking prevention, using threshold of 1500 ms

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    // For example, an accepted click at 10000 ms blocks one at 11000 ms (1000 <
                    // 1500) but not one at 11600 ms.
                    return;
                }

                // Only accepted clicks update the timestamp, so rapid repeated taps do not stretch
                // the blocked window.
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(_context, ACTicketViewActivity.class);
                // Concatenating with an empty string turns the id into a String, so the activity
                // receives it as a string extra.
                intent.putExtra("id_ticket", "" + rows.get(groupPosition).getId());
                _context.startActivity(intent);
            }
        });

        return convertView;
    }

    private RecyclerView.LayoutManager getLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context, LinearLayoutManager.VERTICAL, false);
        return linearLayoutManager;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child: the history list built in getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rows.size();
    }

    @Override
    public int getGroupCount() {
        return rows.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_ticket_history_group, null);
        }

        TextView ticket_id = convertView.findViewById(R.id.ticket_id);
        TextView ticket_date = convertView.findViewById(R.id.ticket_date);
        TextView ticket_type = convertView.findViewById(R.id.ticket_type);
        TextView ticket_status = convertView.findViewById(R.id.ticket_status);
        TextView txt_view_more = convertView.findViewById(R.id.txt_view_more);
        TextView text_count = convertView.findViewById(R.id.text_count);
        LinearLayout lin_card = convertView.findViewById(R.id.card_ticket);
        LinearLayout txt_view_more_lin = convertView.findViewById(R.id.txt_view_more_lin);
        ImageView ivGroupIndicator = convertView.findViewById(R.id.ivGroupIndicator);


        // ExpandableListView passes the group's expanded state as the second parameter, so the
        // indicator image is in its selected state while the group is open.
        ivGroupIndicator.setSelected(isLastChild);

        // The badge is shown only for counts above zero. Its text is still set even when hidden,
        // for example to 0.
        if (rows.get(groupPosition).getChat_unread_count() > 0) {
            text_count.setVisibility(View.VISIBLE);
        } else {
            text_count.setVisibility(View.GONE);
        }

        ticket_id.setText(rows.get(groupPosition).getTicketNumber());
        text_count.setText(String.valueOf(rows.get(groupPosition).getChat_unread_count()));
        ticket_date.setText(rows.get(groupPosition).getCreatedAt());
        ticket_type.setText(rows.get(groupPosition).getSubType());
        // Status colors use exact, case-sensitive matches: Closed is green, Fixed and Completed
        // are orange, InProcess is blue and Open is red. Anything else, such as Inprocess, gets
        // the accent color.
        if (rows.get(groupPosition).getTicketStatus().equals("Closed")) {
            ticket_status.setTextColor(ContextCompat.getColor(_context, R.color.colorGreen));
        } else if (rows.get(groupPosition).getTicketStatus().equals("Fixed")) {
            ticket_status.setTextColor(ContextCompat.getColor(_context, R.color.colorOrange));
        } else if (rows.get(groupPosition).getTicketStatus().equals("Completed")) {
            ticket_status.setTextColor(ContextCompat.getColor(_context, R.color.colorOrange));
        } else if (rows.get(groupPosition).getTicketStatus().equals("InProcess")) {
            ticket_status.setTextColor(ContextCompat.getColor(_context, R.color.colorBlue));
        } else if (rows.get(groupPosition).getTicketStatus().equals("Open")) {
            ticket_status.setTextColor(ContextCompat.getColor(_context, R.color.colorRed));
        } else {
            ticket_status.setTextColor(ContextCompat.getColor(_context, R.color.colorAccent));
        }
        ticket_status.setText(rows.get(groupPosition).getTicketStatus());


        // Unlike the child-list click, this listener also passes the unread chat count as a string
        // extra. It shares the same 1500 ms window.
        txt_view_more_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //mis-clicking prevention, using threshold of 1500 ms

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(_context, ACTicketViewActivity.class);
                intent.putExtra("id_ticket", "" + rows.get(groupPosition).getId());
                intent.putExtra("chat_ticket", "" + rows.get(groupPosition).getChat_unread_count());
                _context.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are just positions, so they do not follow a ticket when the list
        // changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
