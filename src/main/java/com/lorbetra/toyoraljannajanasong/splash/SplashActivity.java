/*
 * Shows a fade-in splash image and then hands control to SplashRunnable after a fixed delay. The
 * static initializer loads the native library once, when the class is first initialized, before
 * any instance is created.
 */
package com.lorbetra.toyoraljannajanasong.splash;

import launch.SplashRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lorbetra.toyoraljannajanasong.R;

import app.compat.BaseActivity;

public class SplashActivity extends BaseActivity {

    public static final int defaultCode;
    public ImageView splashImage;

    static {
        defaultCode = 0;
        // If the library cannot be loaded, the class fails to initialize and the activity cannot
        // start.
        System.loadLibrary("native-lib");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_splash);
        splashImage = (ImageView) findViewById(R.id.imageViewsplash);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // This call replaces the duration set in the fade_in resource with 1500 ms, half of the
        // 3000 ms delay below.
        anim.setDuration(1500);
        splashImage.startAnimation(anim);
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so SplashRunnable runs on the UI thread 3000 ms after onCreate.
        new Handler().postDelayed(new SplashRunnable(SplashActivity.this), 3000);
    }
}
