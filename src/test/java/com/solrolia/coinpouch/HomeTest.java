/*
 * Signs a user in through AppTest, builds HomeActivity and drives it through its tabs, menu,
 * lifecycle and list rows. Labels are checked against values held by the server or by Global.
 * Helpers read a label, select a tab, collect list rows through the adapter's toString and tap a
 * row by position.
 */
package com.solrolia.coinpouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.coinpouch.coinpouch.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Home, its menu and its Earn, Redeem and Invite tabs. */
public class HomeTest extends AppTest {

    /**
     * Rebuilt by open and by tests that must recreate the screen after changing the current user.
     */
    private ActivityController<HomeActivity> home;

    private String open(String username) throws InterruptedException {
        String id = signIn(username);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return id;
    }

    private String text(int viewId) {
        return ((TextView) home.get().findViewById(viewId)).getText().toString();
    }

    private void tab(int position) {
        ((TabLayout) home.get().findViewById(R.id.tab_layout)).getTabAt(position).select();
    }

    private List<String> rows(int listId) {
        ListView list = (ListView) home.get().findViewById(listId);
        List<String> rows = new ArrayList<String>();
        // Reads from the adapter rather than from the visible child views, so rows off screen are
        // still counted.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    /**
     * Passes the position as the id too; the fragments' listeners use only the position.
     */
    private void tap(int listId, int position) {
        ((ListView) home.get().findViewById(listId)).performItemClick(null, position, position);
    }

    @Test
    public void toolbarShowsUserAndTabsSwitchPages() throws Exception {
        open("frank01");
        assertEquals("frank01", text(R.id.lblUsername));
        assertEquals("0", text(R.id.lblCoins));
        ViewPager pager = (ViewPager) home.get().findViewById(R.id.container);
        assertEquals(0, pager.getCurrentItem());

        tab(1);
        assertEquals(1, pager.getCurrentItem());
        tab(2);
        assertEquals(2, pager.getCurrentItem());
        // Reaching the third tab puts the Invite page's share button in the hierarchy.
        assertNotNull(home.get().findViewById(R.id.btnShare));
        tab(0);
        assertEquals(0, pager.getCurrentItem());

        // A page change selects its tab, so tapping Earn again leaves the Redeem page.
        pager.setCurrentItem(1);
        tab(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void refreshShowsServerCoinsAtMostOnceInFiveSeconds() throws Exception {
        String id = open("frank02");
        // Changing the server record alone leaves the screen at 0 until a refresh reloads the
        // user.
        server.user(id).addProperty("coins", 700);
        shadowOf(home.get()).clickMenuItem(R.id.btnRefresh);
        waitFor(() -> text(R.id.lblCoins).equals("700"));
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());

        server.user(id).addProperty("coins", 800);
        shadowOf(home.get()).clickMenuItem(R.id.btnRefresh);
        // Spins the looper briefly instead of calling waitFor, because the expected result is that
        // nothing changes: a second refresh inside five seconds is ignored.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("700", text(R.id.lblCoins));

        // Moving the looper clock on five seconds passes the refresh limit, so the third refresh
        // goes through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(home.get()).clickMenuItem(R.id.btnRefresh);
        waitFor(() -> text(R.id.lblCoins).equals("800"));
    }

    @Test
    public void refreshWorksAfterRecreate() throws Exception {
        String id = open("frank10");
        // After recreation the refresh menu must act on the new instance.
        home.recreate();
        server.user(id).addProperty("coins", 900);
        shadowOf(home.get()).clickMenuItem(R.id.btnRefresh);
        waitFor(() -> text(R.id.lblCoins).equals("900"));
    }

    @Test
    public void menuOpensAboutUsTermsAndRules() throws Exception {
        open("frank03");
        shadowOf(home.get()).clickMenuItem(R.id.btnAboutUs);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home.get()).clickMenuItem(R.id.btnTermsCond);
        assertEquals("http://www.rewardsapp.example/terms-and-conditions/", shadowOf(app()).getNextStartedActivity().getDataString());
        shadowOf(home.get()).clickMenuItem(R.id.btnRules);
        assertEquals("http://www.rewardsapp.example/rules/", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void showsAlertExtra() throws Exception {
        signIn("frank04");
        // The Alert extra is shown as a dialog when home is created.
        Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class).putExtra("Alert", "Hello")).setup();
        assertEquals("Hello", dialogMessage());
    }

    @Test
    public void laterResumeRefreshesOrOpensLoginWithoutUser() throws Exception {
        String id = open("frank05");
        server.user(id).addProperty("coins", 300);
        // A resume after the first one refreshes the coins from the server.
        home.pause().resume();
        waitFor(() -> text(R.id.lblCoins).equals("300"));

        // With no current user, resuming sends the user to login instead.
        app().setCurrentUser(null);
        home.pause().resume();
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        open("frank06");
        home.get().onBackPressed();
        assertFalse(home.get().isFinishing());
        home.get().onBackPressed();
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void earnListsDailyCheckInUntilDoneAndOpensInstructions() throws Exception {
        open("frank07");
        assertEquals(List.of("Daily Check In", "Sonic Apps", "Instructions"), rows(R.id.lstOffers));
        tap(R.id.lstOffers, 2);
        assertEquals(InstructionsActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // The Earn list is built from this flag when its view is created, so home is rebuilt to
        // see the check-in row drop out.
        app().getCurrentUser().dailyCheckIn = true;
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(List.of("Sonic Apps", "Instructions"), rows(R.id.lstOffers));
    }

    @Test
    public void redeemListsCardsWithPricesAndOpensRedeem() throws Exception {
        open("frank08");
        tab(1);
        // Prices come from the currency values loaded at sign-in, each shown after its card name.
        assertEquals(List.of("Gift Card $5: 5000 Coins", "Gift Card $10: 9500 Coins", "Gift Card $25: 23000 Coins"), rows(R.id.lstGiftCards));
        // Position 1 is the second card, so the intent carries that card's name and price.
        tap(R.id.lstGiftCards, 1);

        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("Gift Card $10", intent.getStringExtra("Currency"));
        // Feeding the captured intent to RedeemActivity checks that the extras it reads match the
        // ones the tab sends.
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class, intent).setup().get();
        assertEquals("Gift Card $10", ((TextView) redeem.findViewById(R.id.SelectedItem)).getText().toString());
        assertEquals("9500", ((TextView) redeem.findViewById(R.id.lblCoins)).getText().toString());
    }

    @Test
    public void inviteShowsCodeAndFiguresAndSharesCode() throws Exception {
        signIn("frank09");
        // Set locally before home is built, since the invite page reads these figures once, when
        // its view is created.
        app().getCurrentUser().coinsFromReferrals = 40;
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        tab(2);
        assertTrue(text(R.id.lblInviteCode).endsWith("frank09"));
        // 100 is the invite value found among the currency values at sign-in.
        assertTrue(text(R.id.lblInviteValue).endsWith(": 100"));
        assertTrue(text(R.id.lblReferralCoins).endsWith(": 40"));

        home.get().findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("frank09"));
    }
}
