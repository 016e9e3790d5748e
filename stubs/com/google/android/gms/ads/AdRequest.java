/*
 * Stand-in for the ad service's ad request, used by the banner and the interstitial; the ad
 * service is not rebuilt here.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    /**
     * Has no build(), unlike the SDK's builder.
     */
    public static final class Builder {
    }
}
