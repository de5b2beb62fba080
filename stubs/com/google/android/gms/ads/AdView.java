// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served by the registries here).
// No ad is ever loaded or shown: the app's own no-ad branches run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it stays empty. */
public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
