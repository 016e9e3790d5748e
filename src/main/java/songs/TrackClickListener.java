/*
 * A tap on an item stores its position as the shared current track index, then plays that track.
 * The completion listener's next-song step therefore continues from the tapped song.
 */
package songs;

import android.view.View;
import android.widget.AdapterView;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

/**
 * Makes the tapped song the current one and plays it.
 */
public final class TrackClickListener implements AdapterView.OnItemClickListener {
    private final HomeActivity activity;

    public TrackClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomeActivity.currentTrack = position;
        HomeActivity.playTrack(activity, position);
    }
}
