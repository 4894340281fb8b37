/*
 * Shows meeting durations in minutes as a list of labels in which at most one row is highlighted.
 * selectedPos records the tapped position. A tap redraws every row so that only the new position
 * is highlighted, then passes that position to the listener. label turns minutes into hour and
 * minute text.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Meeting durations in minutes (MeetingSelectDate's TimeDuration list), one selectable at a time.
 * A tap highlights the row and goes to the listener with its position.
 */
public class TimeSlot_Adaptor extends RecyclerView.Adapter<TimeSlot_Adaptor.ViewHolder> {

    List<Integer> minutes;
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    int selectedPos = -1;

    public TimeSlot_Adaptor(List<Integer> minutes, Context context, OnItemClickListener onItemClickListener) {
        this.minutes = minutes;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * "30 min", "1 hr", "1 hr 30 min", ...
     */
    public static String label(int minutes) {
        // For example, 90 gives "1 hr" and "30 min", joined as "1 hr 30 min". For 30 the hour part
        // is empty and trim removes the leading space, giving "30 min". For 60 only "1 hr"
        // remains.
        String hours = minutes >= 60 ? (minutes / 60) + " hr" : "";
        String rest = minutes % 60 != 0 ? (minutes % 60) + " min" : "";
        return (hours + " " + rest).trim();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_availalble_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The highlight depends only on selectedPos, so reused holders are restyled correctly on
        // every bind.
        boolean selected = position == selectedPos;
        holder.textView.setText(label(minutes.get(position)));
        holder.textView.setBackgroundResource(selected ? R.drawable.selected_calender_type : R.drawable.calender_select_bg);
        holder.textView.setTextColor(Color.parseColor(selected ? "#ffffff" : "#000000"));
    }

    @Override
    public int getItemCount() {
        return minutes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txttimeSlot);
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Redrawing every row removes the old highlight; the listener then receives the new
            // position.
            selectedPos = getAdapterPosition();
            notifyDataSetChanged();
            onItemClickListener.onItemClick(v, selectedPos);
        }
    }
}
