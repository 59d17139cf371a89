package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library action bar class (obfuscated name a).
 * Hands on to the framework {@link ActionBar}.
 */
public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void b(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }
}
