/*
 * Fills RegisterActivity's four inputs and checks what Register does. Each invalid input gets its
 * own dialog and leaves the button enabled, and a name already in the backend is refused. A valid
 * sign-up loads the new user, saves its id under the "Id" preference and moves on to
 * FirstInstallActivity.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.coinpouch.coinpouch.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterTest extends AppTest {

    /**
     * Builds a fresh activity on every call, so no case inherits text or dialogs from the one
     * before.
     */
    private RegisterActivity fill(String username, String password, String confirm, boolean terms) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.txtUsername)).setText(username);
        ((EditText) register.findViewById(R.id.txtPassword1)).setText(password);
        ((EditText) register.findViewById(R.id.txtPassword2)).setText(confirm);
        ((CheckBox) register.findViewById(R.id.cbxTerms)).setChecked(terms);
        return register;
    }

    private String submit(final RegisterActivity register) throws InterruptedException {
        return dialogAfter(() -> register.findViewById(R.id.btnRegister).performClick());
    }

    @Test
    public void eachInvalidFieldHasItsMessage() throws Exception {
        // Each row breaks one rule and keeps the rest valid: a 5-character username, a 5-character
        // password, a confirmation that differs, and a username with a character outside 32-126.
        // The valid values are 7 characters, inside 6 to 30.
        String[][] cases = {
                {"abc12", "secret1", "secret1", "Username has to be between 6 and 30 characters."},
                {"carol01", "abc12", "abc12", "Password has to be between 6 and 30 characters."},
                {"carol01", "secret1", "secret2", "Passwords do not match."},
                {"carol\u00e901", "secret1", "secret1", "Please use English alphabet and characters 32-126 from the ASCII table for both Username and Password."},
        };
        for (String[] c : cases) {
            RegisterActivity register = fill(c[0], c[1], c[2], true);
            assertEquals(c[3], submit(register));
            assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        }
        // Valid fields with the terms unchecked test the terms check on its own.
        assertEquals("Please Agree to the Terms and Conditions.", submit(fill("carol01", "secret1", "secret1", false)));
    }

    @Test
    public void takenUsernameIsRefused() throws Exception {
        // Adding the row straight into the backend makes the app's Register call get
        // UsernameExists. The different password does not matter, since only the name is compared.
        server.register("carol02", "secret1", "", "");
        assertEquals("This username has already been taken.", submit(fill("carol02", "secret2", "secret2", true)));
    }

    @Test
    public void successLoadsUserAndOpensFirstInstall() throws Exception {
        RegisterActivity register = fill("carol03", "secret1", "secret1", true);
        register.findViewById(R.id.btnRegister).performClick();

        // The country lookup has no network here, and registration goes on without it.
        Intent next = nextActivity();
        assertEquals(FirstInstallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("carol03", app().getCurrentUser().username);
        assertEquals(app().getCurrentUser().id, app().getPrefs().getString("Id", null));
    }

    @Test
    public void termsLinkOpensAndLoginFinishes() {
        // The terms link and the login button work with every field empty.
        RegisterActivity register = fill("", "", "", false);
        register.findViewById(R.id.lblTerms).performClick();
        assertEquals("http://www.app.example/terms-and-conditions/", shadowOf(app()).getNextStartedActivity().getDataString());
        register.findViewById(R.id.btnLogin).performClick();
        assertTrue(register.isFinishing());
    }
}
