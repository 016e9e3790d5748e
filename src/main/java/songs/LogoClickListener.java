/*
 * On a click, starts a view intent from the home activity for the address held in the
 * more_apps_address string resource.
 */
package songs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorbetra.toyoraljannajanasong.R;
import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

/**
 * Opens the maker's store page.
 */
public final class LogoClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public LogoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from parsing the address or starting the intent is dropped, so the click
        // does nothing. HomeActivityTest checks this with no app to handle the intent.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_address))));
        } catch (Exception e) {
        }
    }
}
