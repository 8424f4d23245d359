// Stands in for com.rythm.adslib.AdUtils, the app's ad helper over an ad service that is not
// rebuilt: no ad is ever requested or loaded, so nothing shows and nothing waits for an ad.
package com.rythm.adslib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

public class AdUtils {
    /**
     * Opened when the next full-screen ad is dismissed; with no ad, right away.
     */
    private static Intent onAdDismiss;

    public static void RequestFbAds(Context context, String adUnitId) {
    }

    public static NativeAd LoadNative300Ads(Context context, String adUnitId) {
        return new NativeAd(context, adUnitId);
    }

    public static void LoadBannerAdsFB(Activity activity, String adUnitId) {
    }

    public static void ShowBannerAds(Activity activity, LinearLayout adContainer, String adUnitId) {
    }

    public static void openOnAdDismiss(Intent intent) {
        onAdDismiss = intent;
    }

    /**
     * No full-screen ad is ever loaded, so this goes straight on: it opens intent and then what
     * openOnAdDismiss queued, each when not null.
     */
    public static void showFullAd(Activity activity, Intent intent, String adUnitId) {
        Intent queued = onAdDismiss;
        onAdDismiss = null;
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (queued != null) {
            activity.startActivity(queued);
        }
    }
}
