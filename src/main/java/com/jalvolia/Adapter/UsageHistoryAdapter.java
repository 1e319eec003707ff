/*
 * Lists daily usage rows beneath a fixed header row. Position 0 is the header with column titles.
 * Every later position p shows list item p-1, with p as its serial number, so the count is one
 * more than the list size. The list is held by reference and read on each bind.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.R;
import com.jalvolia.model.usagehistory.monthwise.daywise.RowsItem;

import java.util.List;

public class UsageHistoryAdapter extends RecyclerView.Adapter<UsageHistoryAdapter.ViewHolder> {
    public  static  final  String TAG= UsageHistoryAdapter.class.getSimpleName();
    // Context
    Context context;
 List<RowsItem> show;
    public UsageHistoryAdapter(Context mContext, List<RowsItem> show) {
        context=mContext;
        this.show = show;
    }

    @Override
    public UsageHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup mPlayBarItem, int mViewType) {
        View mPlayBarLayout = LayoutInflater.from(mPlayBarItem.getContext()).inflate(R.layout.li_item_useage_history,mPlayBarItem,false);
        UsageHistoryAdapter.ViewHolder playbarViewHolder = new UsageHistoryAdapter.ViewHolder(mPlayBarLayout);
        return playbarViewHolder;
    }

    @Override
    public void onBindViewHolder(final UsageHistoryAdapter.ViewHolder mViewHolder, final int mPosition) {
        // Position 0 shows column titles instead of data. When the list is empty, this header is
        // the only row shown.
        if (mPosition==0){
            mViewHolder.txt_download.setText("Download");
            mViewHolder.txt_upload.setText("Upload");
            mViewHolder.txt_total.setText("Total");
            mViewHolder.txt_sno.setText("SNO");
        }else {
            // Shifts by one because the header takes position 0. For example, position 3 shows
            // show.get(2) with serial "3".
            mViewHolder.txt_download.setText(show.get((mPosition-1)).getDownloadUsage());
            mViewHolder.txt_upload.setText(show.get(mPosition-1).getUploadUsage());
            mViewHolder.txt_total.setText(show.get(mPosition-1).getTotalUsage());
            // Serial numbers start at 1 because they equal the adapter position.
            mViewHolder.txt_sno.setText(String.valueOf(mPosition));
        }

    }
    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still yields one row. A null list throws
        // here.
        return show.size()+1;
    }
    /**
     * Holds the four column text views, which are looked up once per inflated row and reused when
     * the row is rebound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_sno,txt_download,txt_upload,txt_total;
        ViewHolder(final View mItemView){
            super(mItemView);

            txt_sno=itemView.findViewById(R.id.txt_sno);
            txt_download=itemView.findViewById(R.id.txt_download);
            txt_upload=itemView.findViewById(R.id.txt_upload);
            txt_total=itemView.findViewById(R.id.txt_total);
        }
        }
        }
