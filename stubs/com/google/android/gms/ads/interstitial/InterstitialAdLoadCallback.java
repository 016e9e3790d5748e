/*
 * Stand-in for the ad service's interstitial load callback, which is not rebuilt here.
 */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    /**
     * No onAdFailedToLoad here, unlike the SDK's callback.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
