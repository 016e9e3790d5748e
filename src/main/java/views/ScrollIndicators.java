package views;

import android.view.View;

/**
 * Sets a view's top and bottom scroll indicators from a mask: bit 1 top, bit 2 bottom.
 */
public final class ScrollIndicators {

    public static void setIndicators(View view, int indicators) {
        view.setScrollIndicators(indicators, View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);
    }
}
