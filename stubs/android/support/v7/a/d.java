package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.j;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library activity class (obfuscated name d).
 * Hands on to the framework {@link Activity}.
 */
public class d extends Activity {

    /** Uses the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Returns the action bar, wrapped. */
    public a g() {
        return new a(getActionBar());
    }

    /** Returns the fragment manager, wrapped. */
    public j f() {
        return new j(getFragmentManager());
    }
}
