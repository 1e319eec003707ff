/*
 * Shows available broadband plans as coloured cards and lets the user request a switch to one of
 * them. onBindViewHolder fills price, name, speed, usage limit and post-limit speed for each
 * Show1Response, picks one of three colour themes from the position, and wires the upgrade button.
 * A tap passes a shared debounce, a Yes/No dialog confirms, and requestPlanChange then sends the
 * plan id to the server. A successful reply opens ACOtpActivity, while other outcomes show a
 * toast. The loader is shown before the request and hidden in every callback path.
 */
package com.jalvolia.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACOtpActivity;
import com.jalvolia.Dialog.CustomAlertDialog;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.plans.t1.Show1Response;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BroadBandAdapter extends RecyclerView.Adapter<BroadBandAdapter.ViewHolder> {

    public static final String TAG = "BroadBandAdapter";
    Context contextBroadBandAdapter;
    List<Show1Response> show;
    String crm_url;
    /**
     * Time of the last accepted upgrade tap, shared across all rows, so a tap on one card also
     * blocks taps on every other card for the threshold window.
     */
    private long mLastClickTime = 0;

    public BroadBandAdapter(Context contextBroadBandAdapter, List<Show1Response> show, String crm_url) {
        this.contextBroadBandAdapter = contextBroadBandAdapter;
        this.show = show;
        this.crm_url = crm_url;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        View mItemView = mLayoutInflater.inflate(R.layout.li_item_broadband_jio, parent, false);
        return new ViewHolder(mItemView);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.broadBandAmount.setText(String.valueOf(show.get(position).getPlanPrice()));
        holder.broad_name.setText(String.valueOf(show.get(position).getDisplayName()));
        // Limits above 1000 are shown as Unlimited; otherwise the raw number gets an mbps suffix,
        // so 1500 reads Unlimited and 100 reads 100mbps. A limit of exactly 1000 still shows
        // 1000mbps.
        if (show.get(position).getUsageLimit()>1000){
            holder.txtBroadbandMpbs.setText("Unlimited");
        }else {
            holder.txtBroadbandMpbs.setText(show.get(position).getUsageLimit() + "mbps");
        }
        // Speed and post-limit (FUP) labels are read through the nested bandwidth objects without
        // a check, so every plan must carry both.
        holder.txtBroadbandSpeed.setText(String.valueOf(show.get(position).getBandwidthJoin().getBandwidthName()));
        holder.txtBroadbandFup.setText(String.valueOf(show.get(position).getPostBandwidthJoin().getBandwidthName()));

        // The theme cycles by position modulo 3: remainder 1 is teal, 2 is yellow and 0 is blue,
        // so positions 0 to 5 run blue, teal, yellow, blue, teal, yellow. Each branch sets the
        // same six properties, which keeps a recycled card from keeping the previous row's
        // colours.
        if (position %3 == 1 ){
            holder.layout_design.setBackground(contextBroadBandAdapter.getResources().getDrawable(R.drawable.bg_broadband_teal));
            holder.btn_upgarde.setBackgroundTintList(contextBroadBandAdapter.getResources().getColorStateList(R.color.bg_teal));
            holder.broad_name.setBackgroundTintList(contextBroadBandAdapter.getResources().getColorStateList(R.color.bg_teal_back));
            holder.txtBroadbandMpbs.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_teal));
            holder.txtBroadbandFup.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_teal));
            holder.txtBroadbandSpeed.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_teal));
        }
        else if (position %3 == 2){
            holder.layout_design.setBackground(contextBroadBandAdapter.getResources().getDrawable(R.drawable.bg_broadband_yellow));
            holder.btn_upgarde.setBackgroundTintList(contextBroadBandAdapter.getResources().getColorStateList(R.color.bg_yellow));
            holder.broad_name.setBackgroundTintList(contextBroadBandAdapter.getResources().getColorStateList(R.color.bg_yellow_back));
            holder.txtBroadbandMpbs.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_yellow));
            holder.txtBroadbandFup.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_yellow));
            holder.txtBroadbandSpeed.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_yellow));
        }
        else {
            holder.layout_design.setBackground(contextBroadBandAdapter.getResources().getDrawable(R.drawable.bg_broadband));
            holder.btn_upgarde.setBackgroundTintList(contextBroadBandAdapter.getResources().getColorStateList(R.color.bg_blue));
            holder.broad_name.setBackgroundTintList(contextBroadBandAdapter.getResources().getColorStateList(R.color.bg_blue_back));
            holder.txtBroadbandMpbs.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_blue));
            holder.txtBroadbandFup.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_blue));
            holder.txtBroadbandSpeed.setTextColor(contextBroadBandAdapter.getResources().getColor(R.color.bg_blue));
        }

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_home_banner);
        options.centerCrop();

        holder.btn_upgarde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Nothing is sent until the user confirms; both buttons dismiss the dialog, and
                // only Yes starts the request.
                final CustomAlertDialog mAlert = new CustomAlertDialog(contextBroadBandAdapter, R.style.PauseDialog);
                mAlert.setTitle("Plan Upgrade");
                mAlert.setMessage("Do you want to change plan?");
                mAlert.setPositveButton("Yes", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();
                        // The plan id is read from the position captured at bind time and sent as
                        // a string.
                        requestPlanChange(String.valueOf(show.get(position).getId()));
                    }
                });
                mAlert.setNegativeButton("No", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();
                    }
                });
                mAlert.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return show.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView broadBandAmount = itemView.findViewById(R.id.broadband_price);
        TextView txtBroadbandMpbs = itemView.findViewById(R.id.txt_broadband_mpbs);
        TextView txtBroadbandSpeed = itemView.findViewById(R.id.txt_broadband_speed);
        TextView txtBroadbandFup = itemView.findViewById(R.id.txt_broadband_fup);
        CardView card_plan = itemView.findViewById(R.id.card_plan);
        LinearLayout layout_design = itemView.findViewById(R.id.layout_design);
        TextView broad_name = itemView.findViewById(R.id.broad_name);
        Button btn_upgarde = itemView.findViewById(R.id.btn_upgarde);
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Holds the most recent plan-change call; each request replaces it.
     */
    Call<BasicResponse> basicResponseCall;
    /* requests a plan change and opens the OTP screen on success */
    private void requestPlanChange(String planId){
        // With no network the method returns without showing the loader, a message or making any
        // request.
        if (NetWorkUtil.isNetworkConnected(contextBroadBandAdapter)){
            Loader.showLoad(contextBroadBandAdapter, true);
            // Customer id and user id fall back to 0 and the token to empty when missing from
            // Prefs; the last argument marks the request as coming from android.
            basicResponseCall = ApiClient.getClient().create(ApiInterface.class).createPlanScheduleRequest(Prefs.getString("customer_id","0"),Prefs.getString("user_id","0"),Prefs.getString("user_token",""),planId,"android");
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A missing body, as with an error HTTP status, is routed into onFailure with
                    // the status code in the message, so the loader still gets hidden and the user
                    // sees the generic failure toast.
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }
                    // On success the OTP screen is opened with user_name set to changePlan;
                    // otherwise the server's alert text is shown.
                    if (response.body().isSuccess()){
                        Intent intent = new Intent(contextBroadBandAdapter, ACOtpActivity.class);
                        intent.putExtra("user_name", "changePlan");
                        contextBroadBandAdapter.startActivity(intent);
                    }
                    else {
                        Toast.makeText(contextBroadBandAdapter, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    // Reached after both branches above, so the loader closes whether or not the
                    // change was accepted.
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
