/*
 * Supplies the two pages of the top-up tab view, a GB page and a speed page, building a new
 * fragment each time getItem is called.
 */
package com.jalvolia.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvolia.Fragment.GBFragment;
import com.jalvolia.Fragment.SpeedFragment;

@SuppressWarnings("SpellCheckingInspection")

public class TopupAdapter extends FragmentPagerAdapter {

    private final Context myContext;
    int totalTabs;


    public TopupAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions beyond 1 return null, so the totalTabs passed to the constructor and returned
        // by getCount must not exceed 2.
        switch (position) {
            case 0:
                return new GBFragment();
            case 1:
                return new SpeedFragment();
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        return totalTabs;
    }
}
