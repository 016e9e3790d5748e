/*
 * Stand-in for the ad service's interstitial load callback, which is not rebuilt here.
 */
package interstitial;

public abstract class InterstitialLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
