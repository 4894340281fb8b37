/*
 * Fills a month calendar grid, one cell per date. Each cell shows the day number only for dates in
 * the displayed month, marks today, and shows icons for that day's bookings by type and cancel
 * state. Two lists drive the markers and are read at the same index: event entries give the date,
 * type and title, and schedule entries give status, cancel reason and full booking detail. Tapping
 * a day of the displayed month gathers that day's bookings into shared scratch lists. It then
 * opens a detail dialog with the user's check-in log when there is exactly one booking, or a list
 * dialog when there are several.
 */
package com.zenrovel.enterprise.Adaptor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.EventDetailModel;
import com.zenrovel.enterprise.Model.Upcoming.CheckinItem;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Grid adapter whose cells are built entirely in getView. The dates list sets the cell count, and
 * the booking lists only add markers and click behaviour.
 */
public class LogAdatpor extends ArrayAdapter {

    /**
     * Calendar events holding date, type and title; index i here and index i in scheduleList must
     * describe the same booking, since both loops in getView read them in step.
     */
    List<EventDetailModel> HisotryScheduleList = new ArrayList<>();
    List<Date> dates;
    /**
     * The month being displayed; its month and year decide which cells show a day number, get
     * booking icons and respond to taps.
     */
    Calendar currentDate;
    LayoutInflater inflater;
    Context mcontext;
    /**
     * Full booking records read at the same index as the event list; it must be at least as long
     * as the event list wherever an event falls in the displayed month.
     */
    List<HistoryDataItem> scheduleList;
    String UserId;
    /**
     * Scratch lists shared by every cell's click handler. Each tap clears all three first, so a
     * dialog only shows data from the day just tapped.
     */
    ArrayList<CheckinItem> checkLogDetailList = new ArrayList<>();
    ArrayList<CheckinItem> MycheckLogDetailList = new ArrayList<>();
    List<HistoryDataItem> DaywiseList = new ArrayList<>();

    /**
     * The dates passed here become the grid cells in order. No other copy is kept, so changes to
     * that list change the grid.
     */
    public LogAdatpor(Context context, List<Date> dates, Calendar currentDate, ArrayList<EventDetailModel> HisotryScheduleList, List<HistoryDataItem> scheduleList, String UserId) {
        // The superclass receives only the layout and no backing list, which is why getCount,
        // getItem and getPosition are overridden to read dates.
        super(context, R.layout.single_cell_layout);
        this.dates = dates;
        this.currentDate = currentDate;
        this.HisotryScheduleList = HisotryScheduleList;
        inflater = LayoutInflater.from(context);
        this.mcontext = context;
        this.scheduleList = scheduleList;
        this.UserId = UserId;
    }

    /**
     * Today's month, 1 to 12, refreshed on every getView call.
     */
    int todayMonth;

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Month and year are shifted to 1 to 12 so they can be compared with the displayed month
        // and with event dates computed the same way.
        Date mDate = dates.get(position);
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(mDate);
        final int DayNo = dateCal.get(Calendar.DAY_OF_MONTH);
        final int displayMonth = dateCal.get(Calendar.MONTH) + 1;
        final int displayYear = dateCal.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        final int currentYear = currentDate.get(Calendar.YEAR);
        // This local Date of the current moment hides the currentDate field for the rest of the
        // method; the field's month and year were already read above.
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(currentDate);
        todayMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        Date date1 = null;

