package com.zenrovel.enterprise.Utility;

import android.app.Activity;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.zenrovel.enterprise.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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

    /**
     * The 42 days (six weeks from the Sunday on or before the 1st) that a month grid shows for
     * the month of the given calendar.
     */
    public static List<Date> monthDates(Calendar month) {
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        List<Date> dates = new ArrayList<>();
        while (dates.size() < 42) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
