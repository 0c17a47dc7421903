/*
 * Lays out tab views with equal weight, sends their clicks to one shared listener that tells
 * single from double clicks, and tracks which tab was picked. setupTabs must run after the
 * children exist: it registers each TabItem child with an index tag, and bindTabs then passes the
 * tabs to the TabSelector and their badge views to the TabStateManager. selectTab notifies the
 * OnTabChangeListener before the selector changes. Static accessors expose the listener, selector
 * and last index from outside the instance.
 */
package com.cymerio.ui.outline;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.client.widget.tab.BadgeTab;
import app.client.widget.tab.TabClickListener;
import app.client.widget.tab.TabItem;
import app.client.widget.tab.TabSelector;
import app.client.widget.tab.TabStateManager;

import java.util.ArrayList;
import java.util.List;

public class TabContainer extends LinearLayout {
    /**
     * Built during field initialisation, before initHelpers runs in the constructor, so selector,
     * stateManager and tabViews are still null when TabClickListener receives this.
     */
    public DoubleClickListener clickListener = new TabClickListener(this);
    public TabSelector selector;
    public TabStateManager stateManager;
    public OnTabChangeListener tabChangeListener;
    public LinearLayout.LayoutParams tabLayoutParams;
    public List<View> tabViews;

    public interface OnTabChangeListener {
        void onTabChanged(int index, int lastIndex);

        void onTabSelected(int index);
    }

    public int getDefaultIndex() {
        return 0;
    }

    public TabContainer(Context context) {
        super(context);
        initHelpers();
    }

    public TabContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initHelpers();
    }

    public TabContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initHelpers();
    }

    public final void initHelpers() {
        this.selector = new TabSelector();
        this.stateManager = new TabStateManager();
        this.tabViews = new ArrayList();
        // -1 is MATCH_PARENT. With weight 1 each child takes an equal share along the orientation,
        // and every child is given this one params object.
        this.tabLayoutParams = new LinearLayout.LayoutParams(-1, -1);
        this.tabLayoutParams.weight = 1.0f;
    }

    public TabContainer setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.tabChangeListener = onTabChangeListener;
        return this;
    }

    public final void addTab(View view) {
        this.tabViews.add(view);
        // The tag is the view's position among registered tabs, not among all children: for
        // children [tab, button, tab] the tags are 0 and 1.
        view.setTag(Integer.valueOf(this.tabViews.size() - 1));
    }

    public void setupTabs() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.setLayoutParams(this.tabLayoutParams);
            if (childAt instanceof TabItem) {
                childAt.setOnClickListener(this.clickListener);
                addTab(childAt);
            } else if (childAt.isClickable()) {
                childAt.setOnClickListener(this.clickListener);
            }
        }
        // bindTabs runs whenever there are children, even if none is a TabItem, in which case the
        // selector gets an empty array.
        if (childCount > 0) {
            bindTabs();
        }
    }

    public void bindTabs() {
        TabSelector tabSelector = this.selector;
        List<View> list = this.tabViews;
        // Every view in tabViews must implement TabItem, or copying into a TabItem array throws
        // ArrayStoreException; setupTabs adds only TabItem children.
        tabSelector.setTabs(list.toArray(new TabItem[list.size()]));
        tabSelector.initSelection(0);
        syncTabStates();
    }

    public final void syncTabStates() {
        // Keeps one entry per tab, with null for tabs without badges, so the manager's indices
        // line up with the tab tags. With no tabs, setTabs is never called.
        ArrayList arrayList = new ArrayList(this.tabViews.size());
        for (View view : this.tabViews) {
            if (view instanceof BadgeTab) {
                arrayList.add((BadgeTab) view);
            } else {
                arrayList.add(null);
            }
            this.stateManager.setTabs(arrayList);
        }
    }

    /**
     * lastIndex starts at -1, meaning no tab has yet been selected through selectTab.
     */
    public final int initialIndex = 0;
    public int selectedIndex = 0;
    public int lastIndex = -1;

    public void selectTab(int i) {
        // The listener sees the new index and the previous lastIndex before the selector changes;
        // for example, the first selectTab(2) reports (2, -1). Selecting the same tab again is not
        // filtered out.
        OnTabChangeListener onTabChangeListener = this.tabChangeListener;
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(i, this.lastIndex);
        }
        this.selector.select(i);
        this.lastIndex = i;
    }

    public void updateIndicator(int i, int selectedIndex) {
        // Both branches call the manager the same way, and selectedIndex always ends up equal to
        // the argument, including -1.
        if (selectedIndex == -1) {
            this.stateManager.update(i, selectedIndex);
        } else {
            this.stateManager.update(i, selectedIndex);
            this.selectedIndex = selectedIndex;
        }
        this.selectedIndex = selectedIndex;
    }

    public int getLastIndex() {
        return this.lastIndex;
    }

    public static OnTabChangeListener getTabChangeListener(TabContainer tabContainer) {
        return tabContainer.tabChangeListener;
    }

    public static int getLastIndexOf(TabContainer tabContainer) {
        return tabContainer.lastIndex;
    }

    public static TabSelector getSelector(TabContainer tabContainer) {
        return tabContainer.selector;
    }

    /**
     * Returns the value it stores, so the call can be used inline.
     */
    public static int setLastIndex(TabContainer tabContainer, int i) {
        tabContainer.lastIndex = i;
        return i;
    }

    /** Treats two clicks less than 300 ms apart as a double click. */
    public static abstract class DoubleClickListener implements View.OnClickListener {
        /**
         * 0 means no pending first click. A first click within 300 ms of boot would still count as
         * a double, since uptime starts near zero.
         */
        public long lastClickTime = 0L;

        public abstract void onDoubleClick(View view);

        public abstract void onSingleClick(View view);

        @Override
        public void onClick(View view) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // For example, clicks at 1000 and 1200 ms make a double click, and the reset to 0
            // makes a third click at 1400 a single one. SystemClock.uptimeMillis stops during deep
            // sleep and is not affected by wall-clock changes.
            if (uptimeMillis - this.lastClickTime < 300) {
                onDoubleClick(view);
                this.lastClickTime = 0;
                return;
            }
            onSingleClick(view);
            this.lastClickTime = uptimeMillis;
        }
    }
}
