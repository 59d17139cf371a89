/*
 * Resolves the package's launcher activity through the package manager and runs it to the resumed
 * state with the same launch intent. It then prints the application class, the coinpouch.api
 * property, any open dialog and the text of every visible TextView.
 */
package com.solrolia.coinpouch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as a phone does, in Robolectric with the backend stand-in on this machine: the
 * Application, then the launcher activity from the manifest. Prints what the first screen shows.
 * Not a test: run it with `mvn -q test -Dtest=StartApp`.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Application: " + app().getClass().getName() + ", backend " + System.getProperty("coinpouch.api"));
        System.out.println("Screen: " + launcher.getName());
        System.out.println("Dialog: " + dialogMessage());
        print(screen.getWindow().getDecorView());
    }

    private void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // Buttons and EditTexts are TextViews, so they print too; an empty one shows its hint
            // in brackets.
            System.out.println(view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            // A TextView is not a ViewGroup, so the recursion stops at text views. Hidden groups
            // are still walked, but isShown rejects their children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
