/*
 * Drives SplashActivity under Robolectric with the placeholder ad classes and checks that it
 * initialises Umeng and puts the ad into its container. It also checks that it hands over to
 * UnityPlayerActivity once, whichever way the splash ends. start() builds the activity, resumes it
 * and runs the main-looper tasks that are due, so that posted setup work has run. listener() reads
 * the private listener by reflection so that tests can fire ad callbacks directly. Hand-over is
 * judged by the next started intent together with isFinishing.
 */
package com.renlevio.jdxd.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lwy.sqscq.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<SplashActivity> start() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs only tasks that are already due and does not advance the clock, so delayed timers
        // such as the ad's five-second timeout have not fired yet.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static UnifiedVivoSplashAdListener listener(SplashActivity splash) throws Exception {
        // Throws NoSuchFieldException if SplashActivity's field is renamed, because the string
        // must match the field name exactly.
        Field field = SplashActivity.class.getDeclaredField("unifiedVivoSplashAdListener");
        field.setAccessible(true);
        return (UnifiedVivoSplashAdListener) field.get(splash);
    }

    private static void assertHandedOver(Activity splash) {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appAndSplashStartInitialiseUmeng() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyAppInit);
        // Checked before start(), so the channel must already be set when the application is
        // created, not by the splash.
        assertEquals("vivo", UMConfigure.sChannel);
        start();
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void splashAdIsShownInContainer() {
        SplashActivity splash = start().get();
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // The placeholder ad is a LinearLayout whose first child is a TextView holding the title,
        // a newline and the description, so the text should begin with app_name.
        TextView text = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith(splash.getString(R.string.app_name)));
    }

    @Test
    public void timeOverAndSkipTearDownThenHandOver() throws Exception {
        // Repeats the same checks for both endings: false waits out the ad timer, and true clicks
        // Skip, which is the ad's second child.
        for (boolean skip : new boolean[] {false, true}) {
            SplashActivity splash = start().get();
            ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
            View ad = container.getChildAt(0);
            if (skip) {
                ((ViewGroup) ad).getChildAt(1).performClick();
            } else {
                // Five seconds matches the 5000 ms delay that the placeholder posts for
                // onAdTimeOver once the ad is attached.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
            assertNull(ad.getParent());
            assertEquals(View.GONE, ad.getVisibility());
            assertEquals(View.GONE, container.getVisibility());
            assertHandedOver(splash);

            // Shows the container again and fires the timeout a second time. The container staying
            // visible and no new intent show that a repeated ending is ignored.
            container.setVisibility(View.VISIBLE);
            listener(splash).onAdTimeOver();
            assertEquals(View.VISIBLE, container.getVisibility());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void adFailureHandsOver() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Fires the failure callback directly, without start()'s extra idle, so the failure alone
        // must cause the hand-over.
        listener(splash).onAdFailed(new VivoAdError("no ad"));
        assertHandedOver(splash);
    }

    @Test
    public void returnAfterPauseHandsOverAndBackIsIgnored() {
        ActivityController<SplashActivity> controller = start();
        controller.get().onBackPressed();
        // Pressing Back during the splash must not finish the activity.
        assertFalse(controller.get().isFinishing());
        // Pausing and then resuming must hand over at once, without waiting for the ad.
        controller.pause().resume();
        assertHandedOver(controller.get());
        // Letting the ad's five seconds pass afterwards must not start a second activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void closeReleasesTheAd() {
        ActivityController<SplashActivity> controller = start();
        controller.pause().stop().destroy();
        // Six seconds is past the ad's five-second timer, so no activity may start even after it
        // would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
