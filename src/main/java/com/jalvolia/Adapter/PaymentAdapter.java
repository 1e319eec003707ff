/*
 * Shows payment records as a vertical timeline, one row per RowsItem, with date, tracking id,
 * amount, payment mode and order status. getItemViewType feeds TimelineView's line type into
 * onCreateViewHolder, and the ViewHolder constructor draws the line ends from it once. Tapping a
 * row's receipt control opens ACInvoiceViewActivity with that payment's id, guarded against
 * repeated taps.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACInvoiceViewActivity;
import com.jalvolia.R;
import com.jalvolia.model.payment.RowsItem;
import com.jalvolia.utils.Utils;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    public static final String TAG = "PaymentAdapter";
    Context contextPaymentAdapter;
    /**
     * Shared by every row's receipt control, so one accepted tap blocks taps on all rows for 1500
     * ms.
     */
    private long mLastClickTime = 0;
    List<RowsItem> paymentArray;

    public PaymentAdapter(Context context, List<RowsItem> show) {
        contextPaymentAdapter = context;
        paymentArray = show;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_item_payment, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position and item count, so RecyclerView keeps separate holder
        // pools for each kind, and a holder whose line ends were fixed in its constructor is only
        // reused for rows of the same kind.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + paymentArray.get(position).getPaymentDate());
        // The same payment date is shown twice: formatted by Utils in payment_date and raw in
        // txt_date_id.
        holder.payment_date.setText(Utils.dateformatddMMMyyyyHHSS(paymentArray.get(position).getPaymentDate()));
        holder.payment_transaction_id.setText(paymentArray.get(position).getTrackingId());
        holder.payment_amount.setText(String.valueOf(paymentArray.get(position).getAmount()));
        // The payment mode goes into payment_status and the order status into payment_status_id.
        holder.payment_status.setText(paymentArray.get(position).getPaymentMode());
        holder.payment_status_id.setText(paymentArray.get(position).getOrderStatus());
        holder.txt_date_id.setText(paymentArray.get(position).getPaymentDate());
        holder.view_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within 1.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The id is passed as a string under the key id_payment, which the invoice screen
                // reads.
                Intent viewDetails = new Intent(contextPaymentAdapter, ACInvoiceViewActivity.class);
                viewDetails.putExtra("id_payment", String.valueOf(paymentArray.get(position).getId()));
                contextPaymentAdapter.startActivity(viewDetails);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TimelineView mTimelineView;
        TextView payment_date;
        TextView payment_transaction_id;
        TextView payment_status;
        TextView payment_amount;
        TextView payment_status_id;
        TextView txt_date_id;
        LinearLayoutCompat view_receipt;

        ViewHolder(View view, int viewType) {
            super(view);
            mTimelineView = itemView.findViewById(R.id.timeline);
            // Called once per holder right after the timeline view is found; viewType never
            // changes for this holder.
            mTimelineView.initLine(viewType);
            payment_date = itemView.findViewById(R.id.payment_date);
            payment_transaction_id = itemView.findViewById(R.id.payment_transaction_id);
            payment_status = itemView.findViewById(R.id.payment_status);
            payment_amount = itemView.findViewById(R.id.payment_amount);
            payment_status_id = itemView.findViewById(R.id.payment_status_id);
            txt_date_id = itemView.findViewById(R.id.txt_date_id);
            view_receipt = itemView.findViewById(R.id.view_receipt);
        }
    }
}
