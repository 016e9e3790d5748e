package songs;

import android.view.View;

import com.lorbetra.toyoraljannajanasong.R;
import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

/**
 * Pauses a playing song, goes on with a paused one, or plays the current song when nothing was
 * played yet in this activity.
 */
public final class PlayClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public PlayClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (HomeActivity.mediaPlayer.isPlaying()) {
            HomeActivity.mediaPlayer.pause();
            // The image shows the next action: play while paused, pause while playing.
            HomeActivity.playerImage.setImageResource(R.drawable.play_image);
        } else if (activity.maxSet == 0) {
            HomeActivity.playTrack(activity, HomeActivity.currentTrack);
        } else {
            HomeActivity.mediaPlayer.start();
            HomeActivity.playerImage.setImageResource(R.drawable.puse_image);
        }
    }
}
