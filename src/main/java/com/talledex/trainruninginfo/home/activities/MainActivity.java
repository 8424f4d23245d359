/*
 * Home screen that builds a two-column grid of features and launches the matching activity when a
 * feature is tapped. Labels come from home_menu_array and are paired by index with the btnIcons
 * array; the icon then serves as the key for the tapped feature. A navigation drawer offers
 * language, share, rate and privacy-policy actions. A data request starts in onCreate with this
 * activity as its listener, and a failure blocks the screen only while no data is stored. Back
 * presses close the drawer, then pop fragments, and finally show an exit dialog that can carry a
 * native ad loaded during onCreate.
 */
package com.talledex.trainruninginfo.home.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.material.navigation.NavigationView;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.bookingdate.BookingDateActivityMyCustom;
import com.talledex.trainruninginfo.cancelledtrain.activities.CancelledTrainActivityMyCustom;
import com.talledex.trainruninginfo.coachposition.CoachPositionActivityMyCustom;
import com.talledex.trainruninginfo.databinding.ActivityMainBinding;
import com.talledex.trainruninginfo.divertedtrains.activities.DivertedTrainActivityMyCustom;
import com.talledex.trainruninginfo.fareenquiry.activities.FareActivityMyCustom;
import com.talledex.trainruninginfo.home.adapters.HomeAdapter;
import com.talledex.trainruninginfo.home.models.HomeMenuItems;
import com.talledex.trainruninginfo.livestation.activities.LiveStationActivityMyCustom;
import com.talledex.trainruninginfo.pnrstatus.activities.MyTripsActivityMyCustom;
import com.talledex.trainruninginfo.pnrstatus.activities.PnrActivityMyCustom;
import com.talledex.trainruninginfo.rescheduledtrain.activities.RescheduledTrainActivityMyCustom;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvailabilityActivityMyCustom;
import com.talledex.trainruninginfo.seatavlcalender.SeatAvlCalenderActivityMyCustom;
import com.talledex.trainruninginfo.seatmap.activities.SeatMapActivityMyCustom;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.specialtrains.SpecialTrainActivityMyCustom;
import com.talledex.trainruninginfo.splash.ExitActivityMyCustom;
import com.talledex.trainruninginfo.trainbwstation.TrainBWStationActivityMyCustom;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.SMCrypto;
import com.rythm.adslib.AdUtils;
import com.rythm.adslib.InsUtills;
import com.sm.raillib.api.APIDataListener;
import com.sm.raillib.api.APIHandler;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.sharedPrefe.LibPref;

import java.util.ArrayList;

public class MainActivity extends MyCustomBaseActivity implements NavigationView.OnNavigationItemSelectedListener, RecyclerViewItemClickListener, APIDataListener {

    /**
     * Static so the exit dialog can use it. It is rendered only if it has finished loading by the
     * time the dialog opens.
     */
    public static NativeAd nativeTopAds;

    /**
     * Order must match home_menu_array. onCreate pairs label i with icon i, and
     * onItemClickListener turns a tapped position back into an icon. A string array longer than
     * this one throws ArrayIndexOutOfBoundsException in the loop, and each icon must be distinct
     * for the click switch to tell features apart.
     */
    private int[] btnIcons = {R.drawable.ic_pnr_status,
            R.drawable.ic_spot_your_train,
            R.drawable.seat_avail_ic,
            R.drawable.ic_train_bw_station,
            R.drawable.ic_seatavailabilitycalendar,
            R.drawable.ic_my_trip,
            R.drawable.live_station_ic,
            R.drawable.seat_map_ic,
            R.drawable.fare_ic,
            R.drawable.ic_cancel,
            R.drawable.ic_rescheduled_trains,
            R.drawable.ic_diverted_trains,
            R.drawable.ic_coach_pos,
            R.drawable.ic_special_trains,
            R.drawable.route_ic,
            R.drawable.booking_date_ic
    };

    /**
     * Current exit dialog. onBackPressed checks it so repeated back presses do not stack dialogs.
     */
    private AlertDialog dialog;
    /**
     * Static reference to the latest instance, assigned in onCreate. It is used as the context for
     * the grid, toolbar, drawer actions and the exit dialog's rate button.
     */
    public static MainActivity mainActivity;

