package com.zenrovel.enterprise;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The latest dialog's texts and buttons, found by text (the iOSDialog stand-in's views have no ids).
 * Only a dialog that shows counts, and only the views it shows.
 */
public final class LatestDialog {

    private LatestDialog() {
    }

    /** The texts of the latest dialog while it shows; none once it is closed. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<TextView> views = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), views);
            for (TextView view : views) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Whether the latest dialog shows a text that contains part. */
    public static boolean says(String part) {
        return texts().stream().anyMatch(text -> text.contains(part));
    }

    /** Clicks the view showing label in the latest dialog and runs what it posted. */
    public static void click(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), label);
        if (view == null) {
            throw new AssertionError("no " + label + " in the latest dialog");
        }
        view.performClick();
        TestSession.idle();
    }

    /**
     * The reason form (txtEditText and btnSubmit) of the latest dialog, after checking that it
     * refuses an empty reason and a link, and drops a blocked character as it is typed.
     */
    public static Dialog reasonForm(String link, String blocked) {
        Dialog reason = ShadowDialog.getLatestDialog();
        EditText edit = reason.findViewById(R.id.txtEditText);
        View submit = reason.findViewById(R.id.btnSubmit);
        submit.performClick();
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        edit.setText(link);
        submit.performClick();
        assertEquals("Please enter valid reason", ShadowToast.getTextOfLatestToast());
        edit.setText(blocked);
        assertEquals("", edit.getText().toString());
        return reason;
    }

    /** The shown TextView under view (or view itself) whose text is text, else null. */
    public static TextView find(View view, String text) {
        List<TextView> views = new ArrayList<>();
        collect(view, views);
        for (TextView found : views) {
            if (found.getText().toString().equals(text)) {
                return found;
            }
        }
        return null;
    }

    /** The shown TextViews under view (or view itself), in order. */
    static void collect(View view, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            views.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
