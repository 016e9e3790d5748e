package launch;

import android.content.Intent;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;
import com.lorbetra.toyoraljannajanasong.splash.SplashActivity;

/**
 * Ends the splash: opens the home screen and finishes the splash activity.
 */
public final class SplashRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Home is started first; finishing the splash keeps back on home from returning here.
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
