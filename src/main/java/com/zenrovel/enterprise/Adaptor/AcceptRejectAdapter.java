/*
 * Turns a list of HistoryDataItem bookings into rows for the approve/reject screen. Each row gets
 * a title chosen by booking type, the workspace name and a date with a time range. When typeStatus
 * is "pending", each row shows buttons that call back into
 * ApproveRejectActivity.checkApproveAndReject. Otherwise each row shows an approved or a rejected
 * label instead. addMoreRecord, clearRecord and itemRemove change the same list the adapter reads
 * from, and then redraw every row.
 */
package com.zenrovel.enterprise.Adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.ApproveRejectActivity;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AcceptRejectAdapter extends RecyclerView.Adapter<AcceptRejectAdapter.TeacherHomeworkViewHolder> {

    /**
     * Only read and written through getPosition and setPosition; binding does not use it.
     */
    private int position;
    /**
     * Holds the list passed to the constructor, not a copy, so addMoreRecord, clearRecord and
     * itemRemove also change the caller's list.
     */
    List<HistoryDataItem> dataList;
    ApproveRejectActivity mContext;
    /**
     * Fixed for the adapter's lifetime; it decides whether every row shows action buttons or a
     * result label.
     */
    String typeStatus;
    public AcceptRejectAdapter(ApproveRejectActivity context, List<HistoryDataItem> dataList,String typeStatus) {
        this.mContext = context;
        this.dataList = dataList;
        this.typeStatus=typeStatus;
    }

    @Override
    public TeacherHomeworkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.row_accept_reject, viewGroup, false);
        return new TeacherHomeworkViewHolder(row);

    }

    @Override
    public void onBindViewHolder(final TeacherHomeworkViewHolder holder, int position) {

        HistoryDataItem data = dataList.get(position);
        // Type strings are matched exactly and case-sensitively. A type other than these five
        // leaves txtName with whatever text the reused holder already had.
        if (data.getType().equals("desk")) {
            String Name = "Desk No. ";
            String seatName = "";
            // Prefers the seat name from getSeatInfo and falls back to getSeats() when it is null.
            // For example, a seat name of "A12" gives "Desk No. A12".
            if (data.getSeatInfo().getSeatName() != null) {
                seatName = seatName + data.getSeatInfo().getSeatName();
            } else
                seatName = data.getSeats();
            Name = Name + seatName;
            holder.txtName.setText(Name);

        } else if (data.getType().equals("meeting")) {
            holder.txtName.setText("Agenda : " + data.getMeetingTopic());
        } else if (data.getType().equals("home")) {
            holder.txtName.setText("Work From Home");
        } else if (data.getType().equals("store")) {
            holder.txtName.setText("Work From Store");
        } else if (data.getType().equals("leave")) {
            holder.txtName.setText("Leave");
        }
        // Reads getSeatInfo for every type, not only desks, so every item needs seat info.
        holder.txtAddress.setText(data.getSeatInfo().getWorkspaceName());

        // Both timestamps must match "yyyy-MM-dd hh:mm a" (English AM/PM). They are shown as the
        // date in "dd-MM-yyyy" followed by "(hh:mm a to hh:mm a)"; only the start's date is used.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat oParser = new SimpleDateFormat("hh:mm a", Locale.US);
        SimpleDateFormat oParser1 = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            // date1 and from are parsed from the same start string; date1 supplies the date part
            // and from the start time.
            Date date1 = format.parse(data.getStartDatetime());

            Date from = format.parse(data.getStartDatetime());
            Date to = format.parse(data.getEndDatetime());

            String goal = outFormat.format(date1);

            String strFrom = oParser.format(from);
            String strTo = oParser1.format(to);
            // For a start of 09:30 AM and an end of 11:00 AM, the text ends in "(09:30 AM to 11:00
            // AM)" after the start's date.
            holder.txtBookingno.setText(goal + "(" + strFrom + " to " + strTo + ")");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The match is case-insensitive, so "Pending" and "PENDING" also show the buttons.
        if(typeStatus.equalsIgnoreCase("pending")) {
            holder.layoutApproveReject.setVisibility(View.GONE);
            holder.layoutBtn.setVisibility(View.VISIBLE);
        }else{
            holder.layoutApproveReject.setVisibility(View.VISIBLE);
            holder.layoutBtn.setVisibility(View.GONE);
            // Only the exact, case-sensitive string "Approved" shows the approve label; any other
            // status shows the reject label.
            if (data.getStatus().equals("Approved")) {
                holder.tv_approve_leb.setVisibility(View.VISIBLE);
                holder.tv_reject_leb.setVisibility(View.GONE);
            }else{
                holder.tv_approve_leb.setVisibility(View.GONE);
                holder.tv_reject_leb.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached on every bind and capture this row's item, so a reused holder
        // always acts on its current booking. They stay attached in non-pending mode, but
        // layoutBtn is hidden there.
        holder.tv_approve.setOnClickListener(view -> {
            mContext.checkApproveAndReject(data.getBookingNumber(),data.getType(),"Approved");

        });

        holder.tv_reject.setOnClickListener(view -> {
            mContext.checkApproveAndReject(data.getBookingNumber(),data.getType(),"Rejected");
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void addMoreRecord(List<HistoryDataItem> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearRecord() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes by index; an index outside the list throws IndexOutOfBoundsException before the
     * refresh.
     */
    public void itemRemove(int postion) {
        dataList.remove(postion);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per inflated row, so binding does not look them up again.
     */
    public class TeacherHomeworkViewHolder extends RecyclerView.ViewHolder  {
        private LinearLayout card_view;
        private TextView txtName;
        private TextView txtBookingno;
        private TextView txtAddress;
        private AppCompatTextView tv_approve;
        private AppCompatTextView tv_reject;
        private LinearLayout layoutBtn;
        private LinearLayout layoutApproveReject;
        private TextView tv_approve_leb;
        private TextView tv_reject_leb;

        public TeacherHomeworkViewHolder(View view) {
            super(view);
            card_view = view.findViewById(R.id.card_view);
            layoutApproveReject = view.findViewById(R.id.layoutApproveReject);
            tv_approve_leb=view.findViewById(R.id.tv_approve_leb);
            tv_reject_leb=view.findViewById(R.id.tv_reject_leb);
            layoutBtn = view.findViewById(R.id.layoutBtn);
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtBookingno = (TextView) view.findViewById(R.id.txtBookingno);
            txtAddress = (TextView) view.findViewById(R.id.txtAddress);
            tv_approve=view.findViewById(R.id.tv_approve);
            tv_reject=view.findViewById(R.id.tv_reject);
        }
    }
}
