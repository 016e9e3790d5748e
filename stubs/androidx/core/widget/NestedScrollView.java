/*
 * Stand-in for androidx.core's NestedScrollView, whose registry is not reachable here: a scroll
 * view whose executeKeyEvent(KeyEvent) is the framework ScrollView's key handling.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Extends ScrollView, unlike androidx's NestedScrollView, which extends FrameLayout.
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