    public ActivityMainBinding binding;

    /**
     * Must run after setContentView, because both findViewById and the binding need the inflated
     * layout.
     */
    private void initializeView() {
        topLayout = findViewById(R.id.topLayout);
        featureLayout = findViewById(R.id.feature_Layout);
        binding.navView.setNavigationItemSelectedListener(this);
        binding.navView.setItemIconTintList(null);
        // Two columns; with 16 items the grid shows 8 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.mainActivity, 2);
        binding.rv.setLayoutManager(gridLayoutManager);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and uses only this activity and the application context.
        loadAds();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Must be assigned before initializeView and setUpToolbar, which read it.
        mainActivity = MainActivity.this;
        nativeTopAds = AdUtils.LoadNative300Ads(this, getResources().getString(R.string.fb_native_adUnitId));
        doDataRequest();
        // Called for its side effect; the returned instance is discarded.
        DatabaseHelper.getInstance(mainActivity);
        initializeView();
        AppUtils.getInstance().setUpToolbar(mainActivity, (Toolbar) binding.toolbar, null, false);
        String[] stringArray = getResources().getStringArray(R.array.home_menu_array);
        ArrayList<HomeMenuItems> homeMenuItemsArrayList = new ArrayList<>();
        // Builds one item per label. Item i gets icon btnIcons[i], so label 0 gets the PNR status
        // icon.
        for (int i = 0; i < stringArray.length; ++i) {
            homeMenuItemsArrayList.add(new HomeMenuItems(stringArray[i], btnIcons[i]));
        }
        HomeAdapter homeAdapter = new HomeAdapter(homeMenuItemsArrayList,this);
        binding.rv.setAdapter(homeAdapter);

        // Both overrides only call super, so the toggle adds no behaviour of its own.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(MainActivity.this, binding.drawerLayout, (Toolbar) binding.toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {

                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {

                super.onDrawerOpened(view);
            }
        };
        binding.drawerLayout.addDrawerListener(toggle);
        // Brings the toolbar's drawer indicator in line with the drawer's current open or closed
        // state.
        toggle.syncState();
    }

    void loadAds() {
        InsUtills.scheduleRepeatingLocalNotification(getApplicationContext());
        InsUtills.printAndroidID(getApplicationContext());
        AdUtils.LoadBannerAdsFB(this, getString(R.string.fb_full_bannerAdsUnitID));
    }

    /**
     * Assigned in initializeView during onCreate. onResume always follows onCreate, so they are
     * set by the time the animations start.
     */
    LinearLayout topLayout, featureLayout;

    /**
     * Replays the slide-down and slide-up entrance animations every time the screen returns to the
     * foreground, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Animation topAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        Animation mainAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        topLayout.startAnimation(topAnimation);
        featureLayout.startAnimation(mainAnimation);
    }

    /**
     * Checks are ordered: an open drawer is closed first, then a fragment back stack is popped,
     * and only then is the exit dialog shown.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                // A new exit dialog opens only when none exists or the existing one is hidden, so
                // a second back press while it is visible does nothing.
                if (dialog != null) {
                    if (!dialog.isShowing())
                        exitDialog(MainActivity.this);
                } else {
                    exitDialog(MainActivity.this);
                }
            }
        }
    }

    /**
     * Returning false leaves the tapped item unhighlighted. The drawer is closed after every item,
     * including ids not handled by the switch.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lang:
                languageSettingPopup(mainActivity);
                break;
            case R.id.shareApp:
                AppUtils.getInstance().shareApp(mainActivity);
                break;
            case R.id.rateUs:
                AppUtils.getInstance().rateUs(mainActivity);
                break;
            case R.id.pp:
                AppUtils.getInstance().openUrl(mainActivity, getString(R.string.pp_url));
                break;
        }
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawers();
        }
        return false;
    }

    /**
     * langs must follow the order of lang_array. Any stored value other than "en" preselects index
     * 1. Example: stored "hi" gives index 1; picking index 0 yields "en", which differs, so it is
     * saved and recreate() rebuilds the screen. Picking the current language only dismisses the
     * dialog.
     */
    private void languageSettingPopup(final Context context) {
        final String[] langs = {"en", "hi"};
        final String selectedLang = "lang";
        String lang = SharedPrefData.getInstance().getStringFromSharedPref(context, selectedLang, "en");
        int index = lang.equalsIgnoreCase("en") ? 0 : 1;
        final String defaultLang = lang;
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setNegativeButton(context.getString(R.string.ok), (dialogInterface, which) -> {
            dialogInterface.dismiss();
        });
        dialog.setTitle(context.getString(R.string.sel_lang));
        dialog.setSingleChoiceItems(context.getResources().getStringArray(R.array.lang_array), index, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    String pickedLang = langs[which];
                    if (!pickedLang.equalsIgnoreCase(defaultLang)) {
                        SharedPrefData.getInstance().saveStringInSharedPref(context, selectedLang, pickedLang);
                        recreate();
                    }
                }
        );
        dialog.create().show();
    }

    public void exitDialog(Activity activity) {
        // Cleared first and then replaced, so onBackPressed always sees the dialog created most
        // recently.
        dialog = null;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.exit_dialog_alert, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        final Button noButton = dialogView.findViewById(R.id.e_nobutton);
        final TextView textView = dialogView.findViewById(R.id.e_exittext);
        final Button yesButton = dialogView.findViewById(R.id.e_yesbutton);
        final Button rateButton = dialogView.findViewById(R.id.e_ratebutton);
        // Makes the exit text blink: alpha goes from 0 to 1 over 200 ms, then reverses, repeating
        // forever.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(200);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        textView.startAnimation(anim);
        // The listeners read the dialog field rather than a local, so they dismiss whichever
        // dialog is current when clicked.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.getInstance().rateUs(MainActivity.mainActivity);
                dialog.dismiss();
            }
        });
        // Dismisses before starting the exit activity. This activity is not finished here.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                openExitActivity();
            }
        });
        // The ad view is added after show(). It is skipped when the ad is null or not yet loaded,
        // leaving the container empty.
        dialog.show();
        if (nativeTopAds != null && nativeTopAds.isAdLoaded()) {
            FrameLayout adContainer = dialogView.findViewById(R.id.e_fb_native_ad_container_dialog1);
            adContainer.addView(NativeAdView.render(getApplicationContext(), nativeTopAds, NativeAdView.Type.HEIGHT_300, new NativeAdViewAttributes().setBackgroundColor(Color.LTGRAY).setTitleTextColor(Color.WHITE).setButtonColor(Color.CYAN)));
        }

    }

    /**
     * Looks up the icon at the tapped position and switches on that resource id. Reordering labels
     * and icons together therefore keeps each label tied to the right screen. Each intent carries
     * the feature's title string as the "title" extra. An unmatched icon leaves intent null and
     * nothing opens.
     */
    @Override
    public void onItemClickListener(View v, int position) {
        Intent intent = null;
        switch (btnIcons[position]) {
            case R.drawable.ic_pnr_status:
                intent = new Intent(this, PnrActivityMyCustom.class).putExtra("title", getString(R.string.pnr_status));
                break;
            case R.drawable.ic_spot_your_train:
                intent = new Intent(this, RunningStatusByDateActivityMyCustom.class).putExtra("title", getString(R.string.spot_ur_train));
                break;
            case R.drawable.seat_avail_ic:
                intent = new Intent(this, SeatAvailabilityActivityMyCustom.class).putExtra("title", getString(R.string.seat_avail));
                break;
            case R.drawable.ic_train_bw_station:
                intent = new Intent(this, TrainBWStationActivityMyCustom.class).putExtra("title", getString(R.string.train_bw_station));
                break;
            case R.drawable.ic_seatavailabilitycalendar:
                intent = new Intent(this, SeatAvlCalenderActivityMyCustom.class).putExtra("title", getString(R.string.seat_avl_cal));
                break;
            case R.drawable.ic_my_trip:
                intent = new Intent(this, MyTripsActivityMyCustom.class).putExtra("title", getString(R.string.my_trip));
                break;
            case R.drawable.live_station_ic:
                intent = new Intent(this, LiveStationActivityMyCustom.class).putExtra("title", getString(R.string.live_station));
                break;
            case R.drawable.seat_map_ic:
                intent = new Intent(this, SeatMapActivityMyCustom.class).putExtra("title", getString(R.string.seat_map));
                break;
            case R.drawable.fare_ic:
                intent = new Intent(this, FareActivityMyCustom.class).putExtra("title", getString(R.string.fare_enquiry));
                break;
            case R.drawable.ic_cancel:
                intent = new Intent(this, CancelledTrainActivityMyCustom.class).putExtra("title", getString(R.string.can_trains));
                break;
            case R.drawable.ic_rescheduled_trains:
                intent = new Intent(this, RescheduledTrainActivityMyCustom.class).putExtra("title", getString(R.string.resch_trains));
                break;
            case R.drawable.ic_diverted_trains:
                intent = new Intent(this, DivertedTrainActivityMyCustom.class).putExtra("title", getString(R.string.divert_trains));
                break;
            case R.drawable.ic_coach_pos:
                intent = new Intent(this, CoachPositionActivityMyCustom.class).putExtra("title", getString(R.string.coach_pos));
                break;
            case R.drawable.ic_special_trains:
                intent = new Intent(this, SpecialTrainActivityMyCustom.class).putExtra("title", getString(R.string.special_trains));
                break;
            case R.drawable.booking_date_ic:
                intent = new Intent(this, BookingDateActivityMyCustom.class).putExtra("title", getString(R.string.book_date));
                break;
            case R.drawable.route_ic:
                intent = new Intent(this, TrainRouteActivityMyCustom.class).putExtra("title", getString(R.string.train_route));
                break;
            default:
        }
        if (intent!=null)
        AppUtils.getInstance().openActivity(this,intent);
    }

    /**
     * Intentionally empty: the home grid reports clicks only through the position-based overload.
     */
    @Override
    public void onItemClickListener(View v, Object obj, int position) {

    }

    /**
     * A successful request only prints a log line; nothing on screen changes.
     */
    @Override
    public void onSuccess() {
        System.out.println("Anshu success");
    }

    /**
     * The error is shown only when the stored "data" value equals "NA" (ignoring case), meaning
     * nothing usable is stored. Otherwise the failure is ignored and the stored data is used. The
     * dialog cannot be cancelled: Retry runs doDataRequest again and Exit finishes the activity.
     */
    @Override
    public void onError(String error) {
        String apiData = LibPref.getInstance().getStringData(this, "data");
        String defaultData = "NA";
        if (apiData.equalsIgnoreCase(defaultData)) {
            new AlertDialog.Builder(MainActivity.this)
                    .setCancelable(false)
                    .setTitle("Alert")
                    .setMessage(error).setPositiveButton("Retry", (dialog, which) -> {
                doDataRequest();
            }).setNegativeButton("Exit", (dialog, which) -> {
                finish();
            }).show();
        }
    }

    /**
     * The flag is true only when the stored "data" value is "NA", and it is passed to
     * APIHandler.getData. This activity is both the context and the listener, so the outcome
     * arrives in onSuccess or onError.
     */
    private void doDataRequest() {
        String apiData = LibPref.getInstance().getStringData(this, "data");
        String defaultData = "NA";
        boolean defauldtDataReq = false;
        if (apiData.equalsIgnoreCase(defaultData)) {
            defauldtDataReq = true;
        }
        String encryptedFirstPart = "eAj+MZkXmcu/zBB1x6DrrCv0gVHl0G7lWnUcSNPR49w=";
        // The request value is two strings decrypted by SMCrypto at runtime and concatenated in
        // this order.
        String requestValue = SMCrypto.decryptIt(encryptedFirstPart, this) + SMCrypto.decryptIt("S36+WKNU7NfQlbPLjd47feE47+UoJwcoBdTIevZdZ0OWJEUSMlEJ37sfPRNY+vyZ", this);
        APIHandler.getInstance().getData(this, requestValue, this, defauldtDataReq);
    }

    /**
     * Starts the exit screen on top of this one without finishing it.
     */
    private void openExitActivity() {
        startActivity(new Intent(this, ExitActivityMyCustom.class));
    }

}
