/*
 * Adapter for the bookings of one day in the day dialog. Each row first hides all seven icons,
 * then shows one chosen by booking type and cancel state, and sets a title. Tapping the title
 * closes the dialog and opens E_Pass with the intent built by passIntent. passIntent parses the
 * stored start and end, reformats them, and copies the seat, cancel, host, participant and
 * check-in data into extras.
 */
package com.zenrovel.enterprise.Adaptor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.E_Pass;
import com.zenrovel.enterprise.Model.Upcoming.CancelledBy;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.Model.Upcoming.SeatInfo;
import com.zenrovel.enterprise.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the bookings of one calendar day in the day dialog, each with its type icon and title.
 * The dialog is the day dialog, closed when a row is opened.
 */
public class historyListAdapor extends RecyclerView.Adapter<historyListAdapor.ViewHolder> {

    /**
     * Used both to inflate rows and to start E_Pass.
     */
    Context context;
    /**
     * Bookings shown in order, one row each.
     */
    List<HistoryDataItem> dayList;
    Dialog dialog;

    public historyListAdapor(Context context, List<HistoryDataItem> dayList, Dialog dialog) {
        this.context = context;
        this.dayList = dayList;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_booking_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryDataItem item = dayList.get(position);
        // Must run before any icon is shown, because a reused holder may still show the previous
        // row's icon.
        holder.hideIcons();

        String type = item.getType();
        // A booking counts as cancelled only when its status is exactly "Cancelled".
        boolean cancelled = "Cancelled".equals(item.getStatus());
        // As in LogHistoryAdaptor: desk and meeting rows show the auto-cancel icon for an
        // auto cancellation, every other cancellation shows the red icon.
        boolean autoCancelled = cancelled && "AUTO CANCELLED".equals(item.getCancelled_reason());
        // Stays null for a type not matched below, and then no icon is shown for the row.
        ImageView typeIcon = null;
        if ("desk".equals(type)) {
            typeIcon = holder.greenIcon;
            // Uses the seat info's name when present, otherwise the raw seats value.
            String seatName = item.getSeatInfo() != null && item.getSeatInfo().getSeatName() != null
                    ? item.getSeatInfo().getSeatName() : item.getSeats();
            holder.txtTitle.setText("Desk No. " + seatName);
        } else if ("meeting".equals(type)) {
            typeIcon = holder.BlueIcon;
            holder.txtTitle.setText("Agenda : " + item.getMeetingTopic());
        } else if ("home".equals(type)) {
            typeIcon = holder.OrangeIcon;
            // Work-from-home, work-from-store and leave rows never use the auto-cancel icon, so
            // any cancellation of these shows the red icon.
            autoCancelled = false;
            holder.txtTitle.setText("Work From Home");
        } else if ("store".equals(type)) {
            typeIcon = holder.YellowIcon;
            autoCancelled = false;
            holder.txtTitle.setText("Work From Store");
        } else if ("leave".equals(type)) {
            typeIcon = holder.LightBlueIcon;
            autoCancelled = false;
            holder.txtTitle.setText("Leave");
        }
        // Order of precedence is auto-cancel, then cancelled, then the type's own icon; at most
        // one icon ends up visible.
        if (typeIcon != null) {
            if (autoCancelled) {
                holder.AutoCancelledbooking.setVisibility(View.VISIBLE);
            } else if (cancelled) {
                holder.RedIcon.setVisibility(View.VISIBLE);
            } else {
                typeIcon.setVisibility(View.VISIBLE);
            }
        }

        // The lambda captures this bind's item, so a reused holder opens the booking it currently
        // shows.
        holder.txtTitle.setOnClickListener(v -> {
            // The day dialog is closed before E_Pass starts.
            dialog.dismiss();
            context.startActivity(passIntent(context, item));
        });
    }

