package android.support.v4.app;

/**
 * Stand-in for the support library fragment pager adapter (obfuscated name l).
 * Pages are framework fragments added through the wrapped {@link j}.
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
}
