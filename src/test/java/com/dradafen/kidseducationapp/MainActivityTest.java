/*
 * Finds the activity named by the package's launcher entry, runs it through Robolectric and clicks
 * its four buttons in turn, expecting each click to start a particular screen. Going through the
 * launch intent rather than naming MainActivity also checks the manifest's launcher declaration.
 */
package com.dradafen.kidseducationapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherEntryOpensEachScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dradafen.kidseducationapp");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        int[] buttons = {R.id.btn_letters, R.id.btn_numbers, R.id.btn_months, R.id.btn_shapes};
        Class<?>[] screens = {ThirdActivity.class, NumberActivity.class, MonthActivity.class,
                ShapeActivity.class};
        for (int k = 0; k < buttons.length; k++) {
            main.findViewById(buttons[k]).performClick();
            // getNextStartedActivity removes the oldest recorded intent, so each click is checked
            // on its own; a click that starts nothing yields null and fails here.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[k].getName(), started.getComponent().getClassName());
        }
    }
}
