/*
 * Shows the user's trips as two swipeable tabs: upcoming PNRs first, then past ones. onCreate sets
 * up the toolbar, builds the two fragments in a fixed order and passes them to setupViewPager.
 * That method gives the fragments to a pager adapter and links the pager and the tab layout in
 * both directions. Pressing back requests a full-screen ad and then closes the screen.
 */
package com.talledex.trainruninginfo.pnrstatus.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityMyTripsBinding;
import com.talledex.trainruninginfo.pnrstatus.adapters.ViewPagerAdapter;
import com.talledex.trainruninginfo.pnrstatus.fragments.PastPNRFragment;
import com.talledex.trainruninginfo.pnrstatus.fragments.UpcomPNRFragment;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTripsActivityMyCustom extends MyCustomBaseActivity {

    private ActivityMyTripsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_trips);
        AppUtils.getInstance().setUpToolbar(this,(Toolbar) binding.toolbar,getString(R.string.my_trip),true);
        // List order sets the page index: 0 is upcoming and 1 is past. Tab positions must follow
        // the same order, because onTabSelected uses the tab position as the page index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UpcomPNRFragment());
        fragments.add(new PastPNRFragment());

        setupViewPager(binding.viewPager,fragments);
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this,null,getResources().getString(R.string.fb_full_adsUnitID));
        // finish() runs right after the ad request, so the screen closes whatever happens with the
        // ad.
        finish();
    }

    private void setupViewPager(final ViewPager pager, List<Fragment> fragments) {
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),fragments));
        // This listener moves the tab indicator when the user swipes the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // This listener moves the pager when the user taps a tab; the unselected and reselected
        // callbacks do nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
