package views;

/**
 * The information ViewRegistry keeps for one view.
 */
public final class ViewInfo {
}
