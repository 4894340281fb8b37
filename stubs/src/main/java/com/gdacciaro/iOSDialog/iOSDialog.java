/*
 * Stand-in for the iOSDialog library (com.gdacciaro:iosdialog), which is not served to this build.
 * A small working alert built in code on android.app.Dialog, with the members the app calls:
 * title, subtitle, positive and negative labels and listeners, bold positive label, show, dismiss.
 */
package com.gdacciaro.iOSDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert with a bold title, a message and one or two buttons. The negative button stays hidden
 * until it gets a label. A button without a listener just closes the dialog.
 */
public class iOSDialog {

    private final Dialog dialog;
    private final TextView title;
    private final TextView subtitle;
    private final TextView positive;
    private final TextView negative;

    public iOSDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(17);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        subtitle = new TextView(context);
        subtitle.setGravity(Gravity.CENTER);
        subtitle.setTextSize(14);
        subtitle.setPadding(0, pad / 2, 0, pad);
        root.addView(subtitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negative = button(context, pad);
        negative.setVisibility(View.GONE);
        positive = button(context, pad);
        buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View.OnClickListener close = v -> dialog.dismiss();
        positive.setOnClickListener(close);
        negative.setOnClickListener(close);

        dialog.setContentView(root);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public void setPositiveLabel(String text) {
        positive.setText(text);
    }

    public void setNegativeLabel(String text) {
        negative.setText(text);
        negative.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setBoldPositiveLabel(boolean bold) {
        positive.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positive.setOnClickListener(listener);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negative.setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static TextView button(Context context, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(0xFF007AFF);
        view.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        view.setClickable(true);
        return view;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
