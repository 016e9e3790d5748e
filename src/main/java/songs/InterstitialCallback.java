package songs;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands a loaded interstitial ad to the home screen, which shows it.
 */
public final class InterstitialCallback extends InterstitialAdLoadCallback {
    private final HomeActivity activity;

    public InterstitialCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // This only stores the ad. A failed load calls nothing here, so interstitialAd keeps what
        // it held.
        activity.interstitialAd = interstitialAd;
    }
}
