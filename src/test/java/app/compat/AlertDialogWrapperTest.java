/*
 * Robolectric tests of AlertDialogWrapper, built over a HomeActivity that has been set up. The
 * show helper optionally titles a dialog, shows it, and idles the main looper so posted work is
 * done before any view is read. The tests cover which panels a title shows, retitling a dialog
 * that is already showing, how the theme id is chosen, and the back key cancelling the dialog.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lorbetra.toyoraljannajanasong.R;
import com.lorbetra.toyoraljannajanasong.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogWrapperTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private AlertDialogWrapper show(CharSequence title) {
        AlertDialogWrapper dialog = new AlertDialogWrapper(activity, 0);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
        // Runs the work that showing posted to the main looper, so panel visibility is settled
        // before the caller reads it.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static TextView title(AlertDialogWrapper dialog) {
        return (TextView) dialog.findViewById(R.id.alertTitle);
    }

    @Test
    public void aSetTitleShowsAndNoTitleHidesTheTopPanel() {
        AlertDialogWrapper titled = show("Songs");
        assertEquals("Songs", title(titled).getText().toString());
        assertEquals(View.VISIBLE, titled.findViewById(R.id.topPanel).getVisibility());
        // With no message, list or buttons, the content and button panels are GONE, not merely
        // invisible.
        assertEquals(View.GONE, titled.findViewById(R.id.contentPanel).getVisibility());
        assertEquals(View.GONE, titled.findViewById(R.id.buttonPanel).getVisibility());

        assertEquals(View.GONE, show(null).findViewById(R.id.topPanel).getVisibility());
    }

    @Test
    public void setTitleAfterShowUpdatesTheTitle() {
        AlertDialogWrapper dialog = show("Songs");
        dialog.setTitle("More songs");
        assertEquals("More songs", title(dialog).getText().toString());
    }

    @Test
    public void themeComesFromTheIdOrTheAlertDialogThemeAttribute() {
        // A nonzero id comes back unchanged. For 0, the id comes from the activity theme's alert
        // dialog attribute, here the framework's light material alert theme.
        assertEquals(R.style.AppTheme, AlertDialogWrapper.getDefaultThemeResId(activity, R.style.AppTheme));
        assertEquals(android.R.style.Theme_Material_Light_Dialog_Alert, AlertDialogWrapper.getDefaultThemeResId(activity, 0));
    }

    @Test
    public void backKeyPassesTheScrollViewAndCancelsTheDialog() {
        AlertDialogWrapper dialog = show("Songs");
        final boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        // Both the down and the up event are sent, because the framework dialog acts on back only
        // when an up event follows its down. Neither event may be consumed by the dialog's scroll
        // view.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Lets the cancel and dismiss work reach the listener and hide the dialog before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
