/*
 * Drives RedeemActivity under Robolectric and checks each result of pressing Submit. Local
 * refusals show a dialog, read through dialogAfter. Backend answers reach HomeActivity as its
 * Alert extra, which submit() returns after a click with valid input. Each test sets up the answer
 * it wants by first editing the user's row in the in-memory backend.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.coinpouch.coinpouch.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RedeemTest extends AppTest {

    /**
     * Only the price varies. The fields are set after setup(), once the views exist.
     */
    private RedeemActivity redeem(String price, String email, boolean rules) {
        Intent intent = new Intent(app(), RedeemActivity.class)
                .putExtra("Selected Item", "Gift Card $5").putExtra("Price", price).putExtra("Currency", "Gift Card $5");
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class, intent).setup().get();
        ((EditText) redeem.findViewById(R.id.txtEmail)).setText(email);
        ((CheckBox) redeem.findViewById(R.id.cbxRules)).setChecked(rules);
        return redeem;
    }

    /** Submits, and gives the alert that Home is opened with. */
    private String submit(String price) throws InterruptedException {
        redeem(price, "gina@mail.example", true).findViewById(R.id.btnSubmit).performClick();
        Intent home = nextActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home.getStringExtra("Alert");
    }

    @Test
    public void rulesAndEmailAreRequiredAndUpFinishes() throws Exception {
        final RedeemActivity unchecked = redeem("5000", "gina@mail.example", false);
        // Submit stays enabled after this refusal, so the user can retry.
        assertEquals("Please Agree to the Payout Request Rules.", dialogAfter(() -> unchecked.findViewById(R.id.btnSubmit).performClick()));
        assertTrue(unchecked.findViewById(R.id.btnSubmit).isEnabled());

        // An email of only spaces is refused like an empty one.
        final RedeemActivity noEmail = redeem("5000", "  ", true);
        assertEquals("Please enter your email address.", dialogAfter(() -> noEmail.findViewById(R.id.btnSubmit).performClick()));

        noEmail.findViewById(R.id.lblRules).performClick();
        assertEquals("http://www.app.example/rules/", shadowOf(app()).getNextStartedActivity().getDataString());
        shadowOf(noEmail).clickMenuItem(android.R.id.home);
        assertTrue(noEmail.isFinishing());
    }

    @Test
    public void successTakesCoinsAndHomeShowsAlert() throws Exception {
        String id = signIn("gina001");
        server.user(id).addProperty("coins", 6000);
        server.user(id).addProperty("coinsSinceLastRedeem", 600);

        // 6000 coins less the 5000 price leaves 1000, and coinsSinceLastRedeem drops to 0; both
        // are read back from the app's current user.
        assertEquals("Congratulations! Expect to receive an email within 24 hours.", submit("5000"));
        assertEquals(1000, app().getCurrentUser().coins);
        assertEquals(0, app().getCurrentUser().coinsSinceLastRedeem);
    }

    @Test
    public void eachRefusalReachesHomeAsAlert() throws Exception {
        JsonObject user = server.user(signIn("gina002"));
        user.addProperty("coins", 100);
        // The backend checks the price before the balance, so 4000, which is not the card's value,
        // is refused as a price change despite only 100 coins.
        assertEquals("Oops! Not enough Coins to redeem.", submit("5000"));
        assertTrue(submit("4000").startsWith("Oops! Looks like we just changed gift card redeem prices."));

        user.addProperty("coins", 6000);
        user.addProperty("coinsSinceLastRedeem", 100);
        app().getCurrentUser().coinsSinceLastRedeem = 100;
        // The required 500 less the 100 earned leaves the 400 in the expected text; the 100 is set
        // on both the backend row and the app's current user.
        String lastRedeem = submit("5000");
        assertTrue(lastRedeem.startsWith("Sorry, you have not earned 500 Coins"));
        assertTrue(lastRedeem.endsWith("You have earned 100 and still need 400 Coins to be able to redeem."));

        user.addProperty("deviceID", "device-1");
        // Another account on device-1 makes the backend answer MultiAccount before any price or
        // coin check, so the coins stay at 6000.
        server.register("gina003", "secret1", "device-1", "");
        assertTrue(submit("5000").startsWith("You have been using multiple accounts"));
        assertEquals(6000, app().getCurrentUser().coins);
    }
}
