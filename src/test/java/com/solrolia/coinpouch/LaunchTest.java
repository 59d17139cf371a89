/*
 * Checks the launch path and the standalone screens without signing in. The launcher points at
 * login, which shows the closing notice, and register only shows a notice. About, instructions and
 * the error screen route their buttons, and the app's crash handler opens the error screen before
 * passing the exception on.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.coinpouch.coinpouch.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The launch, the screens that stand alone, and the crash handler. */
public class LaunchTest extends AppTest {

    /**
     * Records the exception that reaches the handler installed ahead of the app's own.
     */
    static Throwable reachedSavedHandler;

    @BeforeClass
    public static void saveHandler() {
        // The application for each test is built after this runs, so its crash handler finds this
        // one as the previous default and must call it.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> reachedSavedHandler = ex);
    }

    @Test
    public void launcherShowsClosingNoticeThenLoginForm() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // The client exists as soon as the application does, before any screen opens.
        assertNotNull(app().getClient());

        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // With no user saved, the notice dialog appears as soon as login is created.
        assertTrue(dialogMessage().startsWith("Sorry, we're closing. Reward Wallet"));
        assertEquals("Login", ((TextView) login.findViewById(R.id.btnLogin)).getText().toString());
    }

    @Test
    public void registerButtonOnlyShowsNotice() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnRegister).performClick();
        assertTrue(dialogMessage().contains("not accepting new registrations"));
        // Null shows that the register button started no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aboutUsOpensWebsiteAndUpFinishes() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.lblWebsite).performClick();
        Intent website = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("http://www.rewardsapp.example", website.getDataString());

        // android.R.id.home is the Up button in the action bar.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void instructionsUpFinishes() {
        Activity instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        // The instructions screen reuses the toolbar's username label for its title.
        assertEquals("Instructions", ((TextView) instructions.findViewById(R.id.lblUsername)).getText().toString());
        shadowOf(instructions).clickMenuItem(android.R.id.home);
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void startOverOpensLoginInClearedTask() {
        Activity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        error.findViewById(R.id.btnStartOver).performClick();
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Start over clears the task, so login is the only screen left.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void crashOpensErrorScreenThenSavedHandler() throws Exception {
        RuntimeException crash = new RuntimeException("crash");
        // Calls the current default handler directly, which is the app's own once the application
        // exists.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(ErrorActivity.class.getName(), nextActivity().getComponent().getClassName());
        // assertSame proves the same exception object was passed on.
        assertSame(crash, reachedSavedHandler);
    }
}
