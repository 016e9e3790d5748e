/*
 * Plays a fixed list of bundled songs picked from a grid, with a play button, seek bar, time
 * labels, rating bar and banner and interstitial ads. The player, the track list and the views
 * live in static fields so that ProgressUpdater and the listener classes can reach them. As a
 * result onCreate must run before playTrack, which uses the views, the tracks and the instance set
 * there. playTrack replaces the player, starts the new track, fills in the labels and seek bar,
 * and starts the 100 ms ProgressUpdater loop.
 */
package com.lorbetra.toyoraljannajanasong.home;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorbetra.toyoraljannajanasong.R;

import app.compat.BaseActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

import songs.CompletionListener;
import songs.InterstitialCallback;
import songs.LogoClickListener;
import songs.PlayClickListener;
import songs.RatingListener;
import songs.SeekBarListener;
import songs.Track;
import songs.TrackAdapter;
import songs.TrackClickListener;

public class HomeActivity extends BaseActivity {

    public static MediaPlayer mediaPlayer;
    public static ArrayList<Track> tracks;
    public static ImageView playerImage;
    public static double currentPosition;
    public static double duration;
    public static SeekBar seekBar;
    public static TextView positionText;
    public static TextView durationText;
    public static TextView titleText;
    public static HomeActivity instance;
    public static Handler handler = new Handler();
    public static int currentTrack = 0;
    public int maxSet = 0;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public GridView trackGrid;
    public ImageView logoImage;
    public RatingBar ratingBar;
    public GifImageView gifView;
    public ProgressUpdater progressUpdater = new ProgressUpdater();

    /**
     * Position indexes the tracks list built in onCreate. An index out of range, or a
     * MediaPlayer.create that returns null for a bad resource, throws inside the first try. The
     * catch then installs an empty MediaPlayer and returns before any ad is requested.
     */
    public static void playTrack(HomeActivity context, int position) {
        try {
            if (mediaPlayer != null) {
                // The old player is released before a new one is created, so only one track plays
                // at a time.
                mediaPlayer.release();
            }

            mediaPlayer = MediaPlayer.create(instance, tracks.get(position).audioRes);
            mediaPlayer.start();
            duration = mediaPlayer.getDuration();
            currentPosition = mediaPlayer.getCurrentPosition();
            // Each track sets the seek bar maximum to its own duration.
            seekBar.setMax((int) duration);
            context.maxSet = 1;
            // The minutes are whole minutes, and the seconds are the total seconds minus those
            // minutes. For example, 125000 ms gives 2 and 125 - 120 = 5, shown as "2 min, 5 sec".
            durationText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) duration), TimeUnit.MILLISECONDS.toSeconds((long) duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration))));
            positionText.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes((long) currentPosition), TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));
            seekBar.setProgress((int) currentPosition);
            // This starts the loop that refreshes the position about every 100 ms while the track
            // plays.
            handler.postDelayed(context.progressUpdater, 100);
            titleText.setText(tracks.get(position).title);
            mediaPlayer.start();
            playerImage.setImageResource(R.drawable.puse_image);

            mediaPlayer.setOnCompletionListener(new CompletionListener());
        } catch (Exception e) {
            mediaPlayer = new MediaPlayer();
            return;
        }

        // Any exception from loading or showing the interstitial is ignored, so playback is never
        // affected by ads.
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(context, context.getString(R.string.interstitial_full_screen), request, new InterstitialCallback(context));
            context.interstitialAd.show(context);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_home);
        instance = this;

        playerImage = (ImageView) findViewById(R.id.imageViewPlayer);
        positionText = (TextView) findViewById(R.id.textView2);
        durationText = (TextView) findViewById(R.id.textView3);
        titleText = (TextView) findViewById(R.id.textViewTitle);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        logoImage = (ImageView) findViewById(R.id.imageViewLorbeTraLogo);
        trackGrid = (GridView) findViewById(R.id.gridViewStores);
        gifView = (GifImageView) findViewById(R.id.gifview);
        ratingBar = (RatingBar) findViewById(R.id.rattingBar);
        // The static player can outlive an earlier instance of this activity, so it is released
        // before a fresh one is made. This also leaves playTrack a player to release on the first
        // pick.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        adView.loadAd(request);

        // screenLayout holds the size class in its masked bits; LARGE and XLARGE both count as a
        // tablet here.
        boolean isTablet = (instance.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;


        if (isTablet) {
            // The margins are zeroed only when the layout params support margins; otherwise the
            // rating bar keeps its layout values.
            if (ratingBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) ratingBar.getLayoutParams()).setMargins(0, 0, 0, 0);
                ratingBar.requestLayout();
            }
        }


        // The list is rebuilt on every onCreate, and its order sets the grid positions that are
        // passed to playTrack as indexes.
        tracks = new ArrayList<Track>();
        tracks.add(new Track(R.drawable.toyor_1, R.raw.toyor_1, "نجحنا تخرجنا"));
        tracks.add(new Track(R.drawable.toyor_2, R.raw.toyor_2, "طيارة حلوة"));
        tracks.add(new Track(R.drawable.toyor_3, R.raw.toyor_3, "فصل النت"));
        tracks.add(new Track(R.drawable.toyor_4, R.raw.toyor_4, "قول الحمد لله"));
        tracks.add(new Track(R.drawable.toyor_5, R.raw.toyor_5, "ماما صاحبيتي"));
        tracks.add(new Track(R.drawable.toyor_6, R.raw.toyor_6, "الأمورة جنى"));
        tracks.add(new Track(R.drawable.toyor_7, R.raw.toyor_7, "\u0628\u0646\u0648\u062a\u0629"));
        tracks.add(new Track(R.drawable.toyor_8, R.raw.toyor_8, "خالو"));
        tracks.add(new Track(R.drawable.toyor_9, R.raw.toyor_9, "آخر العنقود"));
        tracks.add(new Track(R.drawable.toyor_10, R.raw.toyor_10, "تي تي"));
        tracks.add(new Track(R.drawable.toyor_11, R.raw.toyor_11, "ماما جابت بيبي"));
        tracks.add(new Track(R.drawable.toyor_12, R.raw.toyor_12, "دفتر ذكرياتي"));
        tracks.add(new Track(R.drawable.toyor_13, R.raw.toyor_13, "نسألك الجنة"));
        tracks.add(new Track(R.drawable.toyor_14, R.raw.toyor_14, "كنت قاعدة"));
        tracks.add(new Track(R.drawable.toyor_15, R.raw.toyor_15, "عالم البنات"));
        tracks.add(new Track(R.drawable.toyor_16, R.raw.toyor_16, "أحلى البنوتات"));
        tracks.add(new Track(R.drawable.toyor_17, R.raw.toyor_17, "وقت الصلاة"));
        tracks.add(new Track(R.drawable.toyor_18, R.raw.toyor_18, "كيف الحال"));
        tracks.add(new Track(R.drawable.toyor_19, R.raw.toyor_19, "حبيبة بابا"));
        tracks.add(new Track(R.drawable.toyor_20, R.raw.toyor_20, "شطور ونوتي"));

        TrackAdapter adapter = new TrackAdapter(instance, tracks);
        trackGrid.setAdapter(adapter);

        playerImage.setOnClickListener(new PlayClickListener(HomeActivity.this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());
        logoImage.setOnClickListener(new LogoClickListener(HomeActivity.this));
        ratingBar.setOnRatingBarChangeListener(new RatingListener());
        trackGrid.setOnItemClickListener(new TrackClickListener(HomeActivity.this));

    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the activity is already finishing when the player is released.
        super.onBackPressed();

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
