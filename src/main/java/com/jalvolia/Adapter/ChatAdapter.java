/*
 * Shows ticket chat messages in a RecyclerView, laying out each message as support side or
 * customer side by its getChatBy value. getItemViewType passes that value to onCreateViewHolder,
 * which inflates the support layout for 1 and the customer layout for any other value.
 * onBindViewHolder repeats the same test to cast the holder and call its bind. Both holder types
 * read straight from the shared list by position, so RecyclerView must be told whenever that list
 * changes.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.ticket.chat.Rows;
import com.jalvolia.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    List<Rows> list;
    /**
     * This is the getChatBy value that picks the support-side layout. Every other value is treated
     * as outgoing, not just MESSAGE_TYPE_OUT.
     */
    public static final int MESSAGE_TYPE_IN = 1;
    public static final int MESSAGE_TYPE_OUT = 0;

    public ChatAdapter(Context context, List<Rows> chatResponse) {
        this.context = context;
        this.list = chatResponse;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The else branch catches every value except MESSAGE_TYPE_IN. For example, a getChatBy of
        // 2 still gets the customer layout.
        if (viewType == MESSAGE_TYPE_IN) {
            return new MessageInViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_support, parent, false));
        } else {//message out
            return new MessageOutViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_customer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This test matches the one in onCreateViewHolder, so each cast matches the holder type
        // that RecyclerView created for this position's view type.
        if (list.get(position).getChatBy() == MESSAGE_TYPE_IN) {
            MessageInViewHolder messageInViewHolder = (MessageInViewHolder) holder;
            messageInViewHolder.bind(position);
        } else {
            MessageOutViewHolder outViewHolder = (MessageOutViewHolder) holder;
            outViewHolder.bind(position);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getChatBy();
    }

    private class MessageInViewHolder extends RecyclerView.ViewHolder {
        /**
         * txt_person exists only on the incoming side, where it shows the staff name.
         */
        TextView messageTV, dateTV, txt_person;
        ImageView chat_image;

        MessageInViewHolder(View view) {
            super(view);

            messageTV = view.findViewById(R.id.message_text);
            dateTV = view.findViewById(R.id.date_text);
            txt_person = view.findViewById(R.id.txt_person);
            chat_image = view.findViewById(R.id.chat_image);

        }

        void bind(int position) {
            messageTV.setText(list.get(position).getContent());
            dateTV.setText(list.get(position).getCreatedAt());
            txt_person.setText(list.get(position).getStaff_name());

            // Visibility is set in both branches because holders are recycled. Without the reset,
            // a message view hidden for an image-only message would stay hidden when the holder is
            // reused for a text message.
            if (Utils.isEmpty(list.get(position).getContent())) {
                messageTV.setVisibility(View.GONE);
            } else {
                messageTV.setVisibility(View.VISIBLE);
            }

            // Logs the raw image value before it is checked, so null and empty values also show up
            // in the log.
            Log.d(TicketAdapter.TAG, "bind:getImage " + list.get(position).getImage());

            // Null and zero-length image values both hide the image view. Only a non-empty value
            // makes it visible and starts a load.
            if (list.get(position).getImage() == null) {
                chat_image.setVisibility(View.GONE);
            } else {
                if (list.get(position).getImage().length() == 0) {
                    chat_image.setVisibility(View.GONE);
                } else {
                    chat_image.setVisibility(View.VISIBLE);
                    // The banner drawable is shown as a placeholder until Glide finishes loading,
                    // and the picture is center-cropped into the view.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.ic_home_banner);
                    requestOptions.centerCrop();
                    Glide.with(context).load(list.get(position).getImage()).apply(requestOptions).into(chat_image);

                }
            }

        }
    }

    private class MessageOutViewHolder extends RecyclerView.ViewHolder {
        TextView messageTV, dateTV;
        ImageView chat_image;

        MessageOutViewHolder(View view) {
            super(view);

            messageTV = view.findViewById(R.id.messagetext);
            dateTV = view.findViewById(R.id.datetext);
            chat_image = view.findViewById(R.id.chat_image);


        }

        /**
         * Works the same way as the incoming bind without the staff name, using this layout's own
         * message and date view ids.
         */
        void bind(int position) {
            messageTV.setText(list.get(position).getContent());
            dateTV.setText(list.get(position).getCreatedAt());
            if (Utils.isEmpty(list.get(position).getContent())) {
                messageTV.setVisibility(View.GONE);
            } else {
                messageTV.setVisibility(View.VISIBLE);
            }

            // As on the incoming side, null and zero-length image values both hide the view, so a
            // recycled holder never keeps an earlier message's picture visible.
            if (list.get(position).getImage() == null) {
                chat_image.setVisibility(View.GONE);
            } else {
                if (list.get(position).getImage().length() == 0) {
                    chat_image.setVisibility(View.GONE);
                } else {
                    chat_image.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.ic_home_banner);
                    requestOptions.centerCrop();
                    Glide.with(context).load(list.get(position).getImage()).apply(requestOptions).into(chat_image);

                }
            }
        }
    }
}
