/*
 * Covers the first-install screen after its instructions dialog. A user who has not yet done a
 * first install is sent to the offer, credited 50 coins locally and on the server, and sent home
 * on the next resume. A user already flagged goes straight home with nothing credited. The skip
 * link and the double back press are checked too.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.coinpouch.coinpouch.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class FirstInstallTest extends AppTest {

    /**
     * Returns the instructions text, then dismisses that dialog, which is what sends the request.
     */
    private String install(final FirstInstallActivity screen) throws InterruptedException {
        String instructions = dialogAfter(() -> screen.findViewById(R.id.btnInstall).performClick());
        dismissDialog();
        return instructions;
    }

    @Test
    public void firstOfferSuccessOpensOfferCreditsUserThenResumeOpensHome() throws Exception {
        String id = signIn("dave001");
        ActivityController<FirstInstallActivity> controller = Robolectric.buildActivity(FirstInstallActivity.class).setup();

        assertTrue(install(controller.get()).startsWith("Wait 1-3 minutes after running the sponsored app"));
        Intent offer = nextActivity();
        assertEquals("http://mobverify.com/sl2.php?uid=YOUR_UID", offer.getDataString());
        assertTrue(app().getCurrentUser().firstInstall);
        assertEquals(50, app().getCurrentUser().coins);
        // The server keeps its own count, so the credit is checked on both sides.
        assertEquals(50, server.user(id).get("coinsSinceLastRedeem").getAsInt());

        // Pausing and resuming after the offer has opened is what sends the user home.
        controller.pause().resume();
        assertEquals(HomeActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void anotherAnswerOpensHome() throws Exception {
        String id = signIn("dave002");
        // Set on the server after signIn, so only the screen's own request sees the flag; the user
        // already loaded keeps 0 coins.
        server.user(id).addProperty("firstInstall", true);
        install(Robolectric.buildActivity(FirstInstallActivity.class).setup().get());
        assertEquals(HomeActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(0, app().getCurrentUser().coins);
    }

    @Test
    public void skipOpensHome() {
        FirstInstallActivity screen = Robolectric.buildActivity(FirstInstallActivity.class).setup().get();
        screen.findViewById(R.id.lblSkip).performClick();
        // Skip starts home at once, so no waiting is needed.
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        FirstInstallActivity screen = Robolectric.buildActivity(FirstInstallActivity.class).setup().get();
        screen.onBackPressed();
        assertEquals("Click again to close", ShadowToast.getTextOfLatestToast());
        // After three seconds the first press has expired, so the next press only warns again, and
        // a third press within the window closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
