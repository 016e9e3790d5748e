/*
 * Stand-in for the ad service's banner request, which is not rebuilt here.
 */
package ads;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
