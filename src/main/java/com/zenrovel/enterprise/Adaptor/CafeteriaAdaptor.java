/*
 * Renders one month of calendar day cells in a RecyclerView and works out which days can still be
 * picked. Each position pairs a Date from dates with the dateModel at the same index in dateList,
 * whose yyyy-MM-dd string and selected flag bind reads and may clear. onBindViewHolder first
 * stores today's date and month in the fields TodayCalender and todayMonth, then calls bind, which
 * relies on those fields being fresh. Days before today and days outside the shown month are
 * deselected and drawn grey, selected days black, and today gets its own background. A tap hands
 * the position, month and cell to CalenderforCafeteria.onClickDate.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.CalenderforCafeteria;
import com.zenrovel.enterprise.Model.dateModel;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CafeteriaAdaptor extends RecyclerView.Adapter {

    /**
     * Parallel to dates: index i here must describe the same day as dates.get(i), because bind
     * looks entries up by adapter position.
     */
    List<dateModel> dateList = new ArrayList<>();
    List<String> selectedDateList = new ArrayList<>();
    Context mcontext;
    /**
     * Today at the start of the day, rewritten on every bind before viewHolder.bind reads its day
     * of month.
     */
    Calendar TodayCalender;
    /**
     * Static, so every instance shares it and each new adapter overwrites it; getSelect treats -1
     * as nothing chosen.
     */
    private static int lastCheckedPos;
    List<Date> dates;
    /**
     * The month on display; cells in dates from other months are hidden and deselected.
     */
    Calendar currentDate;
    List<Date> bookHistory;
    String policy_period;
    LayoutInflater inflater;
    /**
     * Today's month numbered 1 to 12, refreshed in onBindViewHolder and compared in bind.
     */
    int todayMonth;


    /**
     * Takes the hosting activity, because the cell click handler casts mcontext back to
     * CalenderforCafeteria.
     */
    public CafeteriaAdaptor(CalenderforCafeteria mcontext, List<Date> dates,
                            Calendar currentDate, List<dateModel> dateList, int lastCheckedPos) {
        this.mcontext = mcontext;
        CafeteriaAdaptor.lastCheckedPos = lastCheckedPos;
        this.dates = dates;
        this.currentDate = currentDate;
        this.dateList = dateList;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.single_calender, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            Date monthDate = dates.get(position);
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(monthDate);
            int DayValue = dateCalendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH counts from zero, so one is added to match 1-based months: the sixth
            // month reads 5 and becomes 6.
            int displayMonth = dateCalendar.get(Calendar.MONTH) + 1;
            int displayYear = dateCalendar.get(Calendar.YEAR);
            int currentMonth = currentDate.get(Calendar.MONTH) + 1;

            Date d = Calendar.getInstance().getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String outputText = format.format(d);
            Calendar todayCalendar = Calendar.getInstance();
            todayMonth = todayCalendar.get(Calendar.MONTH) + 1;
            int todayYear = todayCalendar.get(Calendar.YEAR);

            // Round-trip through the date format to drop the time of day
            Date date = null;
            try {
                date = format.parse(outputText);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            ((viewHolder) holder).textView.setText(String.valueOf(DayValue));
            TodayCalender = Calendar.getInstance();
            TodayCalender.setTime(date);


            // Days from neighbouring months keep their grid slot but are made invisible, so the
            // week columns stay aligned.
            if (displayMonth == currentMonth) {
                ((viewHolder) holder).textView.setVisibility(View.VISIBLE);
            } else {
                ((viewHolder) holder).textView.setVisibility(View.INVISIBLE);
            }
            ((viewHolder) holder).bind(displayMonth, currentMonth, displayYear, todayYear, DayValue);
        } catch (Exception e) {
            // Any failure while binding, such as dateList being shorter than dates, is only
            // logged, and the recycled cell keeps the look of its previous binding.
            Log.d("CalAdaptor", "ex" + e);
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;

        public viewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.single_calendar_date);
        }

        /**
         * Clears the selected flag of days that can no longer be picked, then colours the cell
         * from that flag. Example with today on day 15 of the shown month: day 10 fails the day
         * test, is deselected and drawn grey; day 20 keeps its flag and is black if selected; day
         * 15, if selected, gets white text on the today background.
         */
        public void bind(final int displayMonth, int currentMonth, int displayYEar, int todayYear, final int DayValue) {

            // Both branches deselect the same days; only the past-month case differs, by also
            // setting the background there.
            if (lastCheckedPos == -1) {
                if (displayMonth == currentMonth && displayYEar >= todayYear) {
                    // The shown month is today's month in today's year, so the day of month alone
                    // decides.
                    if (todayMonth == currentMonth && displayYEar == todayYear) {
                        if (DayValue >= TodayCalender.get(Calendar.DAY_OF_MONTH)) {
                            String date = dateList.get(getAdapterPosition()).getDate();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date date2 = null;
                            try {
                                date2 = format.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.getDefault());
                            String dayOfTheWeek = sdf2.format(date2).toLowerCase();

                            textView.setBackgroundResource(R.drawable.calender_select_bg);
                        } else {
                            dateList.get(getAdapterPosition()).setSelected(false);
                        }
                    } else {
                        // The shown month is earlier than today's month in the same year, so every
                        // day in it has passed.
                        if (todayMonth > currentMonth && displayYEar == todayYear) {
                            dateList.get(getAdapterPosition()).setSelected(false);
                        } else {
                            // A later month, or any month of a later year, keeps whatever
                            // selection the model holds.
                            String date = dateList.get(getAdapterPosition()).getDate();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date date2 = null;
                            try {
                                date2 = format.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.getDefault());
                            String dayOfTheWeek = sdf2.format(date2).toLowerCase();

                            textView.setBackgroundResource(R.drawable.calender_select_bg);
                        }
                    }
                } else {
                    // A cell outside the shown month, or in a year before today's, is never
                    // selectable.
                    dateList.get(getAdapterPosition()).setSelected(false);
                }
            } else {
                if (displayMonth == currentMonth && displayYEar >= todayYear) {
                    if (todayMonth == currentMonth && displayYEar == todayYear) {
                        if (DayValue >= TodayCalender.get(Calendar.DAY_OF_MONTH)) {
                            String date = dateList.get(getAdapterPosition()).getDate();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date date2 = null;
                            try {
                                date2 = format.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.getDefault());
                            String dayOfTheWeek = sdf2.format(date2).toLowerCase();

                            textView.setBackgroundResource(R.drawable.calender_select_bg);
                        } else {
                            dateList.get(getAdapterPosition()).setSelected(false);
                        }
                    } else {
                        if (todayMonth > currentMonth && displayYEar == todayYear) {
                            dateList.get(getAdapterPosition()).setSelected(false);
                            textView.setBackgroundResource(R.drawable.calender_select_bg);
                        } else {
                            String date = dateList.get(getAdapterPosition()).getDate();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date date2 = null;
                            try {
                                date2 = format.parse(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.getDefault());
                            String dayOfTheWeek = sdf2.format(date2).toLowerCase();

                            textView.setBackgroundResource(R.drawable.calender_select_bg);
                        }

                    }
                } else {
                    dateList.get(getAdapterPosition()).setSelected(false);
                }
            }
            // Colouring reads the flag after the rules above may have cleared it.
            if (dateList.get(getAdapterPosition()).getSelected()) {
                // Only the day of month is compared here, so the month and year test below stops
                // the same day number in another month from being drawn as today.
                if (DayValue == TodayCalender.get(Calendar.DAY_OF_MONTH)) {
                    if (todayMonth == currentMonth && displayYEar == todayYear) {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackgroundResource(R.drawable.today_calender_bg);
                    } else {
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setBackgroundResource(R.drawable.calender_select_bg);
                    }
                } else {
                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setBackgroundResource(R.drawable.calender_select_bg);
                }
            } else {
                // Unselected and past days get grey text.
                textView.setTextColor(Color.parseColor("#B3B2B2"));
                textView.setBackgroundResource(R.drawable.calender_select_bg);
            }
            // The listener is set on every bind so it captures this cell's displayMonth; the
            // position is read at tap time, so it follows any later shifts in the list.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CalenderforCafeteria) mcontext).onClickDate(getAdapterPosition(), displayMonth, textView);
                }
            });
        }


        @Override
        public void onClick(View view) {
            onItemClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the date at the shared static lastCheckedPos, or null when it is -1; any other value
     * must be a valid index into dates.
     */
    public Date getSelect() {
        if (lastCheckedPos != -1) {
            return dates.get(lastCheckedPos);
        }
        return null;
    }

}
