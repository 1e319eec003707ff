/*
 * Shows one row per month of usage. Each row gets the month, its start and end dates, and a
 * three-bar chart of total, download and upload volume in gigabytes. The adapter keeps the list it
 * was given and reads from it by position on every bind, so list changes appear only after the
 * RecyclerView rebinds. Tapping a row's info text builds a report address from stored session
 * values and the row's dates, then opens ACOnlineViewActivity with that address and the row's
 * figures. Taps within 1.5 seconds of the last accepted one are ignored.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACOnlineViewActivity;
import com.jalvolia.R;
import com.jalvolia.model.usagehistory.monthwise.UsageMonthWiseResponse;
import com.jalvolia.utils.Prefs;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.ViewHolder> {
    public static final String TAG = UsageAdapter.class.getSimpleName();
    // Context
    Context contextUsageAdapter;
    /**
     * Held by reference, not copied. getItemCount and every bind read this same list.
     */
    List<UsageMonthWiseResponse> usageArray;
    /**
     * Time of the last accepted tap, from elapsedRealtime in milliseconds. All rows of this
     * adapter share it, so a tap on one row also blocks taps on other rows for 1.5 s. Starting at
     * zero lets the first tap through once the device has been up more than 1.5 s.
     */
    private long mLastClickTime = 0;

    public UsageAdapter(Context mContext, List<UsageMonthWiseResponse> usageArray) {
        contextUsageAdapter = mContext;
        this.usageArray = usageArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup mPlayBarItem, int mViewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it; the RecyclerView attaches it later.
        View mPlayBarLayout = LayoutInflater.from(mPlayBarItem.getContext()).inflate(R.layout.li_item_usage, mPlayBarItem, false);
        ViewHolder playbarViewHolder = new ViewHolder(mPlayBarLayout, mViewType){
        };
        return playbarViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder mViewHolder, final int mPosition) {
        mViewHolder.usage_start_date.setText(usageArray.get(mPosition).getStartDate());
        mViewHolder.usage_end_date.setText(usageArray.get(mPosition).getEndDate());
        mViewHolder.usage_date.setText(usageArray.get(mPosition).getMonth());
        ArrayList<BarEntry> entries = new ArrayList<>();
        float total, download, upload;
        // Converts bytes to gigabytes by dividing by 1024³ = 1,073,741,824; for example,
        // 5,368,709,120 bytes gives 5.0. The total arrives as a number, but download and upload
        // arrive as strings and are parsed first. A non-numeric string makes Float.parseFloat
        // throw and fails the bind.
        total = (usageArray.get(mPosition).getTotalUsageInBytes() / (float) (1024L * 1024 * 1024));
        // 1073741824 is the same 1024³ used for the total, so all three bars share one unit.
        download = Float.parseFloat(usageArray.get(mPosition).getTotalDownloadInBytes()) / (float) 1073741824;
        upload = Float.parseFloat(usageArray.get(mPosition).getTotalUploadInBytes()) / (float) 1073741824;
        // The second BarEntry argument is the x index into labels. Index 2 is "Usage", 1 is
        // "Download" and 0 is "Upload", so each value lines up with its name even though entries
        // are added in the opposite order.
        entries.add(new BarEntry(total, 2));
        entries.add(new BarEntry(download, 1));
        entries.add(new BarEntry(upload, 0));
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Upload");
        labels.add("Download");
        labels.add("Usage");
        BarDataSet dataset = new BarDataSet(entries, "Monthwise Report");
        // Runs on every bind, so the 3-second rise replays whenever a recycled row is bound again.
        mViewHolder.chart.animateY(3000);
        // An empty description keeps the chart from showing its default description text.
        mViewHolder.chart.setDescription("");

        BarData data = new BarData(labels, dataset);
        // Colours follow the order the entries were added: red for total, green for download, blue
        // for upload.
        dataset.setColors(new int[]{ContextCompat.getColor(contextUsageAdapter, R.color.colorRed), ContextCompat.getColor(contextUsageAdapter, R.color.colorGreen),
            ContextCompat.getColor(contextUsageAdapter, R.color.colorBlue)});
        mViewHolder.chart.setData(data);
        // Each bind sets a new listener, replacing the one left from the row's previous item. The
        // listener reads the list at the captured mPosition when tapped.
        mViewHolder.usage_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 1500 ms of the last accepted one is dropped, so a quick double tap
                // opens the activity only once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Session values come from Prefs with "0" passed as the default. The start and end
                // dates are appended exactly as the model returns them.
                String url = "https://portal.example/admin/pdfSessionMobileView.php?customer_id=" + Prefs.getString("customer_id", "0") + "&ca_id=" + Prefs.getString("user_id", "0") + "&ca_token=" + Prefs.getString("user_token", "0") + "&start_date=" + usageArray.get(mPosition).getStartDate() + "&end_date=" + usageArray.get(mPosition).getEndDate();
                Intent i = new Intent(contextUsageAdapter, ACOnlineViewActivity.class);
                // These extra keys must match what ACOnlineViewActivity reads. The usage figure
                // goes under the key "usgae" as written, so any reader must use that exact
                // spelling.
                i.putExtra("pdf_url", url);
                i.putExtra("start_date", usageArray.get(mPosition).getStartDate());
                i.putExtra("end_date", usageArray.get(mPosition).getEndDate());
                i.putExtra("upload", usageArray.get(mPosition).getTotalUpload());
                i.putExtra("download", usageArray.get(mPosition).getTotalDownload());
                i.putExtra("usgae", usageArray.get(mPosition).getTotalUsage());
                i.putExtra("month", usageArray.get(mPosition).getMonth());

                contextUsageAdapter.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return usageArray.size();
    }

    /**
     * Caches the row's four text views and its chart, so binding needs no repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView usage_date, usage_start_date, usage_end_date, usage_info;
        BarChart chart;

        ViewHolder(final View mItemView, int mViewtype) {
            super(mItemView);
            // Each ID must exist in li_item_usage; otherwise findViewById returns null and the
            // first bind throws NullPointerException.
            chart = itemView.findViewById(R.id.barchart);
            usage_date = itemView.findViewById(R.id.usage_date);
            usage_start_date = itemView.findViewById(R.id.usage_start_date);
            usage_end_date = itemView.findViewById(R.id.usage_end_date);
            usage_info = itemView.findViewById(R.id.usage_info);
        }
    }

}
