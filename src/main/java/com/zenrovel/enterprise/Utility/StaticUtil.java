package com.zenrovel.enterprise.Utility;

import android.app.Activity;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.Gson;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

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

    /**
     * The JSON body of a request to the server.
     */
    public static RequestBody jsonBody(JSONObject json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    /**
     * The message of the server's error answer, or null when it has none.
     */
    public static String serverMessage(Response<?> response) {
        try {
            return new Gson().fromJson(response.errorBody().string(), DefaultResponse.class).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
