/*
 * Shows a list of TimeSlot_Meeting times for desk booking and highlights the one at
 * lastCheckedPos. A tap counts only while MeetingSelectDate.isTimeSelected() is true. Tapping a
 * slot whose getSelected() is false shows a dialog. Tapping any other slot highlights it, redraws
 * the previously chosen row and passes the slot to BookDesk.selectTimeSlot. The context must
 * therefore be a BookDesk, which is also cast to Activity for the dialog.
 */
package com.zenrovel.enterprise.Adaptor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.BookDesk;
import com.zenrovel.enterprise.Activity.MeetingSelectDate;
import com.zenrovel.enterprise.Model.TimeSlot_Meeting;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class AvaialbleTimeSlotDeskAdaptor extends RecyclerView.Adapter {

    TimeSlot_Adaptor madapter;
    /**
     * Static, so one value is shared by every instance of this class; each new adapter overwrites
     * it with its pos argument.
     */
    private static int lastCheckedPos = -1;
    List<TimeSlot_Meeting> timeSlots;
    private OnItemClickListener onItemClickListener;
    Context context;

    /**
     * pos is the index to start highlighted, or -1 for no selection.
     */
    public AvaialbleTimeSlotDeskAdaptor(List<TimeSlot_Meeting> timeSlots, Context context, int pos) {
        this.context = context;

        this.timeSlots = timeSlots;
        lastCheckedPos=pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_availalble_slot, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any failure, such as a time value that SimpleDateFormat cannot format, is only logged.
        // The row is then left unhighlighted by bind.
        try {
            // No locale is given, so the AM/PM markers follow the device's default locale.
            SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm a");

            ((viewHolder) holder).TimeSlot.setText(outFormat.format(timeSlots.get(position).getTimeSlot()));

            ((viewHolder) holder).bind(position);
        } catch (Exception e) {
            Log.d("Sri", "ex" + e);
        }
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    /**
     * Returns null when nothing is chosen; a stored index at or past the list size makes get
     * throw.
     */
    public TimeSlot_Meeting getSelect() {
        if (lastCheckedPos != -1) {
            return timeSlots.get(lastCheckedPos);
        } else {
            return null;
        }
    }


    class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView TimeSlot;

        public viewHolder(View itemView) {
            super(itemView);
            TimeSlot = itemView.findViewById(R.id.txttimeSlot);

            // bind later replaces this listener with its own, so onClick below is reached only
            // before the holder is first bound.
            TimeSlot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // onItemClickListener must be set through setOnItemClickListener before a tap reaches
            // here.
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }

        public void bind(final int position) {
            // Without a selection every row uses the plain background. With a selection, only the
            // row whose adapter position equals lastCheckedPos gets the selected background.
            if (lastCheckedPos == -1) {
                TimeSlot.setBackgroundResource(R.drawable.calender_select_bg);
                TimeSlot.setTextColor(Color.parseColor("#000000"));
            } else {
                if (lastCheckedPos == getAdapterPosition()) {
                    TimeSlot.setBackgroundResource(R.drawable.selected_calender_type);
                    TimeSlot.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    TimeSlot.setBackgroundResource(R.drawable.calender_select_bg);
                    TimeSlot.setTextColor(Color.parseColor("#000000"));
                }
            }
            // Applied after the highlight step, so a slot with getSelected() false always takes
            // this text color, even when highlighted.
            if(!timeSlots.get(position).getSelected()){
                TimeSlot.setTextColor(Color.parseColor("#8F8E8E"));
            }
            TimeSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(MeetingSelectDate.isTimeSelected()) {
                        if(!timeSlots.get(position).getSelected()){
                            StaticUtil.showIOSLikeDialog((Activity) context, "This time slot has already been booked. Please select another meeting time");
                        }else{
                            // Highlights this row right away instead of waiting for a rebind.
                            TimeSlot.setBackgroundResource(R.drawable.selected_calender_type);
                            TimeSlot.setTextColor(Color.parseColor("#ffffff"));
                            // The old index is refreshed before it is overwritten; otherwise the
                            // previous row would stay highlighted. For example, with
                            // lastCheckedPos 2, tapping row 5 rebinds row 2 plain and stores 5.
                            // Tapping the chosen row again skips both steps but still reports the
                            // slot.
                            if (lastCheckedPos != getAdapterPosition()) {
                                notifyItemChanged(lastCheckedPos);
                                lastCheckedPos = getAdapterPosition();
                            }
                            ((BookDesk) context).selectTimeSlot(timeSlots.get(lastCheckedPos));
                        }
                    }
                }
            });
        }

    }

}
