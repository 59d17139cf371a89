package android.support.v4.app;

import android.app.Fragment;

/**
 * Stand-in for the support library Fragment (obfuscated name g).
 * Hands on to the framework {@link Fragment}.
 */
public class g extends Fragment {

    public g() {
    }
}
