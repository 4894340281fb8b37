package com.zenrovel.enterprise.Fragment;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrovel.enterprise.Model.EventDetailModel;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.Model.Upcoming.HistoryResponse;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the booking calendar and the booking log: the month shown (its name, prev/next) and the
 * signed-in user's bookings of booking/history, with the EventDetailModel list kept parallel to
 * them as the month grids read both by one index. Subclasses put their grid adapter on the month.
 */
public abstract class BookingMonthFragment extends Fragment {

    UserSessionManager session;
    Calendar currentDate = Calendar.getInstance();
    List<HistoryDataItem> scheduleList = new ArrayList<>();
    ArrayList<EventDetailModel> eventList = new ArrayList<>();
    TextView monthName;
    ProgressBar progressBar;

    /**
     * Shows the 42 dates of currentDate's month in the subclass's grid.
     */
    abstract void showMonth(List<Date> dates);

    /**
     * Binds the month title and buttons, shows the month and loads the bookings.
     */
    void setUpMonth(TextView monthName, View prevButton, View nextButton, ProgressBar progressBar) {
        session = new UserSessionManager(requireContext());
        this.monthName = monthName;
        this.progressBar = progressBar;
        prevButton.setOnClickListener(v -> {
            currentDate.add(Calendar.MONTH, -1);
            updateMonth();
        });
        nextButton.setOnClickListener(v -> {
            currentDate.add(Calendar.MONTH, 1);
            updateMonth();
        });
        updateMonth();
        loadBookings();
    }

    void updateMonth() {
        monthName.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentDate.getTime()));
        showMonth(StaticUtil.monthDates(currentDate));
    }

    void loadBookings() {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> jsonParams = new ArrayMap<>();
        jsonParams.put("workspace_id", session.getworkspaceList().get("Isworkspace_id"));
        RequestBody body = StaticUtil.jsonBody(new JSONObject(jsonParams));
        String pasToken = "Bearer " + session.getUserDetails().get("access_token");
        RestManager.getInstance().getService().getHistory(pasToken, body).enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    setBookings(response.body().getData());
                    updateMonth();
                } else {
                    StaticUtil.showIOSLikeDialog(requireActivity(), StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    StaticUtil.showIOSLikeDialog(requireActivity(), "Someting went wrong");
                }
            }
        });
    }

    /**
     * Keeps each booking whose start ("yyyy-MM-dd hh:mm a", English AM/PM) reads, and its event:
     * that day, the type and a title.
     */
    void setBookings(List<HistoryDataItem> bookings) {
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        scheduleList.clear();
        eventList.clear();
        if (bookings == null) {
            return;
        }
        for (HistoryDataItem item : bookings) {
            try {
                Date day = inputDate.parse(item.getStartDatetime());
                scheduleList.add(item);
                eventList.add(new EventDetailModel(day, item.getType(), eventTitle(item)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The desk's name for a desk (shown under the day), the agenda for a meeting, else the type.
     */
    static String eventTitle(HistoryDataItem item) {
        if ("desk".equals(item.getType())) {
            return item.getSeatInfo() != null && item.getSeatInfo().getSeatName() != null
                    ? item.getSeatInfo().getSeatName() : item.getSeats();
        }
        return "meeting".equals(item.getType()) ? item.getMeetingTopic() : item.getType();
    }
}
