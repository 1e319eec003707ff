/*
 * Supplies a new fragment for each tab position of the transaction pager. getCount returns the tab
 * count passed to the constructor. Only positions 0 to 2 map to a fragment, so the pager relies on
 * that count being at most 3.
 */
package com.jalvolia.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvolia.Fragment.BillingFragment;
import com.jalvolia.Fragment.PaymentFragment;
import com.jalvolia.Fragment.UsageFragment;

/**
 * Transaction pager: BillingFragment at 0, PaymentFragment at 1, UsageFragment at 2, matching the
 * "MY BILL", "MY PAYMENT" and "MY USAGE" tabs.
 */
public class TransactionAdapter extends FragmentPagerAdapter {

    private final Context myContext;
    int totalTabs;

    public TransactionAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each case builds a fresh instance.
        switch (position) {
            case 0:
                return new BillingFragment();
            case 1:
                return new PaymentFragment();
            case 2:
                return new UsageFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
