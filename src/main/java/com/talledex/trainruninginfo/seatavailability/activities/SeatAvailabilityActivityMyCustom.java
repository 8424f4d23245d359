/*
 * Hosts the seat-availability screen: a toolbar, a banner ad, and a two-page pager whose pages are
 * a train search fragment and the seat-availability form. Tabs and pages are kept in step in both
 * directions. Pressing back makes the ad library calls and then closes the screen.
 */
package com.talledex.trainruninginfo.seatavailability.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvailabilityBinding;
import com.talledex.trainruninginfo.pnrstatus.adapters.ViewPagerAdapter;
import com.talledex.trainruninginfo.searchtrain.activities.SearchTrainFragment;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class SeatAvailabilityActivityMyCustom extends MyCustomBaseActivity {
    private ActivitySeatAvailabilityBinding binding;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat_availability);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getString(R.string.seat_avail), true);

        // The order here sets the page order, which tab positions are mapped onto: the search page
        // is index 0 and the seat-availability form is index 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SearchTrainFragment());
        fragments.add(new SeatAvailabilityFragment());
        setupViewPager(binding.viewPager, fragments);

        adContainer = findViewById(R.id.linear_ad_container);
        AdUtils.ShowBannerAds(this,adContainer,getString(R.string.fb_full_bannerAdsUnitID));
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass; it calls the ad library and then finish(), so the
        // screen closes as soon as those calls return.
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    private void setupViewPager(ViewPager viewPager, List<Fragment> fragments) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Swipes move the selected tab, and the listener below moves the page when a tab is
        // chosen; only selection matters, so unselect and reselect do nothing.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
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
