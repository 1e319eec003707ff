/*
 * Lists invoices as li_item_billing rows with date, invoice number, total amount and a payment
 * status, and lets the user open each invoice's document through an ACTION_VIEW intent. Views are
 * looked up in holder field initialisers, and onBindViewHolder fills them and attaches the click
 * handler for the row's position.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.invoice.RowsItem;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.ViewHolder> {

    public static final String TAG = "BillingAdapter";
    Context contextBillingAdapter;
    List<RowsItem> invoicearray;
    public BillingAdapter(Context contextBillingAdapter, List<RowsItem> invoicearray) {
          this.contextBillingAdapter = contextBillingAdapter;
          this.invoicearray = invoicearray;
    }

    @NonNull
    @Override
    public BillingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mItemView = mLayoutInflater.inflate(R.layout.li_item_billing, parent, false);
        return new ViewHolder(mItemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final BillingAdapter.ViewHolder holder, final int position) {
        holder.billing_date.setText(invoicearray.get(position).getCreatedAt());
        holder.billing_transaction_id.setText(invoicearray.get(position).getInvoiceNum());
        holder.billing_amount.setText(String.valueOf(invoicearray.get(position).getTotalAmount()));

        // Status is derived by comparing the total with the paid amount: a total of 500 with 500
        // paid shows Success, while 500 with 200 paid, or any other mismatch, shows Pending.
        if (invoicearray.get(position).getTotalAmount() == invoicearray.get(position).getPaidAmount()){
            holder.billing_status.setText("Success");

        }else {
            holder.billing_status.setText("Pending");
        }

        // The listener is replaced on each bind and captures this bind's position, so a tap opens
        // the invoice path of the row last bound to this holder; the path is parsed as a URI and
        // handed to whatever activity handles viewing it.
        holder.txt_view_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(invoicearray.get(position).getInvoicePath()));
                contextBillingAdapter.startActivity(browserIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoicearray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initialisers run right after super(mItemView) has set itemView, so each lookup
         * sees the inflated row.
         */
        TextView billing_date = itemView.findViewById(R.id.billing_date);
        TextView billing_transaction_id = itemView.findViewById(R.id.billing_transaction_id);
        TextView billing_status = itemView.findViewById(R.id.billing_status);
        TextView billing_amount = itemView.findViewById(R.id.billing_amount);
        TextView txt_view_bill = itemView.findViewById(R.id.txt_view_bill);


        ViewHolder(View mItemView, int viewType) {
            super(mItemView);
        }
    }
}
