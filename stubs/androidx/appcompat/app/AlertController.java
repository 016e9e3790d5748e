/*
 * Stand-in for androidx.appcompat's AlertController, whose registry is not reachable here and
 * whose published class lacks these member names: the state that AlertDialogWrapper reads and
 * fills while it builds the dialog's layout.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lorbetra.toyoraljannajanasong.R;

public class AlertController {
    public final Context a;
    public final Dialog b;
    public final Window c_4;
    /** The title. */
    public CharSequence d;
    /** The list, when the dialog shows one. */
    public RecycleListView e;
    /** The positive, negative and neutral buttons. */
    public Button f;
    public Button g;
    public Button h;
    public NestedScrollView i;
    /** The icon's resource id, or 0. */
    public int j;
    public Drawable k;
    public ImageView l;
    public TextView m;
    public TextView n;
    /** A custom title view. */
    public View o;
    public ListAdapter p;
    /** The checked item of the list, or -1. */
    public int q = -1;
    /** The dialog's layout. */
    public int r = R.layout.alert_dialog;
    public boolean v = true;
    /** Dismisses the dialog when one of its buttons is clicked. */
    public final View.OnClickListener x = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only dismisses here; androidx first sends the clicked button's message.
            b.dismiss();
        }
    };

    public AlertController(Context context, Dialog dialog, Window window) {
        a = context;
        b = dialog;
        c_4 = window;
    }

    /**
     * Picks a panel: the custom one when there is one, and then the fallback leaves its parent;
     * else the fallback.
     */
    public static ViewGroup resolvePanel(View custom, View fallback) {
        // A ViewStub is returned as is, unlike androidx, which inflates it.
        if (custom == null) {
            return (ViewGroup) fallback;
        }
        if (fallback != null && fallback.getParent() instanceof ViewGroup) {
            ((ViewGroup) fallback.getParent()).removeView(fallback);
        }
        return (ViewGroup) custom;
    }

    /** A list with the top and bottom padding it takes where no title or button panel is shown. */
    public static class RecycleListView extends ListView {
        public int g;
        public int h;

        public RecycleListView(Context context) {
            super(context);
        }
    }
}
