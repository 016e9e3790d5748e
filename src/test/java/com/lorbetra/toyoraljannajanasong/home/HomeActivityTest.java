/*
 * Robolectric tests of the home screen, each reached as the app starts. The splash is set up, the
 * clock is moved so its delayed launch starts the home intent, and that intent builds
 * HomeActivity. Player, current track and several views are static on HomeActivity, so startHome
 * resets the track index first. It also registers every song's audio with the media shadow so that
 * preparing it succeeds with a chosen length. The tests cover the song grid, playback and its
 * timer, seeking, wrapping after the last song, releasing the player, the store links and the
 * interstitial load.
 */
package com.lorbetra.toyoraljannajanasong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lorbetra.toyoraljannajanasong.R;
import com.lorbetra.toyoraljannajanasong.splash.SplashActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import songs.Track;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the app from its splash and registers each song's audio, songMs long, with the host. */
    private static HomeActivity startHome(int songMs) {
        // currentTrack is static and outlives each activity, so a value left by an earlier test
        // would otherwise carry over.
        HomeActivity.currentTrack = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts home 3 s after it starts, so idling 3 s lets that launch happen and
        // leaves its intent to read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        for (Track track : HomeActivity.tracks) {
            // MediaInfo(songMs, 0) gives each song a length of songMs ms and a preparation delay
            // of 0 ms.
            ShadowMediaPlayer.addMediaInfo(audio(home, track), new ShadowMediaPlayer.MediaInfo(songMs, 0));
        }
        return home;
    }

    private static DataSource audio(HomeActivity home, Track track) {
        // Media infos and exceptions are looked up under this resource URI, built from the package
        // name and the track's audio resource id.
        return DataSource.toDataSource("android.resource://" + home.getPackageName() + "/" + track.audioRes);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int shownImage(ImageView view) {
        // A view keeps no resource id for its image, so the id is read from the shadow of the
        // drawable it last got.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int ratingBarMargin(HomeActivity home) {
        // Only the left margin is read. It is nonzero in the normal layout and cleared to 0 on a
        // large screen.
        return ((ViewGroup.MarginLayoutParams) home.ratingBar.getLayoutParams()).leftMargin;
    }

    @Test
    public void listsTheSongsAndLoadsTheBanner() {
        HomeActivity home = startHome(1000);
        ListAdapter adapter = home.trackGrid.getAdapter();
        // The last position, 19, shows toyor_20, so positions count from 0 over the 20 songs.
        assertEquals(20, adapter.getCount());
        View item = adapter.getView(19, null, home.trackGrid);
        assertEquals(HomeActivity.tracks.get(19).title, text((TextView) item.findViewById(R.id.trackTitle)));
        assertEquals(R.drawable.toyor_20, shownImage((ImageView) item.findViewById(R.id.trackImage)));
        assertNotNull(home.adView.request);
        assertNotEquals(0, ratingBarMargin(home));
    }

    @Test
    public void largeScreenClearsTheRatingBarMargins() {
        // The qualifier is added before startHome builds any activity, so both screens are created
        // as large.
        RuntimeEnvironment.setQualifiers("+large");
        assertEquals(0, ratingBarMargin(startHome(1000)));
    }

    @Test
    public void tappingASongPlaysItAndTracksItsPosition() {
        // 125000 ms is 2 min 5 s, which gives the duration text expected below.
        HomeActivity home = startHome(125000);
        home.trackGrid.performItemClick(null, 3, 3);
        assertEquals(3, HomeActivity.currentTrack);
        assertTrue(HomeActivity.mediaPlayer.isPlaying());
        assertEquals(HomeActivity.tracks.get(3).title, text(HomeActivity.titleText));
        assertEquals("2 min, 5 sec", text(HomeActivity.durationText));
        assertEquals(125000, HomeActivity.seekBar.getMax());
        assertEquals(R.drawable.puse_image, shownImage(HomeActivity.playerImage));

        // Moving the clock 61.1 s lets the position updates run. 61100 ms reads as 1 min, 1 sec,
        // and the progress check allows for updates that have not yet reached the full 61100.
        ShadowLooper.idleMainLooper(61100, TimeUnit.MILLISECONDS);
        assertEquals("1 min, 1 sec", text(HomeActivity.positionText));
        assertTrue(HomeActivity.seekBar.getProgress() >= 61000);

        // Registers a 30 s length for song 4, so the seek bar's maximum must follow the new song
        // instead of keeping 125000.
        ShadowMediaPlayer.addMediaInfo(audio(home, HomeActivity.tracks.get(4)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        home.trackGrid.performItemClick(null, 4, 4);
        assertEquals(30000, HomeActivity.seekBar.getMax());
    }

    @Test
    public void aSongWhoseAudioCannotBeOpenedLeavesAnIdlePlayer() {
        HomeActivity home = startHome(1000);
        // The registered IOException makes setting song 5 as the data source fail.
        ShadowMediaPlayer.addException(audio(home, HomeActivity.tracks.get(5)), new IOException("unreadable"));
        home.trackGrid.performItemClick(null, 5, 5);
        // After the failure there is no title, the play image remains and no interstitial was
        // loaded; the ad load follows only a song that started.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(HomeActivity.mediaPlayer).getState());
        assertEquals("", text(HomeActivity.titleText));
        assertEquals(R.drawable.play_image, shownImage(HomeActivity.playerImage));
        assertNull(home.interstitialAd);
    }

    @Test
    public void playImagePlaysPausesAndGoesOn() {
        HomeActivity home = startHome(10000);
        // Sets the index directly. Because nothing has played yet in this activity, the first
        // click plays track 2, the second pauses and the third resumes.
        HomeActivity.currentTrack = 2;
        home.playerImage.performClick();
        assertTrue(HomeActivity.mediaPlayer.isPlaying());
        assertEquals(HomeActivity.tracks.get(2).title, text(HomeActivity.titleText));

        home.playerImage.performClick();
        assertFalse(HomeActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_image, shownImage(HomeActivity.playerImage));

        home.playerImage.performClick();
        assertTrue(HomeActivity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.puse_image, shownImage(HomeActivity.playerImage));
    }

    @Test
    public void onlyTheUsersDragMovesPlayback() {
        HomeActivity home = startHome(10000);
        home.trackGrid.performItemClick(null, 0, 0);
        // Calls the listener with fromUser true, as a drag would. The setProgress call below
        // reports fromUser false, so playback stays at 5000.
        shadowOf(home.seekBar).getOnSeekBarChangeListener().onProgressChanged(home.seekBar, 5000, true);
        ShadowLooper.idleMainLooper();
        assertEquals(5000, HomeActivity.mediaPlayer.getCurrentPosition());
        home.seekBar.setProgress(8000);
        ShadowLooper.idleMainLooper();
        assertEquals(5000, HomeActivity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void afterTheLastSongTheFirstPlays() {
        HomeActivity home = startHome(1000);
        home.trackGrid.performItemClick(null, 19, 19);
        // Each song lasts 1000 ms, so one second lets song 19 end. The completion listener
        // computes (19 + 1) % 20 = 0 and plays the first song.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, HomeActivity.currentTrack);
        assertEquals(HomeActivity.tracks.get(0).title, text(HomeActivity.titleText));
        assertTrue(HomeActivity.mediaPlayer.isPlaying());
    }

    @Test
    public void backFinishesAndReleasesThePlayingSong() {
        HomeActivity home = startHome(10000);
        home.trackGrid.performItemClick(null, 0, 0);
        // Keeps this player, since the static field may be replaced. Its END state means it was
        // released.
        MediaPlayer player = HomeActivity.mediaPlayer;
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void recreatingTheScreenReleasesThePlayingSong() {
        HomeActivity home = startHome(10000);
        home.trackGrid.performItemClick(null, 0, 0);
        MediaPlayer player = HomeActivity.mediaPlayer;
        // Building a second home screen while the first exists, as a recreation does, must release
        // the first one's player.
        Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void logoOpensTheMakersStorePage() {
        HomeActivity home = startHome(1000);
        home.logoImage.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(home.getString(R.string.more_apps_address), intent.getDataString());
    }

    @Test
    public void ratingOpensThisAppsStorePage() {
        HomeActivity home = startHome(1000);
        home.ratingBar.setRating(4);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.lorbetra.toyoraljannajanasong", intent.getDataString());
    }

    @Test
    public void storeLinksWithoutAStoreAppDoNotCrash() {
        HomeActivity home = startHome(1000);
        // With checkActivities(true), starting an intent that no activity handles throws, as on a
        // device without a store app. A null result shows that neither start went through and that
        // neither click crashed.
        shadowOf(home.getApplication()).checkActivities(true);
        home.logoImage.performClick();
        home.ratingBar.setRating(2);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aStartedSongLoadsTheInterstitial() {
        HomeActivity home = startHome(1000);
        home.trackGrid.performItemClick(null, 0, 0);
        // The loaded interstitial reaches the activity through InterstitialCallback, carrying the
        // interstitial_full_screen ad unit id.
        assertEquals(home.getString(R.string.interstitial_full_screen), home.interstitialAd.adUnitId);
    }
}
