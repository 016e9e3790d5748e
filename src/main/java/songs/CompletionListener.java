package songs;

import android.media.MediaPlayer;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

/**
 * Plays the next song when one ends; after the last, the first.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The modulo wraps past the last song: with 20 songs, 19 becomes 0. An empty list divides
        // by zero.
        HomeActivity.currentTrack = (HomeActivity.currentTrack + 1) % HomeActivity.tracks.size();
        HomeActivity.playTrack(HomeActivity.instance, HomeActivity.currentTrack);
    }
}
