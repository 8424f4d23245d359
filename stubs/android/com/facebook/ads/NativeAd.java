// Stands in for com.facebook.ads.NativeAd of the Audience Network SDK, an ad service that is not
// rebuilt: this native ad never loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    public NativeAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }
}
