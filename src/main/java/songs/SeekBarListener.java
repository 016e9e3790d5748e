package songs;

import android.widget.SeekBar;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

/**
 * Moves playback to where the user drags the seek bar. Changes made by the code move nothing.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Code-set progress is skipped, so following playback never seeks back into it.
        if (fromUser) {
            // Progress counts milliseconds, the unit seekTo takes.
            HomeActivity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
