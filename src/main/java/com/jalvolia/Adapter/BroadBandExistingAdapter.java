/*
 * Lists the user's pending plan-change requests, each OriginalItem showing its plan name, change
 * date and status, with a cancel control per row. A cancel tap passes a debounce shared by all
 * rows and calls cancelPlanChangeRequest, which sends the stored customer, user and token to the
 * server. On success the app returns to ACDashboardActivity and closes the current screen.
 * Failures keep the user on this screen and show a toast.
 */
package com.jalvolia.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACDashboardActivity;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.plans.t2.OriginalItem;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadBandExistingAdapter extends RecyclerView.Adapter<BroadBandExistingAdapter.ViewHolder> {

    public static final String TAG = "BroadBandExistingAdapter";
    Context contextBroadBandAdapter;
    List<OriginalItem> show;
    /**
     * Shared across rows: an accepted cancel tap on any row blocks cancel taps on every row for
     * 1500 ms.
     */
    private long mLastClickTime = 0;
    public BroadBandExistingAdapter(Context contextBroadBandAdapter, List<OriginalItem> show) {
        this.contextBroadBandAdapter = contextBroadBandAdapter;
        this.show = show;
    }
    @NonNull
    @Override
    public BroadBandExistingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mItemView = mLayoutInflater.inflate(R.layout.li_item_broadband_exiting, parent, false);
        return new ViewHolder(mItemView);
    }
    @Override
    public void onBindViewHolder(@NonNull final BroadBandExistingAdapter.ViewHolder holder, final int position) {
        holder.broadband_name.setText(String.valueOf(show.get(position).getDisplayName()));
        holder.txt_broadband_change_date.setText(String.valueOf(show.get(position).getPlanChangeDate()));
        holder.txt_broadband_status.setText(String.valueOf(show.get(position).getStatus()));
        // The request built from this tap carries no plan id or position, so each row's cancel
        // control sends the same request.
        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 1500 ms window as the upgrade button: a tap 1,000 ms after the last
                // accepted one is ignored and does not reset the clock.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                cancelPlanChangeRequest();
            }
        });
    }

    @Override
    public int getItemCount() {
        return show.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView broadband_name = itemView.findViewById(R.id.broadband_name);
        TextView txt_broadband_change_date = itemView.findViewById(R.id.txt_broadband_change_date);
        TextView txt_broadband_status = itemView.findViewById(R.id.txt_broadband_status);
        LinearLayout img_cancel = itemView.findViewById(R.id.img_cancel);
        CardView card_plan = itemView.findViewById(R.id.card_plan);
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    Call<BasicResponse> basicResponseCall;
    /**
     * Requires the adapter's context to be an Activity, since success finishes it through a cast.
     */
    private void cancelPlanChangeRequest(){
        // Without network the tap has no visible effect.
        if (NetWorkUtil.isNetworkConnected(contextBroadBandAdapter)){
            Loader.showLoad(contextBroadBandAdapter, true);
            // Missing Prefs values fall back to empty strings here, not the 0 used for plan-change
            // requests.
            basicResponseCall = ApiClient.getClient().create(ApiInterface.class).cancelPlanChangeRequest(Prefs.getString("customer_id",""),Prefs.getString("user_id",""),Prefs.getString("user_token",""),"android");
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: "+ new Gson().toJson(response.body()));
                    // A null body, as on an error HTTP status, goes to onFailure with the code so
                    // the loader is still hidden.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // The dashboard is started before this screen finishes so the user lands
                    // there, and the server's alert is toasted on top.
                    if (response.body().isSuccess()){
                        Intent intent = new Intent(contextBroadBandAdapter, ACDashboardActivity.class);
                        contextBroadBandAdapter.startActivity(intent);
                        ((Activity) contextBroadBandAdapter).finish();
                        Toast.makeText(contextBroadBandAdapter, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // A rejected cancel leaves the list as it was and only shows the alert.
                        Toast.makeText(contextBroadBandAdapter, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    // Hides the loader on both outcomes.
                    Loader.showLoad(contextBroadBandAdapter, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(contextBroadBandAdapter, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(contextBroadBandAdapter, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
