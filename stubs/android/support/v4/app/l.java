package android.support.v4.app;

import android.app.Fragment;
import android.view.ViewGroup;

/**
 * Stand-in for the support library fragment pager adapter (obfuscated name l).
 * Pages are framework fragments added through the wrapped {@link j}, each under its page's tag,
 * so that pages the fragment manager restores are used again, as the support library does.
 */
public abstract class l {

    private final j fragmentManager;

    public l(j fm) {
        this.fragmentManager = fm;
    }

    /** Creates the fragment for a page. */
    public abstract g a(int position);

    public abstract int b();

    /** Returns the fragment manager the pages are added through. */
    public j c() {
        return fragmentManager;
    }

    /** Gives the page's fragment: the one already added under its tag, else a new one from a(int). */
    public Object a(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment page = fragmentManager.a.findFragmentByTag(tag);
        if (page == null) {
            page = a(position);
            fragmentManager.a.beginTransaction().add(container.getId(), page, tag).commitNow();
        }
        return page;
    }
}