    /**
     * E_Pass for the booking, with every extra it reads: dates as "dd-MM-yyyy" and times as
     * "hh:mm a" with English AM/PM (as E_Pass parses them), the participants ("EmployeeList")
     * and check-ins ("checkinList") in the "BUNDLE".
     */
    public static Intent passIntent(Context context, HistoryDataItem item) {
        // Parses the stored texts, for example "05:30 PM" after the date part; Locale.ENGLISH
        // keeps AM/PM readable on any device language.
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        // Both values default to the current time. If parsing fails they keep that default; if
        // only the end fails, the start is parsed and the end stays at now.
        Date start = new Date();
        Date end = new Date();
        try {
            start = inputDate.parse(item.getStartDatetime());
            end = inputDate.parse(item.getEndDatetime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the booking has no seat info, an empty SeatInfo is used so that the seat extras
        // below are read from an object instead of a null reference.
        SeatInfo seat = item.getSeatInfo() != null ? item.getSeatInfo() : new SeatInfo();
        CancelledBy cancelledBy = item.getCancelled_by();

        Intent intent = new Intent(context, E_Pass.class);
        intent.putExtra("workspaceName", seat.getWorkspaceName());
        // For a meeting the agenda is passed as the seat number; otherwise the seat name is
        // passed, or the raw seats value when there is no name.
        intent.putExtra("SeatNumber", "meeting".equals(item.getType()) ? item.getMeetingTopic()
                : seat.getSeatName() != null ? seat.getSeatName() : item.getSeats());
        intent.putExtra("StartDate", date.format(start));
        intent.putExtra("EndDate", date.format(end));
        intent.putExtra("startTime", time.format(start));
        intent.putExtra("EndTime", time.format(end));
        intent.putExtra("Seatid", item.getSeats());
        intent.putExtra("Booking", item.getBookingNumber());
        intent.putExtra("workspaceId", item.getWorkspace_id());
        intent.putExtra("status", item.getStatus());
        intent.putExtra("guest_info", item.getGuest_info());
        intent.putExtra("type", item.getType());
        // Marks that E_Pass was opened from the calendar.
        intent.putExtra("from", "calendar");
        intent.putExtra("floorName", seat.getFloorName());
        intent.putExtra("bayName", seat.getBayName());
        intent.putExtra("InventoryId", seat.getBay_id());
        intent.putExtra("officeName", seat.getInventoryName());
        intent.putExtra("lat", seat.getLat());
        intent.putExtra("lng", seat.getLng());
        intent.putExtra("floorId", seat.getFloor_id());
        // Passes "first last" of the person who cancelled, or an empty string when the booking has
        // no canceller.
        intent.putExtra("cancelled_by", cancelledBy == null ? "" : cancelledBy.getFirst_name() + " " + cancelledBy.getLast_name());
        intent.putExtra("cancelled_reason", item.getCancelled_reason());
        intent.putExtra("hostname", item.getHost_name());
        intent.putExtra("hostId", item.getHost_id());

        // The bundle is always attached. Each list is copied into an ArrayList for putSerializable
        // and added only when it is non-null, so a missing list means a missing key.
        Bundle args = new Bundle();
        if (item.getParticipants() != null) {
            args.putSerializable("EmployeeList", new ArrayList<>(item.getParticipants()));
        }
        if (item.getCheckin() != null) {
            args.putSerializable("checkinList", new ArrayList<>(item.getCheckin()));
        }
        intent.putExtra("BUNDLE", args);
        return intent;
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        /**
         * One image per booking type plus the red cancelled and auto-cancelled icons; hideIcons
         * resets all seven.
         */
        ImageView greenIcon, BlueIcon, OrangeIcon, YellowIcon, LightBlueIcon, RedIcon, AutoCancelledbooking;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            greenIcon = itemView.findViewById(R.id.deskBookingIcon);
            BlueIcon = itemView.findViewById(R.id.MeetingBookingIcon);
            OrangeIcon = itemView.findViewById(R.id.WFHBookingIcon);
            YellowIcon = itemView.findViewById(R.id.WFSBookingIcon);
            LightBlueIcon = itemView.findViewById(R.id.LeaveBookingIcon);
            RedIcon = itemView.findViewById(R.id.CancelBookingIcon);
            AutoCancelledbooking = itemView.findViewById(R.id.AutoCancelBookingIcon);
        }

        /**
         * Holders are reused, so every icon is hidden before the row's own one is shown.
         */
        void hideIcons() {
            greenIcon.setVisibility(View.GONE);
            BlueIcon.setVisibility(View.GONE);
            OrangeIcon.setVisibility(View.GONE);
            YellowIcon.setVisibility(View.GONE);
            LightBlueIcon.setVisibility(View.GONE);
            RedIcon.setVisibility(View.GONE);
            AutoCancelledbooking.setVisibility(View.GONE);
        }
    }
}
