package views;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Extra information kept per view, without keeping the view alive.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, ViewInfo> viewInfos = new WeakHashMap<View, ViewInfo>();
}
