/*
 * Lists help topics as tappable cards, each showing its query text, and routes a tap by the
 * topic's numeric id. Ids 6, 4 and 5 open fixed screens with no extras. Every other id opens
 * ACTicketProcessActivity, carrying that id and the query text.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACCreateTicketActivity;
import com.jalvolia.Activities.ACProfileViewActivity;
import com.jalvolia.Activities.ACTicketProcessActivity;
import com.jalvolia.Fragment.TransactionFragment;
import com.jalvolia.R;
import com.jalvolia.model.ticket.listalter.Queries;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")

public class TicketHelpSupportAdapter extends RecyclerView.Adapter<TicketHelpSupportAdapter.ViewHolder>

{
    public static final String TAG = TicketHelpSupportAdapter.class.getSimpleName();
    private final long mLastClickTime = 0;
    Context context;
    List<Queries> rows;



    public TicketHelpSupportAdapter(Context applicationContext, List<Queries> lis_ticket) {
        this.context = applicationContext;
        this.rows = lis_ticket;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_item_ticket_help, parent, false);

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final TicketHelpSupportAdapter.ViewHolder holder, final int position) {

        holder.ticket_id.setText(rows.get(position).getQueries());



            holder.card_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Routing depends on the id alone, not on the query text. Id 6 starts
                    // ACCreateTicketActivity, 4 builds an intent naming TransactionFragment, and 5
                    // starts ACProfileViewActivity.
                    if (rows.get(position).getId() == 6) {
                        Intent intent = new Intent(context, ACCreateTicketActivity.class);
                        context.startActivity(intent);
                    }else if (rows.get(position).getId() == 4) {
                        Intent intent = new Intent(context, TransactionFragment.class);
                        context.startActivity(intent);
                    } else if (rows.get(position).getId() == 5) {
                        Intent intent = new Intent(context, ACProfileViewActivity.class);
                        context.startActivity(intent);
                    }
                    else {
                        // For example, a topic with id 2 and query text Q sends "id_tickets" as
                        // the string "2" and "id_tickets_quries" as Q. Both are String extras, so
                        // the next screen must read them by these exact keys.
                        Intent intent = new Intent(context, ACTicketProcessActivity.class);
                        intent.putExtra("id_tickets",String.valueOf(rows.get(position).getId()));
                        intent.putExtra("id_tickets_quries",rows.get(position).getQueries());
                        context.startActivity(intent);
                    }
                }
            });


    }

    @Override
    public int getItemCount() {
        return rows.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Field initialisers run once super(itemView) has set itemView, so these lookups search
         * the inflated card. Only ticket_id and card_ticket are looked up.
         */
        TextView ticket_id = itemView.findViewById(R.id.ticket_id);
        TextView ticket_date ;
        TextView ticket_type;
        TextView ticket_status;
        LinearLayout card_ticket = itemView.findViewById(R.id.card_ticket);


        ViewHolder(View itemView, int viewType) {
            super(itemView);

           }

    }


}