        try {
            // Formatting now and parsing it back yields today at midnight. Only its day, month and
            // year are used below, as the reference for the today highlight.
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A recycled cell is reset below to the layout defaults, so no icon, desk number or today
        // highlight of an earlier date stays.
        if (view == null) {
            view = inflater.inflate(R.layout.single_cell_layout, parent, false);
        }
        TextView DayNumber = (TextView) view.findViewById(R.id.calendar_date);
        TextView Desk_number = (TextView) view.findViewById(R.id.text_Desk);
        ImageView Desk_icon = (ImageView) view.findViewById(R.id.deskBookingIcon);
        ImageView meeting_Icon = (ImageView) view.findViewById(R.id.MeetingBookingIcon);
        ImageView WFHome_Icon = (ImageView) view.findViewById(R.id.WFHBookingIcon);
        ImageView WFStore_Icon = (ImageView) view.findViewById(R.id.WFSBookingIcon);
        ImageView Leave_Icon = (ImageView) view.findViewById(R.id.LeaveIcon);
        ImageView Cancelled_Icon = (ImageView) view.findViewById(R.id.CancelBookingIcon);
        ImageView AutoCancelled_Icon = (ImageView) view.findViewById(R.id.AutoCancelBookingIcon);
        LinearLayout date_view = (LinearLayout) view.findViewById(R.id.calendar_dateLayout);
        // Every icon starts hidden and is turned on again only by a matching booking below.
        for (View icon : new View[]{Desk_icon, meeting_Icon, WFHome_Icon, WFStore_Icon, Leave_Icon, Cancelled_Icon, AutoCancelled_Icon}) {
            icon.setVisibility(View.GONE);
        }
        // Clears a desk title left in a reused cell; only a desk booking on this date sets it
        // again.
        Desk_number.setText("");
        DayNumber.setText(String.valueOf(DayNo));
        Calendar calendar = Calendar.getInstance();
        // calendar now holds today, the reference for the colour checks and the highlight test.
        calendar.setTime(date1);
        // A cell shows its number only when its date lies in the displayed month. For example, a
        // leading day from the previous month in a grid showing the next month fails the month
        // test.
        if (displayMonth == currentMonth && displayYear == currentYear) {
            DayNumber.setVisibility(View.VISIBLE);
            if (todayMonth == currentMonth) {
                if (DayNo >= calendar.get(Calendar.DAY_OF_MONTH)) {
                    DayNumber.setTextColor(Color.parseColor("#000000"));
                } else {
                    DayNumber.setTextColor(Color.parseColor("#000000"));
                }
            } else if (todayMonth > currentMonth) {
                DayNumber.setTextColor(Color.parseColor("#000000"));
            } else {
                DayNumber.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // INVISIBLE rather than GONE keeps the cell's space, so the grid columns stay aligned.
            DayNumber.setVisibility(View.INVISIBLE);
        }

        // Matches today by day, month and year. A today cell outside the displayed month gets the
        // style too, but its number is invisible.
        if (DayNo == calendar.get(Calendar.DAY_OF_MONTH) && displayMonth == calendar.get(Calendar.MONTH) + 1 && displayYear == calendar.get(Calendar.YEAR)) {
            DayNumber.setTextColor(Color.parseColor("#ffffff"));
            DayNumber.setBackgroundResource(R.drawable.today_calender_bg);
        } else {
            // Removes a today background that a reused cell may still carry.
            DayNumber.setBackground(null);
        }
        Calendar eventCalendar = Calendar.getInstance();
        // Scans every event against this cell's date. Several bookings on one day each turn on
        // their own icon, so one cell can show several icons, and the last desk entry's title
        // wins.
        for (int i = 0; i < HisotryScheduleList.size(); i++) {
            eventCalendar.setTime(HisotryScheduleList.get(i).getEventDate());
            final int day = DayNo;
            final int year = displayYear;
            final int month = displayMonth;

            if (day == eventCalendar.get(Calendar.DAY_OF_MONTH) && month == eventCalendar.get(Calendar.MONTH) + 1 && year == eventCalendar.get(Calendar.YEAR)) {
                // Icons appear only for days in the displayed month, matching the rule for the day
                // number.
                if (month == currentMonth && year == currentYear) {
                    if (HisotryScheduleList.get(i).getEventType().equals("desk")) {
                        // Status comes from scheduleList at the same index i, so a cancelled
                        // booking swaps its type icon for the cancel icon.
                        if (scheduleList.get(i).getStatus().equals("Cancelled")) {
                            Cancelled_Icon.setVisibility(View.VISIBLE);
                        } else {
                            Desk_icon.setVisibility(View.VISIBLE);
                        }
                        // The desk title is shown for cancelled and active desk bookings alike.
                        Desk_number.setText(HisotryScheduleList.get(i).getEventTitle());
                    } else if (HisotryScheduleList.get(i).getEventType().equals("meeting")) {
                        if (scheduleList.get(i).getStatus().equals("Cancelled")) {
                            // Meetings alone separate automatic cancellation: the exact reason
                            // text "AUTO CANCELLED" selects its own icon, and any other reason
                            // uses the plain cancel icon.
                            if(scheduleList.get(i).getCancelled_reason().equals("AUTO CANCELLED")){
                                AutoCancelled_Icon.setVisibility(View.VISIBLE);
                            }else {
                                Cancelled_Icon.setVisibility(View.VISIBLE);
                            }
                        } else {
                            meeting_Icon.setVisibility(View.VISIBLE);
                        }
                    } else if (HisotryScheduleList.get(i).getEventType().equals("home")) {
                        if (scheduleList.get(i).getStatus().equals("Cancelled")) {
                            Cancelled_Icon.setVisibility(View.VISIBLE);
                        } else {
                            WFHome_Icon.setVisibility(View.VISIBLE);
                        }
                    } else if (HisotryScheduleList.get(i).getEventType().equals("store")) {
                        if (scheduleList.get(i).getStatus().equals("Cancelled")) {
                            Cancelled_Icon.setVisibility(View.VISIBLE);
                        } else {
                            WFStore_Icon.setVisibility(View.VISIBLE);
                        }
                    } else if (HisotryScheduleList.get(i).getEventType().equals("leave")) {
                        if (scheduleList.get(i).getStatus().equals("Cancelled")) {
                            Cancelled_Icon.setVisibility(View.VISIBLE);
                        } else {
                            Leave_Icon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An unknown type hides the five type icons; the two cancel icons are left
                        // as they are.
                        Desk_icon.setVisibility(View.GONE);
                        WFHome_Icon.setVisibility(View.GONE);
                        meeting_Icon.setVisibility(View.GONE);
                        WFStore_Icon.setVisibility(View.GONE);
                        Leave_Icon.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Only days of the displayed month get a tap handler; the handler reads the final day,
        // month and year captured from this call.
        if (displayMonth == currentMonth && displayYear == currentYear) {
            DayNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkLogDetailList.clear();
                    DaywiseList.clear();
                    MycheckLogDetailList.clear();

                    // Rebuilds the list of this day's bookings by the same date match as the icon
                    // loop. It copies schedule entries at the matching indexes.
                    final Calendar eventCalendar = Calendar.getInstance();
                    for (int i = 0; i < HisotryScheduleList.size(); i++) {
                        eventCalendar.setTime(HisotryScheduleList.get(i).getEventDate());
                        if (DayNo == eventCalendar.get(Calendar.DAY_OF_MONTH) && displayMonth == eventCalendar.get(Calendar.MONTH) + 1 && displayYear == eventCalendar.get(Calendar.YEAR)) {
                            // With an empty scheduleList nothing is added, so no dialog opens.
                            if (scheduleList.size() != 0) {
                                DaywiseList.add(scheduleList.get(i));
                            }
                        }
                    }
                    // Exactly one booking opens the detail dialog; two or more open the list
                    // dialog; none does nothing.
                    if (DaywiseList.size() == 1) {
                        if (DaywiseList.get(0).getCheckin() != null) {
                            // Check-in entries are collected only when the booking has any;
                            // otherwise the log list stays empty and no adapter is attached.
                            checkLogDetailList.addAll(DaywiseList.get(0).getCheckin());
                        }
                        final Dialog dialog = new Dialog(mcontext, R.style.DialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // Not cancelable, so back press and outside touches do not close it; only
                        // the close button below does.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.check_detail_layout);

                        ImageView Cancel_Layout = dialog.findViewById(R.id.btn_close);
                        TextView bookNow = dialog.findViewById(R.id.BookNow);
                        TextView deskTitle = dialog.findViewById(R.id.deskTitle);
                        TextView bookingNumber = dialog.findViewById(R.id.BookingNumber);
                        TextView officeDetail = dialog.findViewById(R.id.officeDetail);
                        TextView workspaceName = dialog.findViewById(R.id.workspaceName);
                        TextView cancelledReason = dialog.findViewById(R.id.CancelledReason);
                        TextView cancelByName = dialog.findViewById(R.id.CancelByName);

                        RecyclerView checkLog = dialog.findViewById(R.id.check_Log);

                        // The start time must match this 12-hour pattern with the server's English
                        // AM/PM marker.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                        SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy");
                        String formatedDate = DaywiseList.get(0).getStartDatetime();
                        Date cdate = null;
                        try {
                            cdate = formatter.parse(formatedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The start is shown as day-month-year, built from the parse of the start
                        // time string above.
                        bookNow.setText(formatter1.format(cdate));
                        bookingNumber.setText("Booking No. : " + DaywiseList.get(0).getBookingNumber());
                        if (DaywiseList.get(0).getType().equals("desk")) {
                            String DeskName = "";
                            // The seat name from the seat info is preferred; when it is null the
                            // booking's seats string is used instead.
                            if (DaywiseList.get(0).getSeatInfo().getSeatName() != null) {
                                DeskName = DeskName + DaywiseList.get(0).getSeatInfo().getSeatName();
                            } else {
                                DeskName = DaywiseList.get(0).getSeats();
                            }
                            // Every type shows the cancel reason and the canceller's first and
                            // last name only when the status is exactly "Cancelled", and marks the
                            // title with "(Cancelled)".
                            if (DaywiseList.get(0).getStatus().equals("Cancelled")) {
                                cancelledReason.setVisibility(View.VISIBLE);
                                cancelByName.setVisibility(View.VISIBLE);
                                deskTitle.setText("Desk - " + DeskName + "(Cancelled)");
                                cancelledReason.setText("Cancelled Reason : " + DaywiseList.get(0).getCancelled_reason());
                                cancelByName.setText("Cancelled By : " + DaywiseList.get(0).getCancelled_by().getFirst_name() + " " + DaywiseList.get(0).getCancelled_by().getLast_name());
                            } else {
                                deskTitle.setText("Desk - " + DeskName);
                            }
                            workspaceName.setText(DaywiseList.get(0).getSeatInfo().getWorkspaceName());
                            // Desk bookings show building and floor, while meetings below add the
                            // bay between them.
                            officeDetail.setText(DaywiseList.get(0).getSeatInfo().getInventoryName() + " , " + DaywiseList.get(0).getSeatInfo().getFloorName());
                        } else if (DaywiseList.get(0).getType().equals("meeting")) {
                            if (DaywiseList.get(0).getStatus().equals("Cancelled")) {
                                cancelledReason.setVisibility(View.VISIBLE);
                                cancelByName.setVisibility(View.VISIBLE);
                                deskTitle.setText("Meeting Agenda - " + DaywiseList.get(0).getMeetingTopic() + "(Cancelled)");
                                cancelledReason.setText("Cancelled Reason : " + DaywiseList.get(0).getCancelled_reason());
                                cancelByName.setText("Cancelled By : " + DaywiseList.get(0).getCancelled_by().getFirst_name() + " " + DaywiseList.get(0).getCancelled_by().getLast_name());
                            } else {
                                deskTitle.setText("Meeting Agenda - " + DaywiseList.get(0).getMeetingTopic());
                            }
                            workspaceName.setText(DaywiseList.get(0).getSeatInfo().getWorkspaceName());
                            officeDetail.setText(DaywiseList.get(0).getSeatInfo().getInventoryName() + " , " + DaywiseList.get(0).getSeatInfo().getBayName() + " , " + DaywiseList.get(0).getSeatInfo().getFloorName());
                        } else if (DaywiseList.get(0).getType().equals("home")) {
                            if (DaywiseList.get(0).getStatus().equals("Cancelled")) {
                                cancelledReason.setVisibility(View.VISIBLE);
                                cancelByName.setVisibility(View.VISIBLE);
                                deskTitle.setText("Work From Home (Cancelled)");
                                cancelledReason.setText("Cancelled Reason : " + DaywiseList.get(0).getCancelled_reason());
                                cancelByName.setText("Cancelled By : " + DaywiseList.get(0).getCancelled_by().getFirst_name() + " " + DaywiseList.get(0).getCancelled_by().getLast_name());
                            } else {
                                deskTitle.setText("Work From Home");
                            }
                            // Home, store and leave bookings have no workspace, so both location
                            // rows are hidden. A type matching none of the branches keeps the
                            // layout's default text.
                            workspaceName.setVisibility(View.GONE);
                            officeDetail.setVisibility(View.GONE);
                        } else if (DaywiseList.get(0).getType().equals("store")) {
                            if (DaywiseList.get(0).getStatus().equals("Cancelled")) {
                                cancelledReason.setVisibility(View.VISIBLE);
                                cancelByName.setVisibility(View.VISIBLE);
                                deskTitle.setText("Work From Store (Cancelled)");
                                cancelledReason.setText("Cancelled Reason : " + DaywiseList.get(0).getCancelled_reason());
                                cancelByName.setText("Cancelled By : " + DaywiseList.get(0).getCancelled_by().getFirst_name() + " " + DaywiseList.get(0).getCancelled_by().getLast_name());
                            } else {
                                deskTitle.setText("Work From Store");
                            }
                            workspaceName.setVisibility(View.GONE);
                            officeDetail.setVisibility(View.GONE);
                        } else if (DaywiseList.get(0).getType().equals("leave")) {
                            if (DaywiseList.get(0).getStatus().equals("Cancelled")) {
                                cancelledReason.setVisibility(View.VISIBLE);
                                cancelByName.setVisibility(View.VISIBLE);
                                deskTitle.setText("Leave (Cancelled)");
                                cancelledReason.setText("Cancelled Reason : " + DaywiseList.get(0).getCancelled_reason());
                                cancelByName.setText("Cancelled By : " + DaywiseList.get(0).getCancelled_by().getFirst_name() + " " + DaywiseList.get(0).getCancelled_by().getLast_name());
                            } else {
                                deskTitle.setText("Leave");
                            }
                            workspaceName.setVisibility(View.GONE);
                            officeDetail.setVisibility(View.GONE);
                        }
                        // Keeps only check-ins whose customer id equals the signed-in user's id,
                        // then reverses them so the last entry received is listed first.
                        if (checkLogDetailList.size() != 0) {
                            for (int i = 0; i < checkLogDetailList.size(); i++) {
                                if (checkLogDetailList.get(i).getCustomerId().equals(UserId)) {
                                    MycheckLogDetailList.add(checkLogDetailList.get(i));
                                }
                            }
                            Collections.reverse(MycheckLogDetailList);
                            CheckLogAdaptor Logadaptore = new CheckLogAdaptor(MycheckLogDetailList, mcontext);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
                            checkLog.setLayoutManager(mLayoutManager);
                            checkLog.setAdapter(Logadaptore);
                        }


                        // The close button is the only way out of this dialog, since it was made
                        // non-cancelable.
                        Cancel_Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // Bottom gravity and full width are applied after show, docking the dialog
                        // as a bottom sheet across the screen.
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }else {
                        // The several-bookings branch; this dialog can be closed by back press or
                        // an outside touch as well as its close image.
                        if(DaywiseList.size() != 0){
                            final Dialog dialog = new Dialog(mcontext);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.dailog_booking_history);
                            RecyclerView booking_History = dialog.findViewById(R.id.bookingHistory);
                            ImageView Image = dialog.findViewById(R.id.Image);
                            TextView txtTitleDate = (TextView) dialog.findViewById(R.id.txtTitleDate);
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                            SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy");
                            // The title date comes from the first booking's start; every entry
                            // matched the same calendar day.
                            String formatedDate = DaywiseList.get(0).getStartDatetime();
                            Date cdate = null;
                            try {
                                cdate = formatter.parse(formatedDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            txtTitleDate.setText(formatter1.format(cdate));
                            Image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // The list adapter receives the dialog and the user id along with the
                            // day's bookings.
                            LogHistoryAdaptor Logadaptore =new LogHistoryAdaptor(mcontext, DaywiseList, dialog,UserId);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false);
                            booking_History.setLayoutManager(mLayoutManager);
                            booking_History.setAdapter(Logadaptore);
                            dialog.show();
                        }
                    }
                }
            });
        }
        return view;
    }

    @Override
    public int getCount() {
        // The cell count equals the number of dates, so position in getView indexes dates
        // directly.
        return dates.size();
    }

    @Override
    public int getPosition(@Nullable Object item) {
        // Looks a date up by equals; an unknown item gives -1.
        return dates.indexOf(item);
    }

    @Override
    public Object getItem(int position) {
        // Returns the Date at that cell, not a booking.
        return dates.get(position);
    }

    /**
     * Parses a day-month-year string such as "05-03-…" into a Date at midnight, using the device's
     * default locale.
     */
    private Date ConvertStringToEventDate(String dayInString) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date eventDate = null;
        try {
            // On a string that does not fit the pattern the error is only printed and the method
            // returns null.
            eventDate = sdf.parse(dayInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return eventDate;
    }

}
