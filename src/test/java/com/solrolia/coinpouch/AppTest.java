/*
 * Gives every test class one backend server, pointing the app at its port through a system
 * property. It also supplies helpers that pump the main looper while the app's background work
 * runs. Tests call signIn to get a loaded user, then use nextActivity, dialogAfter and
 * dismissDialog to observe what the app does.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app in Robolectric against the backend stand-in, started on this machine before the
 * app is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which port() reads back for the property.
        server = new BackendServer(0);
        System.setProperty("coinpouch.api", "http://localhost:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    Global app() {
        return (Global) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the client's threads work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean held = condition.getAsBoolean();
        // Polls at most 1000 times with 10 ms sleeps, about ten seconds, so a condition that never
        // holds fails the test instead of hanging it.
        for (int i = 0; i < 1000 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            held = condition.getAsBoolean();
        }
        assertTrue(held);
    }

    /** The next activity that the app starts, waiting for it. */
    Intent nextActivity() throws InterruptedException {
        final Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it takes, since
        // getNextStartedActivity removes it from the queue.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Does the action, then waits for a new dialog other than "Loading..." and gives its message. */
    static String dialogAfter(Runnable action) throws InterruptedException {
        // Capturing the previous dialog first means a dialog already showing cannot satisfy the
        // wait.
        final Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != before
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return dialogMessage();
    }

    /** Dismisses the latest dialog and runs its dismiss listener. */
    static void dismissDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog has been shown; otherwise reads the standard message view.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Registers a user on the server and loads it as the signed-in user, as login does. */
    String signIn(String username) throws InterruptedException {
        String id = server.register(username, "secret1", "", "");
        // commit writes at once, so the Id is in place before LoadUserTask reads it.
        app().getPrefs().edit().putString("Id", id).commit();
        final boolean[] loaded = new boolean[1];
        new LoadUserTask(app(), new OnRegisterCompleteListener() {
            @Override
            public void onStart() { }

            @Override
            public void onComplete() {
                loaded[0] = true;
            }
        }).execute();
        waitFor(() -> loaded[0]);
        return id;
    }
}
