/*
 * Stand-in for androidx.core's NestedScrollView, whose registry is not reachable here and whose
 * published class lacks the member name l: a scroll view whose l(KeyEvent) is its key handling.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls for arrow, space and page keys; returns whether the event was used. */
    public boolean l(KeyEvent event) {
        return executeKeyEvent(event);
    }
}
