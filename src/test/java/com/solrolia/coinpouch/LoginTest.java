/*
 * Drives the login screen against the server. A good login saves the returned id, loads the user
 * and currency values, and opens home. Five wrong passwords in a row lock both buttons for thirty
 * seconds, after which the count resets. Blank fields are caught locally, and a saved id loads the
 * user before the closing notice leads home.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.coinpouch.coinpouch.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoginTest extends AppTest {

    /**
     * Fills both fields and returns the login button for the caller to click.
     */
    private Button loginWith(LoginActivity login, String username, String password) {
        ((EditText) login.findViewById(R.id.txtUsername)).setText(username);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        return (Button) login.findViewById(R.id.btnLogin);
    }

    @Test
    public void successSavesIdLoadsUserAndOpensHome() throws Exception {
        String id = server.register("alice01", "secret1", "", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginWith(login, "alice01", "secret1").performClick();

        Intent home = nextActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(id, app().getPrefs().getString("Id", null));
        assertEquals("alice01", app().getCurrentUser().username);
        // The invite value comes from the currency values loaded along with the user.
        assertEquals(Integer.valueOf(100), app().findCurrencyValue("Invite"));
    }

    @Test
    public void fifthMistypeLocksButtonsFor30Seconds() throws Exception {
        server.register("alice02", "secret1", "", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final Button loginButton = loginWith(login, "alice02", "wrong12");
        Button registerButton = (Button) login.findViewById(R.id.btnRegister);

        for (int failure = 1; failure <= 5; failure++) {
            // Each failure shows the mistype dialog while login is disabled.
            assertEquals("Oops! Did you mistype your username or password?", dialogAfter(loginButton::performClick));
            assertFalse(loginButton.isEnabled());
            dismissDialog();
            // For failures 1 to 4 both buttons come back on dismissal; after the fifth they stay
            // off.
            assertEquals(failure < 5, loginButton.isEnabled() && registerButton.isEnabled());
        }
        // At 29 seconds the lock still holds and the button shows a countdown; 2 more, 31 in all,
        // lift it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(loginButton.getText().toString().startsWith("Try again in "));
        assertFalse(loginButton.isEnabled() || registerButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Login", loginButton.getText().toString());
        assertTrue(loginButton.isEnabled() && registerButton.isEnabled());

        // The count starts again: one more failure does not lock.
        dialogAfter(loginButton::performClick);
        dismissDialog();
        assertTrue(loginButton.isEnabled());
    }

    @Test
    public void blankFieldsAskToFillIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A whitespace-only password counts as blank, and its dialog is read at once with no wait.
        loginWith(login, "alice03", "   ").performClick();
        assertEquals("Please fill in your Username and Password.", dialogMessage());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void returningUserLoadsThenNoticeOpensHome() throws Exception {
        String id = server.register("alice04", "secret1", "", "");
        app().getPrefs().edit().putString("Id", id).commit();
        Robolectric.buildActivity(LoginActivity.class).setup();

        // An empty action just waits for the closing notice; by the time it shows, the saved user
        // has been loaded.
        assertTrue(dialogAfter(() -> { }).startsWith("Sorry, we're closing."));
        assertEquals("alice04", app().getCurrentUser().username);
        // Dismissing the notice is what opens home.
        dismissDialog();
        assertEquals(HomeActivity.class.getName(), nextActivity().getComponent().getClassName());
    }
}
