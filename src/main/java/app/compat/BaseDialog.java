package app.compat;

import android.app.Dialog;
import android.content.Context;

/**
 * The base of AlertDialogWrapper: a dialog with the given theme.
 */
public class BaseDialog extends Dialog {

    /**
     * A themeResId of 0 makes Dialog take the context's default dialog theme.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
