/*
 * Shows a list of TimeSlot_Meeting times for meeting booking and tracks one chosen index in
 * lastCheckedPos. Rows are formatted and highlighted in bind. Taps are ignored unless
 * MeetingSelectDate.isTimeSelected() is true. A slot whose getSelected() is false answers a tap
 * with a dialog. Any other slot becomes the highlighted one and is passed to
 * MeetingSelectDate.selectTimeSlot, so the context must be a MeetingSelectDate.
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

import com.zenrovel.enterprise.Activity.MeetingSelectDate;
import com.zenrovel.enterprise.Model.TimeSlot_Meeting;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class AvaialbleTimeSlot_Adaptor extends RecyclerView.Adapter {

    TimeSlot_Adaptor madapter;
    /**
     * Static, so it is shared by all instances of this class, though kept apart from the desk
     * adapter's counter. Each constructor call resets it to pos.
     */
    private static int lastCheckedPos = -1;
    List<TimeSlot_Meeting> timeSlots;
    private OnItemClickListener onItemClickListener;
    Context context;

    public AvaialbleTimeSlot_Adaptor(List<TimeSlot_Meeting> timeSlots, Context context, int pos) {
        this.context = context;

        this.timeSlots = timeSlots;
        // -1 means no slot starts highlighted; any other value should be a valid index, or
        // getSelect throws.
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

        // Formatting or binding errors are caught and logged, so one bad slot does not stop the
        // list from drawing.
        try {
            // Uses the default locale for AM/PM text; a slot at 14:05 is shown as "02:05" plus the
            // locale's PM marker.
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
     * Returns the slot at the stored index, or null when it is -1.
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

            // Superseded by the listener bind installs, which does not call onItemClickListener.
            TimeSlot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }

        public void bind(final int position) {
            // Chooses between the plain and the selected background by comparing the stored index
            // with this holder's adapter position.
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
            // Runs after the highlight step, so an unavailable slot's text color always wins over
            // the highlight's.
            if(timeSlots.get(position).getSelected()==false){
                TimeSlot.setTextColor(Color.parseColor("#8F8E8E"));
            }
            TimeSlot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While isTimeSelected() is false, taps do nothing, including the
                    // unavailable-slot dialog.
                    if(MeetingSelectDate.isTimeSelected()) {
                        if(timeSlots.get(position).getSelected()==false){
                            StaticUtil.showIOSLikeDialog((Activity) context, "This time slot has already been booked. Please select another meeting time");
                        }else{
                            TimeSlot.setBackgroundResource(R.drawable.selected_calender_type);
                            TimeSlot.setTextColor(Color.parseColor("#ffffff"));
                            // Rebinding the old row before storing the new index clears its
                            // highlight. When the same row is tapped twice, the slot is still sent
                            // to selectTimeSlot again.
                            if (lastCheckedPos != getAdapterPosition()) {
                                notifyItemChanged(lastCheckedPos);
                                lastCheckedPos = getAdapterPosition();
                            }
                            ((MeetingSelectDate) context).selectTimeSlot(timeSlots.get(lastCheckedPos));
                        }
                    }
                }
            });
        }

    }

}
