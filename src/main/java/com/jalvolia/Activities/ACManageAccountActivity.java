/*
 * Shows the signed-in user's accounts from the server in a RecyclerView, with a SearchView that
 * narrows them by user name or customer name. accountList fetches the data into two lists.
 * accountResponse is the server body that ManageAdapter displays, and allAccounts is a copy that
 * the search filters from. setFilter rewrites accountResponse in place, so the adapter shows the
 * filtered result. Closing the search reloads from the server. The add-account button opens
 * ACLoginActivity with "user_name" = "user_manage", which makes it take its manage path.
 */
package com.jalvolia.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolia.Adapter.ManageAdapter;
import com.jalvolia.R;
import com.jalvolia.model.login.accountlist.AccountListResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACManageAccountActivity extends AppCompatActivity {

    @BindView(R.id.app_bar_account_profile_pic)
    CircleImageView appBarAccountProfilePic;
    @BindView(R.id.app_bar_username)
    TextView appBarUsername;
    @BindView(R.id.transaction_account_id)
    TextView transactionAccountId;
    @BindView(R.id.app_bar_manage)
    ImageView appBarManage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.manage_account_back)
    ImageView manageAccountBack;
    @BindView(R.id.manage_account_search)
    TextView manageAccountSearch;
    @BindView(R.id.manage_account_recycler)
    RecyclerView manageAccountRecycler;
    @BindView(R.id.add_account)
    TextView addAccount;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.txt_nodatafound)
    TextView txtNodatafound;

    private static final String TAG = "ACManageAccountActivity";
    private Context mycontext;
    Call<List<AccountListResponse>> accountListResponseCall;
    private long mLastClickTime = 0;
    private ManageAdapter manageAdapter;
    /**
     * Starts as an empty list in initUi and is replaced by each server body. It becomes null when
     * a body is null, and the search filters only while it is not null.
     */
    private List<AccountListResponse> accountResponse;
    /** The last server list, less the accounts deleted since; the search filters from it. */
    private List<AccountListResponse> allAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_account);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        mycontext = this;
        accountResponse = new ArrayList<>();
        appBarManage.setVisibility(View.GONE);
        addAccount.setVisibility(View.VISIBLE);

        appBarUsername.setText(Prefs.getString("customer_name", "Username"));
        // Both values come from Prefs; the second argument is used only when no value is stored.
        transactionAccountId.setText(Prefs.getString("customer_code", "ACS0000003"));
        accountList();
        // Opening the search hides the static search label, and onClose below shows it again.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manageAccountSearch.setVisibility(View.GONE);
            }
        });
        // Closing the search reloads the list from the server. Returning false keeps SearchView's
        // own close behaviour.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                manageAccountSearch.setVisibility(View.VISIBLE);
                accountList();
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "onQueryTextChange:false ");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matching is a case-insensitive substring test. With "an", a user name "Anil" and
                // a customer name "Ganesh" both match. An empty query matches every entry, so
                // clearing the text restores all of allAccounts.
                String userInput = newText.toLowerCase();
                Log.d(TAG, "onQueryTextChange: " + userInput);
                List<AccountListResponse> newList = new ArrayList<>();
                if (accountResponse != null) {
                    // match on user name or customer name
                    for (AccountListResponse csl : allAccounts) {
                        String userName = csl.getUsername().toLowerCase();
                        String customer_name = csl.getCustomerName().toLowerCase();
                        if (userName.contains(userInput) || customer_name.contains(userInput)) {
                            newList.add(csl);
                        }
                    }
                    setFilter(newList);
                } else
                    Log.d(TAG, "onQueryTextChange: null");
                // Returning true marks the text change as handled here.
                return true;
            }
        });

    }

    private void accountList() {

        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext,true);
            ApiInterface apiService;
            apiService = ApiClient.getClient().create(ApiInterface.class);
            accountListResponseCall = apiService.accountList(Prefs.getString("user_id", ""), Prefs.getString("user_token", ""));
            accountListResponseCall.enqueue(new Callback<List<AccountListResponse>>() {
                @Override
                public void onResponse(Call<List<AccountListResponse>> call, Response<List<AccountListResponse>> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    // A null body, such as on an HTTP error status, only hides the search box; the
                    // recycler and the empty-state text keep their last state.
                    accountResponse = response.body();
                    if (accountResponse != null) {
                        // The copy is taken before the adapter is built, so setFilter's later
                        // in-place edits of accountResponse never shrink the search source.
                        allAccounts = new ArrayList<>(accountResponse);
                        if (accountResponse.size() == 0) {
                            manageAccountRecycler.setVisibility(View.GONE);
                            txtNodatafound.setVisibility(View.VISIBLE);
                        } else {
                            // Each non-empty reload builds a new adapter and layout manager. An
                            // empty list leaves manageAdapter as it was.
                            manageAdapter = new ManageAdapter(mycontext, response.body(), allAccounts);
                            manageAccountRecycler.setLayoutManager(getLinearLayoutManager());
                            manageAccountRecycler.setAdapter(manageAdapter);
                            searchView.setVisibility(View.VISIBLE);
                            manageAccountRecycler.setVisibility(View.VISIBLE);
                            txtNodatafound.setVisibility(View.GONE);
                        }
                    } else
                        searchView.setVisibility(View.GONE);
                    Loader.showLoad(mycontext,false);
                }

                @Override
                public void onFailure(Call<List<AccountListResponse>> call, Throwable t) {
                    Loader.showLoad(mycontext,false);
                    Log.d(TAG, "onFailure: " + "getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Replaces the contents of accountResponse, the list the adapter shows, with csl. The
     * non-empty branch relies on manageAdapter, which exists only after a load returned a
     * non-empty list.
     */
    public void setFilter(List<AccountListResponse> csl) {
        Log.d(TAG, "setFilter: "+new Gson().toJson(csl));
        // clear and addAll change the same list object the adapter holds, which is why
        // notifyDataSetChanged is enough to redraw. csl is always a new list built in
        // onQueryTextChange, so clearing accountResponse cannot empty it too.
        accountResponse.clear();
        accountResponse.addAll(csl);
        if (accountResponse.size() == 0){
            manageAccountRecycler.setVisibility(View.GONE);
            txtNodatafound.setVisibility(View.VISIBLE);
        }else {
            manageAccountRecycler.setVisibility(View.VISIBLE);
            txtNodatafound.setVisibility(View.GONE);
            manageAdapter.notifyDataSetChanged();
        }

    }

    private RecyclerView.LayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(mycontext, LinearLayoutManager.VERTICAL, false);
    }

    @OnClick({R.id.manage_account_back, R.id.manage_account_search, R.id.add_account, R.id.searchView})
    public void onClick(View v) {
        // ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        // Taps on the search label and the SearchView also reach this method. They match no case
        // but still reset mLastClickTime, so a back tap within 1.5 s after them is ignored.
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.manage_account_back:
                finish();
                break;
            case R.id.add_account:
                // The "user_manage" extra makes ACLoginActivity.validation call addManageAccount
                // instead of the token or plain add path.
                Intent intent = new Intent(mycontext, ACLoginActivity.class);
                intent.putExtra("user_name", "user_manage");
                startActivity(intent);
                finish();
                break;
        }
    }
}
