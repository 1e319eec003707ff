/*
 * Shows a list of tickets as cards, one card per Rows entry, each with its number, creation date,
 * sub-type and a status whose colour comes from the status text, and opens ACTicketViewActivity
 * for a tapped card. The adapter keeps a reference to the list it was given, so getItemCount and
 * each bind read that list at the time they are called. onCreateViewHolder inflates the card, the
 * holder looks up its views as fields, and onBindViewHolder fills them and sets a click listener
 * that reads the row through the position captured at bind time.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACTicketViewActivity;
import com.jalvolia.R;
import com.jalvolia.model.ticket.ListNew.Rows;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder>

{
    public static final String TAG = TicketAdapter.class.getSimpleName();
    Context context;
    List<Rows> rows;

    /**
     * Time of the last accepted card tap, in elapsed-realtime milliseconds. One value serves the
     * whole adapter, so a tap on any card within 1.5 s of an accepted tap on any other card is
     * also dropped.
     */
    private long mLastClickTime = 0;

    public TicketAdapter(Context applicationContext, List<Rows> lis_ticket) {
        this.context = applicationContext;
        this.rows = lis_ticket;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_item_ticket, parent, false);

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketAdapter.ViewHolder holder, final int position) {

        holder.ticket_id.setText(rows.get(position).getTicketNumber());
        holder.ticket_date.setText(rows.get(position).getCreatedAt());
        holder.ticket_type.setText(rows.get(position).getSubType());
        // Status text must match exactly, case included. "Fixed" and "Completed" share orange, and
        // any other value, such as "closed", falls through to the accent colour.
        if (rows.get(position).getTicketStatus().equals("Closed")) {
            holder.ticket_status.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        } else if (rows.get(position).getTicketStatus().equals("Fixed")) {
            holder.ticket_status.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if (rows.get(position).getTicketStatus().equals("Completed")) {
            holder.ticket_status.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
        } else if (rows.get(position).getTicketStatus().equals("InProcess")) {
            holder.ticket_status.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
        } else if (rows.get(position).getTicketStatus().equals("Open")) {
            holder.ticket_status.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
        else {
            holder.ticket_status.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        holder.ticket_status.setText(rows.get(position).getTicketStatus());
        holder.card_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                // The time is recorded only after a tap passes the check. For taps at 10000, 11000
                // and 11600 ms, the second is ignored because 1000 < 1500, and the third opens the
                // screen because 1600 ≥ 1500.
                mLastClickTime = SystemClock.elapsedRealtime();



                Intent intent = new Intent(context, ACTicketViewActivity.class);
                // Concatenation turns the id into a String, so the receiving screen must read
                // "id_ticket" as a string extra.
                intent.putExtra("id_ticket", "" + rows.get(position).getId());

                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * These field initialisers run after super(itemView) returns, so itemView is already set
         * when findViewById is called.
         */
        TextView ticket_id = itemView.findViewById(R.id.ticket_id);
        TextView ticket_date = itemView.findViewById(R.id.ticket_date);
        TextView ticket_type = itemView.findViewById(R.id.ticket_type);
        TextView ticket_status = itemView.findViewById(R.id.ticket_status);
        LinearLayout card_ticket = itemView.findViewById(R.id.card_ticket);


        ViewHolder(View itemView, int viewType) {
            super(itemView);


        }

    }


}
