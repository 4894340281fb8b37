package com.zenrovel.enterprise.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Adaptor.CafeteriaAdaptor;
import com.zenrovel.enterprise.Model.dateModel;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar of the cafeteria (CafeteriaAdaptor) to pick a bookable day.
 */
public class CalenderforCafeteria extends BaseActivity {

    RecyclerView calendarGrid;
    TextView calendarDateDisplay;
    TextView selectedDate;
    CafeteriaAdaptor adaptor;
    /**
     * The shown month.
     */
    Calendar currentDate = Calendar.getInstance();
    List<Date> dates = new ArrayList<>();
    /**
     * One entry per cell, all selectable at first; the adapter clears the days that can't be booked.
     */
    List<dateModel> dateList = new ArrayList<>();
    int lastCheckedPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calenderfor_cafeteria);
        getUpdateToolBar(true, "Cafeteria Seat");
        calendarGrid = findViewById(R.id.calendar_grid);
        calendarDateDisplay = findViewById(R.id.calendar_date_display);
        selectedDate = findViewById(R.id.selectedDate);
        calendarGrid.setLayoutManager(new GridLayoutManager(this, 7));
        findViewById(R.id.calendar_prev_button).setOnClickListener(v -> {
            currentDate.add(Calendar.MONTH, -1);
            setUpCalendar();
        });
        findViewById(R.id.calendar_next_button).setOnClickListener(v -> {
            currentDate.add(Calendar.MONTH, 1);
            setUpCalendar();
        });
        setUpCalendar();
    }

    /**
     * Shows the month of currentDate with no day picked.
     */
    void setUpCalendar() {
        calendarDateDisplay.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(currentDate.getTime()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        dates = StaticUtil.monthDates(currentDate);
        dateList = new ArrayList<>();
        for (Date date : dates) {
            dateList.add(new dateModel(format.format(date), true));
        }
        lastCheckedPos = -1;
        selectedDate.setText("");
        adaptor = new CafeteriaAdaptor(this, dates, currentDate, dateList, lastCheckedPos);
        calendarGrid.setAdapter(adaptor);
    }

    /**
     * Called by CafeteriaAdaptor when a day cell is tapped: a bookable day of the shown month is
     * marked and shown as the picked day; any other day is refused with a message.
     */
    public void onClickDate(int position, int displayMonth, TextView cell) {
        if (displayMonth != currentDate.get(Calendar.MONTH) + 1 || !dateList.get(position).getSelected()) {
            StaticUtil.showIOSLikeDialog(this, "This day can't be booked");
            return;
        }
        // Rebinding the previously picked cell gives it back its plain look.
        if (lastCheckedPos != -1 && lastCheckedPos != position) {
            adaptor.notifyItemChanged(lastCheckedPos);
        }
        lastCheckedPos = position;
        cell.setBackgroundResource(R.drawable.selected_calender_type);
        cell.setTextColor(Color.WHITE);
        selectedDate.setText("Selected date: " + dateList.get(position).getDate());
    }
}
