// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served by the registries here).
// No ad is ever loaded or shown: the app's own no-ad branches run.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up: the listener is not called, as no ad service answers. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
