/*
 * Stops the shared server before any test in the class runs, so every request fails. Each test
 * checks that a screen recovers: login re-enables its buttons, a user load opens the error screen,
 * the first offer shows an error, and redeem returns home with an alert.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.coinpouch.coinpouch.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** With the backend unreachable, each request's failure path. */
public class FailureTest extends AppTest {

    private static final String ERROR = "An error has occurred. Please try again later.";

    @BeforeClass
    public static void stopBackend() {
        // JUnit runs the superclass's @BeforeClass first, so the property still names the stopped
        // server's port.
        server.stop();
    }

    @Before
    public void setUser() {
        // Screens that read the current user need one that is not null, even though the backend
        // cannot load it.
        User user = new User();
        user.id = "missing";
        app().setCurrentUser(user);
    }

    @Test
    public void loginShowsErrorDialogAndLetsUserRetry() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtUsername)).setText("erin001");
        ((EditText) login.findViewById(R.id.txtPassword)).setText("secret1");
        // startsWith allows extra detail after the fixed message.
        assertTrue(dialogAfter(() -> login.findViewById(R.id.btnLogin).performClick()).startsWith(ERROR));
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertTrue(login.findViewById(R.id.btnRegister).isEnabled());
    }

    @Test
    public void userLoadOpensErrorScreen() throws Exception {
        app().getPrefs().edit().putString("Id", "missing").commit();
        Robolectric.buildActivity(LoginActivity.class).setup();
        Intent error = nextActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // The error screen must replace the whole task, as LoadUserTask.showError asks.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, error.getFlags());
    }

    @Test
    public void firstOfferShowsErrorDialog() throws Exception {
        final FirstInstallActivity screen = Robolectric.buildActivity(FirstInstallActivity.class).setup().get();
        // The first dialog is the install instructions; dismissing it sends the request, whose
        // failure shows the error dialog.
        dialogAfter(() -> screen.findViewById(R.id.btnInstall).performClick());
        assertTrue(dialogAfter(AppTest::dismissDialog).startsWith(ERROR));
    }

    @Test
    public void redeemOpensHomeWithErrorAlert() throws Exception {
        Intent intent = new Intent(app(), RedeemActivity.class)
                .putExtra("Selected Item", "Gift Card $5").putExtra("Price", "5000").putExtra("Currency", "Gift Card $5");
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class, intent).setup().get();
        ((EditText) redeem.findViewById(R.id.txtEmail)).setText("erin@mail.example");
        redeem.findViewById(R.id.cbxRules).performClick();
        redeem.findViewById(R.id.btnSubmit).performClick();
        Intent home = nextActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getStringExtra("Alert").startsWith(ERROR));
    }
}
