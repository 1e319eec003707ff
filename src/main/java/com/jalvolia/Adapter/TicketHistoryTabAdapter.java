/*
 * Supplies the pages of the ticket history tab view, with open tickets first and then the history
 * list. getItem builds a new fragment each time it is called.
 */
package com.jalvolia.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvolia.Fragment.TicketHistoryFragment;
import com.jalvolia.Fragment.TicketHistoryOpenFragment;

@SuppressWarnings("SpellCheckingInspection")

public class TicketHistoryTabAdapter extends FragmentPagerAdapter {

    private final Context myContext;
    int totalTabs;


    public TicketHistoryTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 map to a fragment, while getCount reports the totalTabs value
        // given to the constructor, so that value must not exceed 2.
        switch (position) {
            case 0:
                return new TicketHistoryOpenFragment();
            case 1:
                return new TicketHistoryFragment();
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        return totalTabs;
    }
}
