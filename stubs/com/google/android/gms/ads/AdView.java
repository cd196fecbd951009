// Stand-in for the ad service, which is not rebuilt: a plain banner view whose load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the load to the listener straight away. */
    public void loadAd() {
        // The real loadAd takes an AdRequest and reports asynchronously.
        adListener.onAdLoaded();
    }
}
