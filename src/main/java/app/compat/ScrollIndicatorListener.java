/*
 * Keeps two indicator views in step with a view that scrolls vertically. The up view shows while
 * the content can still scroll toward its top and the down view while it can still scroll toward
 * its bottom; each is hidden otherwise. As a list scroll listener it reapplies this on every
 * scroll callback.
 */
package app.compat;

import android.view.View;
import android.widget.AbsListView;

/**
 * Shows each scroll indicator while the list can still scroll that way, and hides it otherwise.
 */
public final class ScrollIndicatorListener implements AbsListView.OnScrollListener {
    private final View up;
    private final View down;

    public ScrollIndicatorListener(View up, View down) {
        this.up = up;
        this.down = down;
    }

    /**
     * Package-private so ScrollIndicatorRunnable can apply the same rule. A null indicator is
     * skipped, so a caller may pass only one.
     */
    static void update(View content, View up, View down) {
        if (up != null) {
            up.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (down != null) {
            down.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        update(view, up, down);
    }
}
