package views;

import android.view.View;

/**
 * Sets a view's top and bottom scroll indicators from a mask of View.SCROLL_INDICATOR_TOP and
 * View.SCROLL_INDICATOR_BOTTOM.
 */
public final class ScrollIndicators {

    public static void setIndicators(View view, int indicators) {
        // The mask limits the change to top and bottom; left and right keep their state.
        view.setScrollIndicators(indicators, View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);
    }
}
