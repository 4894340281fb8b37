/*
 * Backs a month calendar grid in which each cell is a Date from the dates list, showing its day
 * number only when it falls in currentDate's month and year. For those cells, each
 * EventDetailModel on that day turns on the icon for its type. A tap gathers that day's
 * HistoryDataItems into a dialog listed by historyListAdapor. The event list and scheduleList are
 * read at the same index, so entry i of one must describe entry i of the other.
 */
package com.zenrovel.enterprise.Adaptor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.EventDetailModel;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyGridAdapter extends ArrayAdapter {

    /**
     * Cells of the grid in display order; this adapter's count, items and positions all come from
     * this list.
     */
    List<Date> dates;
    /**
     * Month being displayed; only cells with its month and year show a day number and icons, and
     * only they open a dialog when tapped.
     */
    Calendar currentDate;
    LayoutInflater inflater;
    /**
     * Events used to mark days; each entry's event date and type are read for every cell.
     */
    List<EventDetailModel> HisotryScheduleList;
    /**
     * Booking details, read at the same index as the matching event in HisotryScheduleList.
     */
    List<HistoryDataItem> scheduleList;
    Context mcontext;
    /**
     * The device's month, from 1 to 12, overwritten on each getView call.
     */
    int todayMonth;
    /**
     * Rebuilt on each cell tap and handed to the day dialog's adapter; one list is shared by all
     * cells.
     */
    List<HistoryDataItem> DaywiseList = new ArrayList<>();



// receiving the month dates, calendar default date and the event lists

    public MyGridAdapter(Context context, List<Date> dates, Calendar currentDate, ArrayList<EventDetailModel> eventModel, List<HistoryDataItem> scheduleList) {
        // No list is passed to the super constructor, so getCount, getItem and getPosition are
        // overridden to read from dates instead.
        super(context, R.layout.single_cell_layout);
        this.dates = dates;
        this.currentDate = currentDate;
        this.HisotryScheduleList = eventModel;
        inflater = LayoutInflater.from(context);
        this.mcontext=context;
        this.scheduleList=scheduleList;

    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public int getPosition(Object item) {
        // Returns -1 for a Date that is not in the grid, as List.indexOf does.
        return dates.indexOf(item);
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

//returning the view to calendar

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //get the date return for each view
        Date monthDate = dates.get(position);

        // Calendar.MONTH is zero-based, so a cell in March yields 2, which becomes a displayMonth
        // of 3 after the +1 below.
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(monthDate);

        //get the month date return for each view
        int DayNo = dateCalendar.get(Calendar.DAY_OF_MONTH);

        //get the month return for each view
        int displayMonth = dateCalendar.get(Calendar.MONTH) + 1;
        //get the year return for each view
        int displayYear = dateCalendar.get(Calendar.YEAR);
        //get the month from calendar default date
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        //get the year from calendar default date
        int currentYear = currentDate.get(Calendar.YEAR);

        //get the device date
        Date myDate = Calendar.getInstance().getTime();
        // Formatting the current time as "yyyy-MM-dd" and parsing it back gives today's date at
        // midnight.
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // format the device date
        String formattedDate = inputDate.format(myDate);

        //get the device month
        todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // Only the day of month of this value is read below.
        Date mDevicedate = null;
        try {
            mDevicedate = inputDate.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new cell is inflated only when convertView is null; a recycled one has its booking
        // icons and desk label hidden below before this day's bookings show theirs.
        View view = convertView;

        if (view == null) {

            view = inflater.inflate(R.layout.single_cell_layout, parent, false);

        }

        TextView calendarDate = (TextView) view.findViewById(R.id.calendar_date);

        TextView deskName = (TextView) view.findViewById(R.id.text_Desk);

        ImageView greenIcon = (ImageView) view.findViewById(R.id.deskBookingIcon);
        ImageView BlueIcon = (ImageView) view.findViewById(R.id.MeetingBookingIcon);
        ImageView OrangeIcon = (ImageView) view.findViewById(R.id.WFHBookingIcon);
        ImageView YellowIcon = (ImageView) view.findViewById(R.id.WFSBookingIcon);
        ImageView LightBlueIcon = (ImageView) view.findViewById(R.id.LeaveIcon);
        // The desk label is hidden as well, and only a desk event shows it again.
        for (View bookingView : new View[]{greenIcon, BlueIcon, OrangeIcon, YellowIcon, LightBlueIcon, deskName}) {
            bookingView.setVisibility(View.GONE);
        }



        LinearLayout linClick = (LinearLayout) view.findViewById(R.id.calendar_dateLayout);


        // The day number is set on every cell but stays visible only inside the displayed month.
        calendarDate.setText(String.valueOf(DayNo));

        //received the device date
    Calendar myinputDate=Calendar.getInstance();
        myinputDate.setTime(mDevicedate);


        //set visibility and color the date in calendar
        if (displayMonth == currentMonth && displayYear == currentYear) {

            calendarDate.setVisibility(View.VISIBLE);
            // Every branch sets black text, so today, past days and future days look the same.
            if (todayMonth == currentMonth) {
                if (DayNo >= myinputDate.get(Calendar.DAY_OF_MONTH)) {

                    calendarDate.setTextColor(Color.parseColor("#000000"));
                } else {
                    calendarDate.setTextColor(Color.parseColor("#000000"));
                }
            } else if (todayMonth > currentMonth) {


                calendarDate.setTextColor(Color.parseColor("#000000"));


            } else {
                calendarDate.setTextColor(Color.parseColor("#000000"));
            }
        } else {

            // INVISIBLE keeps the cell's space, so the grid keeps its columns for the leading and
            // trailing days of neighbouring months.
            calendarDate.setVisibility(View.INVISIBLE);
        }

        // One Calendar is reused for each event's date.
        Calendar eventCalendar = Calendar.getInstance();

        //compare calendar date with event date
        for (int i = 0; i < HisotryScheduleList.size(); i++) {
            eventCalendar.setTime(HisotryScheduleList.get(i).getEventDate());

            // A match needs day, month and year to be equal; with several events on one day, each
            // turns on its own icon, so a desk and a meeting together show green, blue and the
            // desk label.
            if (DayNo == eventCalendar.get(Calendar.DAY_OF_MONTH) && displayMonth == eventCalendar.get(Calendar.MONTH) + 1 && displayYear == eventCalendar.get(Calendar.YEAR)) {

                // Events on days outside the displayed month mark nothing.
                if (displayMonth == currentMonth && displayYear == currentYear) {


                    if (HisotryScheduleList.get(i).getEventType().equals("desk")) {
                        greenIcon.setVisibility(View.VISIBLE);
                        deskName.setVisibility(View.VISIBLE);
                    } else if (HisotryScheduleList.get(i).getEventType().equals("meeting")) {
                        BlueIcon.setVisibility(View.VISIBLE);

                    } else if (HisotryScheduleList.get(i).getEventType().equals("home")) {
                        OrangeIcon.setVisibility(View.VISIBLE);

                    } else if (HisotryScheduleList.get(i).getEventType().equals("store")) {
                        YellowIcon.setVisibility(View.VISIBLE);

                    } else if (HisotryScheduleList.get(i).getEventType().equals("leave")) {
                        LightBlueIcon.setVisibility(View.VISIBLE);

                    } else {

                        // An unrecognized type hides the desk, meeting and home icons, including
                        // any turned on by an earlier event on the same day.
                        greenIcon.setVisibility(View.GONE);
                        BlueIcon.setVisibility(View.GONE);
                        OrangeIcon.setVisibility(View.GONE);

                    }
                }

            }
        }

        //click listener for daywise list from calendar
        linClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared first so that taps on different days never mix their bookings.
                DaywiseList.clear();


                // Taps on cells outside the displayed month do nothing.
                if (displayMonth == currentMonth && displayYear == currentYear) {
                    Calendar eventCalendar = Calendar.getInstance();
                    for (int i = 0; i < HisotryScheduleList.size(); i++) {

                        eventCalendar.setTime(HisotryScheduleList.get(i).getEventDate());

                        // For a match on event i, scheduleList.get(i) is added, so both lists must
                        // share one order; an empty scheduleList adds nothing.
                        if (DayNo == eventCalendar.get(Calendar.DAY_OF_MONTH) && displayMonth == eventCalendar.get(Calendar.MONTH) + 1 && displayYear == eventCalendar.get(Calendar.YEAR) && scheduleList.size() != 0) {


                            DaywiseList.add(scheduleList.get(i));
                        }
                    }

                    // A day with no bookings opens no dialog.
                    if (DaywiseList.size() != 0) {


                        final Dialog dialog = new Dialog(mcontext);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        // The dialog is built anew on each tap, and its title is the first
                        // booking's date.
                        dialog.setContentView(R.layout.dailog_booking_history);
                        RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.bookingHistory);
                        ImageView imageViewClose = (ImageView) dialog.findViewById(R.id.Image);
                        TextView mtextTitleDate = (TextView) dialog.findViewById(R.id.txtTitleDate);

                        DateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                        DateFormat date = new SimpleDateFormat("dd-MM-yyyy");
                        Date myDate = null;
                        // The dialog title takes the start time of the first booking of the day,
                        // read as "yyyy-MM-dd hh:mm a" (English AM/PM) and shown as "dd-MM-yyyy".
                        String sDate = DaywiseList.get(0).getStartDatetime();

                        try {
                            myDate = inputDate.parse(sDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        mtextTitleDate.setText(date.format(myDate));


                        imageViewClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                            }
                        });

                        // The adapter receives the dialog along with the day's bookings.
                        historyListAdapor historyAdapter = new historyListAdapor(mcontext, DaywiseList, dialog);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
                        mRecyclerView.setLayoutManager(layoutManager);
                        mRecyclerView.setAdapter(historyAdapter);

                        dialog.show();
                        Window window = dialog.getWindow();
                        // Width and height are set after show(): full screen width, with the
                        // height wrapping the list.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                }

            }
        });

        // The same view, whether new or recycled, is returned after its icons were reset and bound
        // for this date.
        return view;
    }
}
