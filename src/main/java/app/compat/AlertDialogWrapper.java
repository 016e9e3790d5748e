/*
 * Wraps an alert controller in a dialog and builds its layout in onCreate, once the window exists.
 * The constructor turns a non-resource theme value into the theme's alertDialogTheme. onCreate
 * sets the content view, looks up the title, content and button panels, and shows or hides each
 * one from the controller's fields. It then adjusts spacers, list padding and scroll indicators
 * from which panels stayed visible. Key events go to the scroll view first, and setTitle writes
 * the text both to the controller and to the title view once that view exists.
 */
package app.compat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

import com.lorbetra.toyoraljannajanasong.R;

import views.ScrollIndicators;

public final class AlertDialogWrapper extends BaseDialog {
    public final AlertController alertController = new AlertController(getContext(), this, getWindow());

    public AlertDialogWrapper(Context context, int themeId) {
        super(context, getDefaultThemeResId(context, themeId));
    }

    /**
     * Any value whose top byte (bits 24 to 31) is 1 or more counts as a resource id and is
     * returned unchanged; for example 0x7f0f0123 has top byte 0x7f. Anything smaller, such as 0,
     * is replaced by the resource id that the context theme's alertDialogTheme attribute resolves
     * to. The shift binds tighter than the mask, so the expression reads as (themeId >>> 24) &
     * 0xff.
     */
    public static int getDefaultThemeResId(Context context, int themeId) {
        if ((themeId >>> 24 & 0xff) >= 1) {
            // already a theme resource id
            return themeId;
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById lookups below, because they search
        // the hierarchy it inflates.
        alertController.b.setContentView(alertController.r);
        final View parent = alertController.c_4.findViewById(R.id.parentPanel);
        final View topPanel = parent.findViewById(R.id.topPanel);
        final View contentPanel = parent.findViewById(R.id.contentPanel);
        final View buttonPanel = parent.findViewById(R.id.buttonPanel);
        final ViewGroup customPanel = (ViewGroup) parent.findViewById(R.id.customPanel);

        // Passing the same value as both flag and mask turns FLAG_ALT_FOCUSABLE_IM on and leaves
        // every other window flag as it was.
        alertController.c_4.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Nothing later in this method makes customPanel visible again, so hasCustomPanel further
        // down is false and the scroll-indicator setup always runs.
        customPanel.setVisibility(View.GONE);

        final View customTopPanel = customPanel.findViewById(R.id.topPanel);
        final View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        final View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);


        // Every later visibility check and child lookup uses these three wrappers, not the raw
        // panels.
        final ViewGroup topPanelWrapper = AlertController.resolvePanel(customTopPanel, topPanel);
        final ViewGroup contentPanelWrapper = AlertController.resolvePanel(customContentPanel, contentPanel);
        final ViewGroup buttonPanelWrapper = AlertController.resolvePanel(customButtonPanel, buttonPanel);

        alertController.i = (NestedScrollView) alertController.c_4.findViewById(R.id.scrollView);
        alertController.i.setFocusable(false);
        alertController.i.setNestedScrollingEnabled(false);
        alertController.n = (TextView) contentPanelWrapper.findViewById(android.R.id.message);

        // The message view is taken out of the scroll view. If field e is set, e replaces the
        // scroll view at the same child index so it keeps its place in the parent; otherwise the
        // whole content panel is hidden.
        if (alertController.n != null) {
            alertController.n.setVisibility(View.GONE);
            alertController.i.removeView(alertController.n);

            if (alertController.e != null) {
                ViewGroup scrollParent = (ViewGroup) alertController.i.getParent();
                int childIndex = scrollParent.indexOfChild(alertController.i);
                scrollParent.removeViewAt(childIndex);
                scrollParent.addView(alertController.e, childIndex,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                contentPanelWrapper.setVisibility(View.GONE);
            }

        }

        // whichButtons: bit 1 = button1, bit 2 = button2, bit 4 = button3
        boolean hasButtons = false;
        int whichButtons = 0;
        alertController.f = (Button) buttonPanelWrapper.findViewById(android.R.id.button1);
        alertController.f.setOnClickListener(alertController.x);


        if (TextUtils.isEmpty(null)) {
            alertController.f.setVisibility(View.GONE);
        } else {
            alertController.f.setText(null);
            alertController.f.setVisibility(View.VISIBLE);

            hasButtons = true;
            whichButtons = whichButtons | 1;
        }


        alertController.g = (Button) buttonPanelWrapper.findViewById(android.R.id.button2);
        alertController.g.setOnClickListener(alertController.x);

        if (TextUtils.isEmpty(null)) {
            alertController.g.setVisibility(View.GONE);
        } else {
            alertController.g.setText(null);
            alertController.g.setVisibility(View.VISIBLE);

            hasButtons = true;
            whichButtons = whichButtons | 2;
        }

        alertController.h = (Button) buttonPanelWrapper.findViewById(android.R.id.button3);
        alertController.h.setOnClickListener(alertController.x);


        if (TextUtils.isEmpty(null)) {
            alertController.h.setVisibility(View.GONE);
        } else {
            alertController.h.setText(null);
            alertController.h.setVisibility(View.VISIBLE);

            hasButtons = true;
            whichButtons = whichButtons | 4;
        }


        boolean centerButtons = false;
        TypedValue typedValue = new TypedValue();
        alertController.a.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // A boolean theme attribute resolves to a nonzero data value when true; if the attribute
        // is missing, data stays 0 and the buttons are not centred.
        centerButtons = typedValue.data != 0;

        if (centerButtons) {
            Button centeredButton = null;
            // Only a mask equal to a single bit picks a button. For example, 1 centres button1,
            // while 3 (button1 and button2) leaves centeredButton null and nothing is changed.
            if (whichButtons == 1) {
                centeredButton = alertController.f;
            } else if (whichButtons == 2) {
                centeredButton = alertController.g;
            } else if (whichButtons == 4) {
                centeredButton = alertController.h;
            }
            if (centeredButton != null) {
                // The cast assumes the button's parent is a LinearLayout; any other parent would
                // throw a ClassCastException here.
                final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) centeredButton.getLayoutParams();
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                linearParams.weight = 0.5f;
                centeredButton.setLayoutParams(linearParams);
            }
        }

        if (!hasButtons) {
            buttonPanelWrapper.setVisibility(View.GONE);
        }

        // When field o is non-null, it becomes the top panel's first child at full width and the
        // standard title template is hidden. Otherwise the text title and icon below are used.
        if (alertController.o != null) {
            topPanelWrapper.addView(alertController.o, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            alertController.c_4.findViewById(R.id.title_template).setVisibility(View.GONE);
        } else {
            alertController.l = (ImageView) alertController.c_4.findViewById(android.R.id.icon);

            final boolean hasTextTitle = !TextUtils.isEmpty(alertController.d);
            // The title is shown only when the text is non-empty and field v is true; otherwise
            // the title template, the icon and the whole top panel are hidden.
            if (hasTextTitle && alertController.v) {
                // Display the title if a title is supplied, else hide it.
                alertController.m = (TextView) alertController.c_4.findViewById(R.id.alertTitle);
                alertController.m.setText(alertController.d);
                // Use the icon resource or drawable if one is set, otherwise hide the icon.
                if (alertController.j != 0) {
                    alertController.l.setImageResource(alertController.j);
                } else if (alertController.k != null) {
                    alertController.l.setImageDrawable(alertController.k);
                } else {
                    // Give the title the icon's padding.
                    alertController.m.setPadding(alertController.l.getPaddingLeft(),
                            alertController.l.getPaddingTop(),
                            alertController.l.getPaddingRight(),
                            alertController.l.getPaddingBottom());
                    alertController.l.setVisibility(View.GONE);
                }
            } else {
                // Hide the title template
                alertController.c_4.findViewById(R.id.title_template).setVisibility(View.GONE);
                alertController.l.setVisibility(View.GONE);
                topPanelWrapper.setVisibility(View.GONE);
            }
        }

        boolean hasCustomPanel = customPanel.getVisibility() != View.GONE;

        boolean hasTopPanel = topPanelWrapper != null
                && topPanelWrapper.getVisibility() != View.GONE;
        boolean hasButtonPanel = buttonPanelWrapper.getVisibility() != View.GONE;

        // With no button panel, the spacer gives the content the bottom gap that the buttons would
        // otherwise provide.
        if (!hasButtonPanel) {
            final View spacer = contentPanelWrapper.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }

        if (hasTopPanel) {
            if (alertController.i != null) {
                alertController.i.setClipToPadding(true);
            }
            View divider = null;
            // The title divider is looked up only when field e is set; without it, the divider
            // keeps its layout visibility.
            if (alertController.e != null) {
                divider = topPanelWrapper.findViewById(R.id.titleDividerNoCustom);
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            final View spacer = contentPanelWrapper.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }

        // Without a title or button panel the list gets its own top/bottom padding.
        final AlertController.RecycleListView listView = alertController.e;
        // instanceof is also false for null, so this block is skipped when there is no list. Only
        // a missing side is changed. For example, with a title but no buttons, the top padding
        // stays and the bottom becomes listView.h.
        if (listView instanceof AlertController.RecycleListView) {
            if (!(hasButtonPanel && hasTopPanel)) {
                listView.setPadding(listView.getPaddingLeft(),
                        hasTopPanel ? listView.getPaddingTop() : listView.g,
                        listView.getPaddingRight(),
                        hasButtonPanel ? listView.getPaddingBottom() : listView.h);
            }
        }

        if (!hasCustomPanel) {
            final ViewGroup content = alertController.e != null ? alertController.e : alertController.i;
            if (content != null) {
                // A top indicator is wanted only under a visible title panel and a bottom one only
                // above a visible button panel; with both panels present the mask is
                // SCROLL_INDICATOR_TOP | SCROLL_INDICATOR_BOTTOM.
                final int indicators = (hasTopPanel ? View.SCROLL_INDICATOR_TOP : 0)
                        | (hasButtonPanel ? View.SCROLL_INDICATOR_BOTTOM : 0);
                View indicatorUp = alertController.c_4.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = alertController.c_4.findViewById(
                        R.id.scrollIndicatorDown);

                int currentSdk = Build.VERSION.SDK_INT;
                // From API 23 the indicators are set on the content view itself, so the separate
                // indicator views in the layout are removed.
                if (currentSdk >= Build.VERSION_CODES.M) {
                    ScrollIndicators.setIndicators(content, indicators);
                    if (indicatorUp != null) {
                        contentPanelWrapper.removeView(indicatorUp);
                    }
                    if (indicatorDown != null) {
                        contentPanelWrapper.removeView(indicatorDown);
                    }
                } else {

                    // Below API 23, each indicator view whose side is not in the mask is removed,
                    // and its local is nulled so the checks below skip it.
                    if (indicatorUp != null && (indicators & View.SCROLL_INDICATOR_TOP) == 0) {
                        contentPanelWrapper.removeView(indicatorUp);
                        indicatorUp = null;
                    }
                    if (indicatorDown != null && (indicators & View.SCROLL_INDICATOR_BOTTOM) == 0) {
                        contentPanelWrapper.removeView(indicatorDown);
                        indicatorDown = null;
                    }
                    if (indicatorUp != null || indicatorDown != null) {
                        // The remaining indicator views are kept only for field e, which gets a
                        // scroll listener and a posted runnable that runs after the current pass.
                        // With just the scroll view, both indicator views are removed.
                        if (alertController.e != null) {
                            alertController.e.setOnScrollListener(new ScrollIndicatorListener(indicatorUp, indicatorDown));
                            alertController.e.post(new ScrollIndicatorRunnable(alertController, indicatorUp, indicatorDown));
                        } else {
                            if (indicatorUp != null) {
                                contentPanelWrapper.removeView(indicatorUp);
                            }
                            if (indicatorDown != null) {
                                contentPanelWrapper.removeView(indicatorDown);
                            }
                        }
                    }
                }
            }
        }

        if (alertController.e != null) {
            final ListAdapter adapter = alertController.p;
            if (adapter != null) {
                alertController.e.setAdapter(adapter);
                final int position = alertController.q;
                // A stored position of -1 or less means no item is preselected; any other value is
                // checked and scrolled into view.
                if (position > -1) {
                    alertController.e.setItemChecked(position, true);
                    alertController.e.setSelection(position);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // When alertController.i.executeKeyEvent returns true, the event counts as handled and the
        // dialog's own key handling is skipped.
        if (alertController.i != null && alertController.i.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up follows the same rule as onKeyDown.
        if (alertController.i != null && alertController.i.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title is stored so that onCreate can show it if it runs later. Field m is assigned
        // only in onCreate, when a text title is displayed, so before that only the stored value
        // changes.
        alertController.d = title;
        if (alertController.m != null) {
            alertController.m.setText(title);
        }
    }
}
