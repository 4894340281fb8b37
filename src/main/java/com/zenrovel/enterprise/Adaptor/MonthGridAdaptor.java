package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month grid of single_calender cells for picking days (MeetingSelectDate picks one, BookDesk one
 * or several). Days of other months are blank and days before today greyed; neither can be tapped.
 * A tap on another day goes to the listener with its position; the host keeps the picked days as
 * "yyyy-MM-dd" texts in selectedDays and refreshes the grid.
 */
public class MonthGridAdaptor extends RecyclerView.Adapter<MonthGridAdaptor.ViewHolder> {

    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    Context context;
    List<Date> dates;
    Calendar currentDate;
    List<String> selectedDays;
    OnItemClickListener onItemClickListener;

    public MonthGridAdaptor(Context context, List<Date> dates, Calendar currentDate, List<String> selectedDays,
                            OnItemClickListener onItemClickListener) {
        this.context = context;
        this.dates = dates;
        this.currentDate = currentDate;
        this.selectedDays = selectedDays;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * True for a day of the shown month that is today or later.
     */
    public boolean isBookable(int position) {
        Calendar day = Calendar.getInstance();
        day.setTime(dates.get(position));
        return day.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
                && DAY_FORMAT.format(day.getTime()).compareTo(DAY_FORMAT.format(new Date())) >= 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.single_calender, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Calendar day = Calendar.getInstance();
        day.setTime(dates.get(position));
        holder.textView.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        holder.textView.setVisibility(day.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) ? View.VISIBLE : View.INVISIBLE);
        boolean selected = selectedDays.contains(DAY_FORMAT.format(day.getTime()));
        holder.textView.setBackgroundResource(selected ? R.drawable.selected_calender_type : R.drawable.calender_select_bg);
        holder.textView.setTextColor(context.getColor(selected ? R.color.white
                : isBookable(position) ? R.color.black : R.color.grey));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.single_calendar_date);
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (isBookable(getAdapterPosition())) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
