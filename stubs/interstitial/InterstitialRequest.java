/*
 * Stand-in for the ad service's interstitial request, which is not rebuilt here.
 */
package interstitial;

public final class InterstitialRequest {

    public InterstitialRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
