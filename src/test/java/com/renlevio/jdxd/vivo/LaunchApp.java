/*
 * Resolves the app's launcher intent from the package manager, then builds and fully starts the
 * activity that intent names. It then moves the main looper six simulated seconds ahead so that
 * delayed work can run. It prints which activity was started next and whether the first one is
 * finishing, and asserts nothing.
 */
package com.renlevio.jdxd.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as the launcher does: `mvn test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Sends Robolectric's captured Log output to standard out so the app's log lines appear in
        // the run.
        ShadowLog.stream = System.out;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent started = shadowOf(splash).getNextStartedActivity();
        System.out.println("started: " + (started == null ? null : started.getComponent().getClassName())
                + ", splash finished: " + splash.isFinishing());
    }
}
