/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: it shows no ad and only
 * keeps the last request it was asked to load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for the request. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
