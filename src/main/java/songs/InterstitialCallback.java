package songs;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

/**
 * Hands a loaded interstitial ad to the home screen, which shows it.
 */
public final class InterstitialCallback extends InterstitialLoadCallback {
    private final HomeActivity activity;

    public InterstitialCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
