package com.garletia.screenmirroringwithtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start (README): the launcher opens the app under Robolectric and the screen is
 * printed, each view with its id, text and visibility. -Dtaps=start,mirroring,back taps the views
 * of those ids in turn ("back" presses the back key), opens what each tap starts, and prints the
 * screen on top after each. It is left out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.Task.class)
public class AppStart {

    /** finishAffinity closes every screen of the app's task, as on a phone. */
    @Implements(Activity.class)
    public static class Task extends ShadowActivity {
        static boolean closed;

        @Implementation
        @Override
        protected void finishAffinity() {
            closed = true;
            super.finishAffinity();
        }
    }

    @Test
    public void start() {
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(Screens.launch());
        print(screens.peek());
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            Activity screen = screens.peek();
            System.out.println("\n> " + tap);
            Intent started;
            if (tap.equals("back")) {
                screen.onBackPressed();
                Screens.idle();
                started = shadowOf(screen).getNextStartedActivity();
            } else {
                int id = screen.getResources().getIdentifier(tap, "id", screen.getPackageName());
                if (id == 0 || screen.findViewById(id) == null) {
                    System.out.println("no view " + tap + " on this screen");
                    continue;
                }
                started = Screens.tap(screen, id);
            }
            if (Task.closed) {
                System.out.println("the app is closed");
                return;
            }
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(screen.getPackageName())) {
                screens.push(Screens.open(started));
            } else if (started != null) {
                Intent chosen = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started outside the app: " + started.toUri(0)
                        + (chosen == null ? "" : " choosing for " + chosen.toUri(0)));
            }
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
            if (screens.isEmpty()) {
                System.out.println("the app is closed");
                return;
            }
            print(screens.peek());
        }
    }

    private static void print(Activity screen) {
        System.out.println("\n" + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String visibility = view.getVisibility() == View.VISIBLE ? "visible"
                : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text + " " + visibility);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
