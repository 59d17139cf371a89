package android.support.v4.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.l;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library ViewPager, without swiping.
 * Hands on to a framework {@link FrameLayout}: each page is a framework fragment in this view,
 * and only the current page is shown.
 */
public class ViewPager extends FrameLayout {

    /** Page change listener: a = page selected, b = scroll state changed. */
    public interface f {
        void a(int position);
        void b(int state);
    }

    private final List<f> listeners = new ArrayList<>();
    private l adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the adapter and shows page 0. */
    public void setAdapter(l adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        showPage(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page and, if the page changed, tells the listeners. */
    public void setCurrentItem(int item) {
        boolean changed = item != currentItem;
        currentItem = item;
        showPage(item);
        if (changed) {
            for (f listener : listeners) {
                listener.a(item);
            }
        }
    }

    /** Adds a page change listener. */
    public void a(f listener) {
        listeners.add(listener);
    }

    /** Gets the page from the adapter, then shows it and hides the other pages. */
    private void showPage(int position) {
        Object page = adapter.a(this, position);
        FragmentManager manager = adapter.c().a;
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == page) {
                transaction.show(fragment);
            } else if (fragment.getId() == getId()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }
}
