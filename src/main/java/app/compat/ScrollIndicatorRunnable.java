/*
 * A Runnable that applies ScrollIndicatorListener.update to the alert controller's list e and to
 * the two indicator views it was built with. It reads e only when it runs, not when it is built.
 */
package app.compat;

import android.view.View;

import androidx.appcompat.app.AlertController;

/**
 * Sets the scroll indicators once the controller's list is laid out.
 */
public final class ScrollIndicatorRunnable implements Runnable {
    private final AlertController alertController;
    private final View up;
    private final View down;

    public ScrollIndicatorRunnable(AlertController alertController, View up, View down) {
        this.alertController = alertController;
        this.up = up;
        this.down = down;
    }

    @Override
    public void run() {
        ScrollIndicatorListener.update(alertController.e, up, down);
    }
}
