package com.zenrovel.enterprise.Utility;

import android.app.Activity;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.zenrovel.enterprise.R;

/**
 * Small UI helpers shared by the screens.
 */
public class StaticUtil {

    /**
     * Shows a one-button message dialog titled with the app name; "Ok" closes it.
     */
    public static void showIOSLikeDialog(Activity activity, String message) {
        final iOSDialog dialog = new iOSDialog(activity);
        dialog.setTitle(activity.getString(R.string.app_name));
        dialog.setSubtitle(message);
        dialog.setPositiveLabel("Ok");
        dialog.setBoldPositiveLabel(true);
        dialog.setPositiveListener(v -> dialog.dismiss());
        dialog.show();
    }
}
