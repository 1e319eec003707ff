/*
 * Lists diagnosis questions as a vertical timeline, each row showing a question and its response
 * beside a marker chosen from the entry's colour. getItemViewType asks TimelineView for a type
 * based on the row's position and the list size. onCreateViewHolder hands that type to the holder,
 * which passes it to initLine so the connecting line suits the row's place in the list.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.ticket.createhelp.Questions;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class TicketDiagnoseAdapter extends RecyclerView.Adapter<TicketDiagnoseAdapter.ViewHolder>

{
    public static final String TAG = TicketDiagnoseAdapter.class.getSimpleName();
    Context context;
    List<Questions> ticketHelpResponses;



    public TicketDiagnoseAdapter(Context applicationContext, List<Questions> ticket_diagnose_) {
        this.context = applicationContext;
        this.ticketHelpResponses = ticket_diagnose_;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_item_ticket_diagnose, parent, false);

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TicketDiagnoseAdapter.ViewHolder holder, final int position) {
        // Only the exact strings "Green" and "Red" pick the process and cancel markers. Any other
        // colour, including the same word in a different case, gets the yellow marker.
        if (ticketHelpResponses.get(position).getColor().equals("Green")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.checked_process));
        } else if (ticketHelpResponses.get(position).getColor().equals("Red")) {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.checked_cancel));
        } else {
            holder.mTimelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.checked_yellow));
        }

        // The view with id tictket_id carries the response text, and ticket_head carries the
        // question.
        holder.tictket_id.setText(ticketHelpResponses.get(position).getResponse());
        holder.ticket_head.setText(ticketHelpResponses.get(position).getQuery());


    }

    /**
     * RecyclerView reuses a holder only for rows of the same view type, so a line set up once in
     * the holder's constructor stays right for every row that holder is bound to.
     */
    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return ticketHelpResponses.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout card_ticket;
        TextView ticket_type;
        public TimelineView mTimelineView;
        TextView ticket_status,tictket_id;
        TextView ticket_head;


        ViewHolder(View itemView, int viewType) {
            super(itemView);
            tictket_id = itemView.findViewById(R.id.tictket_id);
            mTimelineView = itemView.findViewById(R.id.timeline);
            ticket_head = itemView.findViewById(R.id.ticket_head);

            mTimelineView.initLine(viewType);

        }

    }


}
