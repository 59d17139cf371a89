package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library FragmentManager (obfuscated name j).
 * Wraps the framework {@link FragmentManager}.
 */
public class j {

    /** The wrapped framework fragment manager. */
    public final FragmentManager a;

    public j(FragmentManager manager) {
        this.a = manager;
    }
}
