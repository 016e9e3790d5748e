/*
 * Refreshes the playback position shown by HomeActivity and reschedules itself every 100 ms
 * through the shared static handler. Any exception, for example from a released player or views
 * that are not yet set, skips the repost, so the updates stop until playTrack posts the runnable
 * again.
 */
package com.lorbetra.toyoraljannajanasong.home;

import java.util.concurrent.TimeUnit;

public final class ProgressUpdater implements Runnable {

    @Override
    public final void run() {
        try {
            HomeActivity.currentPosition = HomeActivity.mediaPlayer.getCurrentPosition();
            HomeActivity.positionText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) HomeActivity.currentPosition), TimeUnit.MILLISECONDS.toSeconds((long) HomeActivity.currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) HomeActivity.currentPosition))));
            HomeActivity.seekBar.setProgress((int) HomeActivity.currentPosition);
            // Reposting only after a successful update is what keeps the loop alive.
            HomeActivity.handler.postDelayed(this, 100);
        } catch (Exception e) {
        }
    }
}
