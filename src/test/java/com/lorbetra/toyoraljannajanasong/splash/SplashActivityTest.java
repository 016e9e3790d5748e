package com.lorbetra.toyoraljannajanasong.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher does: the splash, then the home screen after 3 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashFadesInThenOpensHome() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fade lasts 1.5 s, half the 3 s before home opens.
        assertEquals(1500, shadowOf(splash.splashImage).getAnimations().get(0).getDuration());

        // Setup plays the fade and moves the clock; the wait counts from the start.
        ShadowLooper.idleMainLooper(start + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // 2999 ms after start, 1 ms short of 3 s, home must not have opened yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 100 ms more passes the 3 s mark.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so back from home does not return to it.
        assertTrue(splash.isFinishing());
    }
}
