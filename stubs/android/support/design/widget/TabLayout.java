package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library TabLayout.
 * Hands on to a horizontal framework {@link LinearLayout} holding one TextView per tab.
 */
public class TabLayout extends LinearLayout {

    public static final int GRAVITY_FILL = 0;

    /** Tab listener: a = selected, b = unselected, c = reselected. */
    public interface a_2 {
        void a(c tab);
        void b(c tab);
        void c(c tab);
    }

    public static class c {

        private final TextView view;
        private int position;

        c(TextView view) {
            this.view = view;
        }

        public c a(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int c() {
            return position;
        }
    }

    /** Pager listener that selects the tab for the selected page. */
    public static class d implements ViewPager.f {

        private final TabLayout tabLayout;

        public d(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void a(int position) {
            c tab = tabLayout.tabs.get(position);
            // A tab tap that moved the pager has already selected this tab.
            if (tab != tabLayout.selected) {
                tabLayout.select(tab);
            }
        }

        @Override
        public void b(int state) {
        }
    }

    private final List<c> tabs = new ArrayList<>();
    private c selected;
    private a_2 listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Tabs always share the width equally, which is the fill gravity. */
    public void setTabGravity(int gravity) {
    }

    /** Makes a new tab, not yet added. */
    public c a() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        return new c(view);
    }

    /** Adds the tab; the first tab added is selected. */
    public void a(c tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.view.setOnClickListener(v -> select(tab));
        if (selected == null) {
            selected = tab;
        }
        style(tab);
    }

    public void setOnTabSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /** Selects the tab and tells the listener. */
    private void select(c tab) {
        if (tab == selected) {
            listener.c(tab);
            return;
        }
        c old = selected;
        selected = tab;
        style(old);
        style(tab);
        listener.b(old);
        listener.a(tab);
    }

    /** Selected tab: dark background, white bold text; others: light grey, black text. */
    private void style(c tab) {
        boolean isSelected = tab == selected;
        tab.view.setBackgroundColor(isSelected ? Color.rgb(48, 63, 159) : Color.rgb(224, 224, 224));
        tab.view.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
        tab.view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
