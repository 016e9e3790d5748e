/*
 * On any rating change, from the user or from code since fromUser is not checked, starts a view
 * intent from the static home instance for a market address built from the app's package name.
 */
package songs;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

/**
 * Opens this app's store page when the rating changes.
 */
public final class RatingListener implements RatingBar.OnRatingBarChangeListener {

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // If no app handles the market address, the exception is dropped and the rating stays as
        // set.
        try {
            HomeActivity.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HomeActivity.instance.getPackageName())));
        } catch (Exception e) {
        }
    }
}
