/*
 * Main signed-in screen, with the user's name and coin count in the toolbar above three swipeable
 * tabs (Earn, Redeem, Invite) backed by a fragment pager. The refresh menu item, and every resume
 * after the first, run SyncUserTask through refreshCoins. refreshCoins rewrites the coin label
 * from Global's current user and then blocks further refreshes for five seconds. The pager adapter
 * keeps the Earn page in offersFragment so refreshCoins can reach its interstitial ads. An
 * optional Alert extra is shown in a dialog on creation, and back must be pressed twice within
 * three seconds to exit.
 */
package com.solrolia.coinpouch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.coinpouch.coinpouch.R;

public class HomeActivity extends AppCompatActivity {

    private HomePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private Global app;
    /**
     * False until the first onResume; that resume follows onCreate and is skipped, so opening the
     * screen does not trigger a sync.
     */
    private Boolean resumed = false;
    private TextView coinsLabel;
    private OffersFragment offersFragment;
    /**
     * Throttle flag, cleared after each completed sync and set again by a five second timer.
     */
    private Boolean refreshAllowed = true;
    /**
     * Armed by the first back press for three seconds, during which a second press exits.
     */
    private Boolean exitPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        app = (Global) getApplication();

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Username Label
        TextView lblUsername = (TextView) findViewById(R.id.lblUsername);
        // Requires Global's current user to be set before this screen starts, because a null user
        // throws here.
        lblUsername.setText(app.getCurrentUser().username);

        // Coins Label
        coinsLabel = (TextView) findViewById(R.id.lblCoins);
        coinsLabel.setText(String.valueOf(app.getCurrentUser().coins));

        // Tab Layout
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Earn"));
        tabLayout.addTab(tabLayout.newTab().setText("Redeem"));
        tabLayout.addTab(tabLayout.newTab().setText("Invite"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Fragment Pager
        viewPager = (ViewPager) findViewById(R.id.container);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tab selection still follows swipes, but the empty override keeps scroll state changes
        // from reaching the tabs.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The guard avoids setting the page again when a swipe has already moved the pager
                // and selected this tab.
                if (tab.getPosition() != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Alert if necessary
        if (getIntent().getStringExtra("Alert") != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton("OK", null);
            builder.setMessage(getIntent().getStringExtra("Alert"));
            builder.show();
        }
    }

    /**
     * Does nothing while refreshAllowed is false. Otherwise it syncs the user, and on completion
     * updates the coin label, preloads an interstitial if the daily check in is still pending,
     * shows Updated and disables refresh for five seconds. The throttle starts only when a sync
     * finishes, so taps during a slow sync can start more tasks.
     */
    private void refreshCoins() {
        if (refreshAllowed) {
            SyncUserTask syncUserTask = new SyncUserTask(app, new OnTaskFinishedListener() {
                @Override
                public void onTaskFinished() {
                    coinsLabel.setText(String.valueOf(app.getCurrentUser().coins));

                    // Preload the interstitial while the daily check in is not done yet
                    if (!app.getCurrentUser().dailyCheckIn) {
                        // offersFragment is set when the pager creates or restores page 0, so it
                        // must exist by the time a sync completes.
                        if (!offersFragment.interstitialAds.isInterstitialReady()) {
                            offersFragment.interstitialAds.loadInterstitial();
                        }

                        Boolean loaded = false;
                        for (OfferItem item : offersFragment.offers) {
                            if (item.title.equals("Daily Check In")) {
                                loaded = true;
                                break;
                            }
                        }
                    }

                    Toast.makeText(HomeActivity.this, "Updated", Toast.LENGTH_SHORT).show();

                    refreshAllowed = false;
                    // One five second interval, after which onFinish re-enables refresh.
                    new CountDownTimer(5000, 5000) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() {
                            refreshAllowed = true;
                        }
                    }.start();
                }
            });
            syncUserTask.execute();
        }
    }

    @Override
    public void onBackPressed() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, "Click again to close", Toast.LENGTH_SHORT).show();

            new CountDownTimer(3000, 3000) {
                public void onTick(long millisUntilFinished) { }

                public void onFinish() {
                    exitPending = false;
                }
            }.start();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.btnRefresh:
                refreshCoins();
                break;
            case R.id.btnAboutUs:
                startActivity(new Intent(HomeActivity.this, AboutUsActivity.class));
                break;
            case R.id.btnTermsCond:
                Uri url = Uri.parse("http://www.rewardsapp.example/terms-and-conditions/");
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
                break;
            case R.id.btnRules:
                url = Uri.parse("http://www.rewardsapp.example/rules/");
                intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On later resumes a missing current user sends the app to login with a cleared stack, and
        // refreshCoins is called in either case.
        if (resumed) {
            if (app.getCurrentUser() == null) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            refreshCoins();
        } else {
            // Only the first resume, right after onCreate, lands here.
            resumed = true;
        }
    }

    /**
     * Creates pages on demand. Page 0, new or restored, is also stored in offersFragment for
     * refreshCoins.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        private HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions match the tab order added in onCreate: 0 Earn, 1 Redeem, 2 Invite.
            switch (position) {
                case 0:
                    offersFragment = new OffersFragment();
                    return offersFragment;
                case 1: return new RedeemFragment();
                case 2: return new InviteFragment();
            }

            // Reached only for positions outside 0 to 2, which a count of 3 does not produce.
            offersFragment = new OffersFragment();
            return offersFragment;
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreate so each tab has a page.
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page restored after recreation does not come from getItem, so keep it from here.
            Object page = super.instantiateItem(container, position);
            if (position == 0) {
                offersFragment = (OffersFragment) page;
            }
            return page;
        }
    }

}
