/*
 * launch opens the activity named by the package's launcher intent. open builds whatever activity
 * an intent names and runs it up to visible, tap clicks a view, idles and returns the intent the
 * click started, and idle drains the main looper so posted work, such as the ad stubs' no-fill
 * answers, runs. The start test is a walkthrough: it keeps a stack of live screens, pushes each
 * screen a tap starts, drops finishing ones and prints the top screen's view tree. The Task shadow
 * applies only to this class's test and lets it tell when the app has closed itself.
 */
package com.garletia.screenmirroringwithtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayDeque;

/** The app's start (README), left out of the tests, and the steps that drive the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.Task.class)
public class AppStart {

    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity open(Intent intent) {
        try {
            Class<?> screen = Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Consumes the started intent, and gives null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** finishAffinity closes the app's task, as on a phone. */
    @Implements(Activity.class)
    public static class Task extends ShadowActivity {
        static boolean closed;

        @Implementation
        @Override
        protected void finishAffinity() {
            closed = true;
        }
    }

    /** Prints each screen; -Dtaps=start,back taps those ids in turn ("back" is the back key). */
    @Test
    public void start() {
        ArrayDeque<Activity> screens = new ArrayDeque<>();
        screens.push(launch());
        print(screens.peek());
        // With no taps property, split gives one empty string, which is skipped below, so only the
        // first screen prints.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            Activity screen = screens.peek();
            System.out.println("\n> " + tap);
            if (tap.equals("back")) {
                screen.onBackPressed();
            } else {
                // Taps name view ids by resource entry name, so start clicks R.id.start.
                screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName())).performClick();
            }
            idle();
            Intent started = shadowOf(screen).getNextStartedActivity();
            // An intent with a component is another screen and is opened; one without, such as a
            // chooser or store link, is only printed, with its wrapped intent if any.
            if (started != null && started.getComponent() != null) {
                screens.push(open(started));
            } else if (started != null) {
                Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started " + started.toUri(0) + (chosen == null ? "" : " for " + chosen.toUri(0)));
            }
            // Several screens may finish in one step, and the one left on top is printed next.
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
            if (screens.isEmpty() || Task.closed) {
                System.out.println("the app is closed");
                return;
            }
            print(screens.peek());
        }
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " "
                + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()))
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view.isShown() ? "" : " hidden"));
        // Depth-first, with two more spaces of indent per level.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
