// Stands in for com.facebook.ads.NativeAdView of the Audience Network SDK, an ad service that is
// not rebuilt: the rendered ad is an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type,
            NativeAdViewAttributes attributes) {
        return new View(context);
    }
}
