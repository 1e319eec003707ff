/*
 * Shows customer accounts as RecyclerView rows and lets the user switch to one or delete one, each
 * only after a Yes/No CustomAlertDialog. Switching goes through loginToken, which requests a token
 * and, on success, writes the chosen account into Prefs, opens ACDashboardActivity and finishes
 * the host activity. Deleting goes through accountDelete, which calls the server and, on success,
 * calls removeAt to drop the entry from both the shown list and the full list. Both network paths
 * show the Loader before the request and hide it on every reply or failure path.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolia.Activities.ACDashboardActivity;
import com.jalvolia.Dialog.CustomAlertDialog;
import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.login.OTPVerifyResponse;
import com.jalvolia.model.login.accountlist.AccountListResponse;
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

public class ManageAdapter extends RecyclerView.Adapter<ManageAdapter.ViewHolder> {
    public static final String TAG = "ManageAdapter";
    /**
     * Used for dialogs, toasts, the Loader and starting activities; loginToken casts it to
     * Activity to finish it, so the adapter must be built with an Activity.
     */
    Context contextManageAdapter;
    /**
     * One value for the whole adapter, so the delete buttons of all rows share a single 1500 ms
     * window.
     */
    private long mLastClickTime = 0;
    /**
     * The rows actually displayed; every position and getItemCount refer to this list, and
     * removeAt takes entries out of it.
     */
    List<AccountListResponse> accountListResponses;
    /** The activity's list that the search filters from; a deleted account leaves it too. */
    List<AccountListResponse> allAccounts;
    /**
     * Holds the latest token request; each account switch overwrites it.
     */
    Call<OTPVerifyResponse> basicLoginResponseCall;
    Call<BasicResponse> responseCall;

    /**
     * Both lists are stored as given, not copied, so removals made here are seen by the caller
     * through the same objects.
     */
    public ManageAdapter(Context context,List<AccountListResponse> show, List<AccountListResponse> all) {
        contextManageAdapter = context;
        accountListResponses = show;
        allAccounts = all;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_item_manage, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The customer name goes into manage_username and the username into manage_account_id.
        holder.manage_username.setText(accountListResponses.get(position).getCustomerName());
        holder.manage_account_id.setText(accountListResponses.get(position).getUsername());
        holder.card_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CustomAlertDialog mAlert = new CustomAlertDialog(contextManageAdapter, R.style.PauseDialog);
                mAlert.setTitle("Change Account");
                mAlert.setMessage("Are you sure want to change this account?");
                mAlert.setPositveButton("Yes", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();
                        // position is the value captured when this row was last bound; removeAt's
                        // range refresh rebinds later rows so it stays in step after a deletion.
                        loginToken(accountListResponses.get(position));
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

        holder.manage_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within 1.5 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Counts only the displayed list, so when just one row is shown the delete is
                // refused with a toast even if allAccounts holds more.
                if (accountListResponses.size()>1) {
                    final CustomAlertDialog mAlert = new CustomAlertDialog(contextManageAdapter, R.style.PauseDialog);
                    mAlert.setTitle("Delete User");
                    mAlert.setMessage("Do you want to Delete?");
                    mAlert.setPositveButton("Yes", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlert.dismiss();
                            accountDelete(position);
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
                else
                {
                    Toast.makeText(contextManageAdapter, "This account cannot delete", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return accountListResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView manage_username,billing_amount;
        TextView manage_account_id;
        LinearLayout manage_delete;
        LinearLayout card_layout;

        ViewHolder(View view, int viewType) {
            super(view);
            manage_username = itemView.findViewById(R.id.manage_username);
            manage_account_id = itemView.findViewById(R.id.manage_account_id);
            manage_delete = itemView.findViewById(R.id.manage_delete);
            card_layout = itemView.findViewById(R.id.card_layout);
        }
    }

    /**
     * The token request takes nothing from acct; acct is only read after a successful reply. When
     * offline the method does nothing, with no loader and no message.
     */
    private void loginToken(AccountListResponse acct) {
        if (NetWorkUtil.isNetworkConnected(contextManageAdapter)) {
            Loader.showLoad(contextManageAdapter, true);
            basicLoginResponseCall = ApiClient.getClient().create(ApiInterface.class).genrateToken();
            basicLoginResponseCall.enqueue(new Callback<OTPVerifyResponse>() {
                @Override
                public void onResponse(Call<OTPVerifyResponse> call, Response<OTPVerifyResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        // A missing body, such as on an error status, is routed to onFailure so
                        // the loader is hidden and the same toast shows; the return keeps the code
                        // below from reading a null body.
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    if (response.body().isSuccess() == true) {

                        // The chosen account's id, username and name are stored as strings before
                        // the dashboard is started.
                        Prefs.putString("customer_id", String.valueOf(acct.getCustomerId()));
                        Prefs.putString("customer_code", String.valueOf(acct.getUsername()));
                        Prefs.putString("customer_name", String.valueOf(acct.getCustomerName()));

                        Intent intent = new Intent(contextManageAdapter, ACDashboardActivity.class);
                        contextManageAdapter.startActivity(intent);
                        ((Activity) contextManageAdapter).finish();
                    } else {

                        Toast.makeText(contextManageAdapter, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the success and the alert branch, so the loader is hidden
                    // either way.
                    Loader.showLoad(contextManageAdapter, false);
                }

                @Override
                public void onFailure(Call<OTPVerifyResponse> call, Throwable t) {
                    Loader.showLoad(contextManageAdapter, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(contextManageAdapter, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Deletes the account of the row at position on the server, using the user_id and user_token
     * stored in Prefs, defaulting to empty strings when absent. The row is removed only after a
     * successful reply. When offline nothing happens.
     */
    private void accountDelete(final int position) {
        if (NetWorkUtil.isNetworkConnected(contextManageAdapter)) {
            Loader.showLoad(contextManageAdapter, true);
            // The customer id comes from the displayed row at position; the user id and token come
            // from Prefs.
            responseCall = ApiClient.getClient().create(ApiInterface.class).accountDelete(String.valueOf(accountListResponses.get(position).getCustomerId()), Prefs.getString("user_id", ""), Prefs.getString("user_token", ""));
            responseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() == null) {
                        onFailure(call, new Throwable("HTTP " + response.code()));
                        return;
                    }

                    if (response.body().isSuccess() == true) {

                        // Only a successful reply changes the lists; an unsuccessful one shows the
                        // server's alert and leaves the row in place.
                        removeAt(position);

                    } else {

                        Toast.makeText(contextManageAdapter, response.body().getAlert(), Toast.LENGTH_SHORT).show();
                    }
                    Loader.showLoad(contextManageAdapter, false);
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Loader.showLoad(contextManageAdapter, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(contextManageAdapter, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * remove(position) returns the removed entry, which is then removed from allAccounts by
     * equality (first match), so a later search cannot bring it back. Example: shown [A,B,C], all
     * [A,B,C,D]; removeAt(1) leaves shown [A,C] and all [A,C,D].
     */
    public void removeAt(int position) {
        allAccounts.remove(accountListResponses.remove(position));
        notifyItemRemoved(position);
        // Rebinds every row from position to the end so their click listeners capture their new
        // positions; in the example above this is notifyItemRangeChanged(1, 2).
        notifyItemRangeChanged(position, accountListResponses.size());
    }
}
