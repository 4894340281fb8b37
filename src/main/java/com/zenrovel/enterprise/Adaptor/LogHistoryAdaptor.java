/*
 * Shows one row per booking of a single day, choosing a status icon and title text from each
 * HistoryDataItem's type ("desk", "meeting", "home", "store", "leave") and status. Tapping a row's
 * title dismisses the dialog handed to the constructor and opens a bottom-anchored detail dialog
 * for that booking. The detail dialog's nested list, filled by CheckLogAdaptor, shows the
 * check-ins whose customer id matches the user id given at construction, in reverse of their
 * stored order. A tap elsewhere on the row goes to an optional OnItemClickListener with the
 * adapter position.
 */
package com.zenrovel.enterprise.Adaptor;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.Upcoming.CheckinItem;
import com.zenrovel.enterprise.Model.Upcoming.HistoryDataItem;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogHistoryAdaptor extends RecyclerView.Adapter {

    /**
     * Check-ins of the tapped booking whose customer id matches UserId ignoring case; it is
     * cleared and refilled on each title tap and then handed to CheckLogAdaptor.
     */
    ArrayList<CheckinItem> checkLogDetailList = new ArrayList<>();
    /**
     * Cleared and refilled on each title tap, after the reversal, with the entries of
     * checkLogDetailList whose customer id equals UserId exactly.
     */
    ArrayList<CheckinItem> MycheckLogDetailList=new ArrayList<>();

    /**
     * Bookings of one day; the constructor replaces this empty list with the caller's list object,
     * so later changes by the caller show after a notify call.
     */
    List<HistoryDataItem> DaywiseList = new ArrayList<>();

    /**
     * Optional; while null, taps on a row outside its title do nothing.
     */
    private OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Dialog that holds this list; it is dismissed before the detail dialog opens, so the two are
     * not on screen together.
     */
    Dialog dialogBig;
    /**
     * Compared against each check-in's customer id to keep only this user's entries.
     */
    String UserId;

    /**
     * Context is used both to inflate rows and to build the detail dialog.
     */
    public LogHistoryAdaptor(Context mcontext, List<HistoryDataItem> DayWiseList, Dialog dialog,String userId) {
        this.context = mcontext;
        this.DaywiseList = DayWiseList;
        this.dialogBig = dialog;
        this.UserId=userId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to parent (false), because RecyclerView attaches the row
        // itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.row_booking_type, parent, false);
        return new viewHolder(mView);
    }

    //binding data
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Any exception while binding, such as a null type, status or seat info, is caught and
        // logged, and the row keeps only what was set before it was thrown.
        try{

            // Types are matched case-sensitively; a type outside the five handled here gets no
            // icon and no title text from this method.
            if (DaywiseList.get(position).getType().equals("desk")) {

                if (DaywiseList.get(position).getStatus().equals("Cancelled")) {

                    // An auto-cancelled desk or meeting gets its own icon instead of the red one,
                    // while cancelled "home", "store" and "leave" bookings show red.
                    if (DaywiseList.get(position).getCancelled_reason().equals("AUTO CANCELLED")) {
                        ((viewHolder) holder).AutoCancelledbooking.setVisibility(View.VISIBLE);

                    } else {
                        ((viewHolder) holder).RedIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((viewHolder) holder).greenIcon.setVisibility(View.VISIBLE);
                }
                // The seat label prefers the seat info's seat name and falls back to the booking's
                // seats string; a seat name of "A12" gives the title "Desk No. A12".
                String seatName = "";
                // getSeatInfo() must be non-null here, or binding drops into the outer catch.
                if (DaywiseList.get(position).getSeatInfo().getSeatName() != null) {
                    seatName = seatName + DaywiseList.get(position).getSeatInfo().getSeatName();
                } else {

                    seatName = DaywiseList.get(position).getSeats();
                }
                ((viewHolder) holder).txtTitle.setText("Desk No. " + seatName);

            } else if (DaywiseList.get(position).getType().equals("meeting")) {


                if (DaywiseList.get(position).getStatus().equals("Cancelled")) {
                    if (DaywiseList.get(position).getCancelled_reason().equals("AUTO CANCELLED")) {
                        ((viewHolder) holder).AutoCancelledbooking.setVisibility(View.VISIBLE);

                    } else {
                        ((viewHolder) holder).RedIcon.setVisibility(View.VISIBLE);
                    }

                } else {
                    ((viewHolder) holder).BlueIcon.setVisibility(View.VISIBLE);

                }


                ((viewHolder) holder).txtTitle.setText("Agenda : " + DaywiseList.get(position).getMeetingTopic());

            } else if (DaywiseList.get(position).getType().equals("home")) {

                if (DaywiseList.get(position).getStatus().equals("Cancelled")) {
                    ((viewHolder) holder).RedIcon.setVisibility(View.VISIBLE);
                } else {
                    ((viewHolder) holder).OrangeIcon.setVisibility(View.VISIBLE);
                }

                ((viewHolder) holder).txtTitle.setText("Work From Home");
            } else if (DaywiseList.get(position).getType().equals("store")) {
                if (DaywiseList.get(position).getStatus().equals("Cancelled")) {
                    ((viewHolder) holder).RedIcon.setVisibility(View.VISIBLE);
                } else {
                    ((viewHolder) holder).YellowIcon.setVisibility(View.VISIBLE);
                }

                ((viewHolder) holder).txtTitle.setText("Work From Store");
            } else if (DaywiseList.get(position).getType().equals("leave")) {

                if (DaywiseList.get(position).getStatus().equals("Cancelled")) {
                    ((viewHolder) holder).RedIcon.setVisibility(View.VISIBLE);
                } else {
                    ((viewHolder) holder).LightBlueIcon.setVisibility(View.VISIBLE);
                }

                ((viewHolder) holder).txtTitle.setText("Leave");
            }


            //click dialog
            ((viewHolder) holder).txtTitle.setOnClickListener(new View.OnClickListener() {
                // Runs at tap time and reads DaywiseList at the bound position, so it shows the
                // list contents as they are when the user taps.
                @Override
                public void onClick(View v) {

                    // The day dialog is closed first; the detail dialog below is a new, separate
                    // dialog.
                    dialogBig.dismiss();
                    // Both lists are fields reused by taps on any row, so they are emptied first;
                    // without this, check-ins from earlier taps would pile up.
                    MycheckLogDetailList.clear();
                    checkLogDetailList.clear();
                    Log.e("click","working");

                    // A null check-in list leaves checkLogDetailList empty, and the detail dialog
                    // then shows no check-in rows.
                    if (DaywiseList.get(position).getCheckin() != null) {
                        for (int i = 0; i < DaywiseList.get(position).getCheckin().size(); i++) {
                            CheckinItem item = DaywiseList.get(position).getCheckin().get(i);

                            // Case-insensitive match: a customer id "ab12" is kept for a UserId of
                            // "AB12".
                            if (item.getCustomerId().equalsIgnoreCase(UserId)) {

                                checkLogDetailList.add(item);

                            }
                        }
                    }
                    // A fresh dialog is built on each tap with DialogTheme; the transparent window
                    // background lets the layout's own background show.
                    final Dialog dialog = new Dialog(context, R.style.DialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.check_detail_layout);

                    ImageView imageViewClose = (ImageView) dialog.findViewById(R.id.btn_close);
                    TextView mheader = (TextView) dialog.findViewById(R.id.BookNow);
                    TextView mDesk = (TextView) dialog.findViewById(R.id.deskTitle);
                    TextView mBookingNo = (TextView) dialog.findViewById(R.id.BookingNumber);
                    TextView mOfficeDetail = (TextView) dialog.findViewById(R.id.officeDetail);
                    TextView mWorkspace = (TextView) dialog.findViewById(R.id.workspaceName);
                    TextView mCancleReasion = (TextView) dialog.findViewById(R.id.CancelledReason);
                    TextView mCanclebyName = (TextView) dialog.findViewById(R.id.CancelByName);
                    // Holds the check-in rows for this booking.
                    RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.check_Log);

                    // The start time must look like "yyyy-MM-dd hh:mm a", with the server's English
                    // AM/PM marker, as every booking the log keeps does. The dialog header shows it
                    // as "dd-MM-yyyy".
                    DateFormat inputDate1 = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
                    // Formats with the device's default locale, unlike the English parser above.
                    DateFormat date1 = new SimpleDateFormat("dd-MM-yyyy");
                    Date myDate1 = null;
                    String sDate1 = DaywiseList.get(position).getStartDatetime();

                    try {
                        myDate1 = inputDate1.parse(sDate1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // The header shows only the booking date; the time of day in the start string
                    // is dropped.
                    mheader.setText(date1.format(myDate1));
                    mBookingNo.setText("Booking No. : " + DaywiseList.get(position).getBookingNumber());
                    // Workspace and office detail are filled for every type here; "home" and
                    // "store" hide them below, and "leave" keeps these values because its branch
                    // sets nothing.
                    mWorkspace.setText(DaywiseList.get(position).getSeatInfo().getWorkspaceName());
                    // Office detail joins the inventory, bay and floor names with " , ", e.g.
                    // "Tower , Bay 2 , Floor 3".
                    mOfficeDetail.setText(DaywiseList.get(position).getSeatInfo().getInventoryName() + " , " + DaywiseList.get(position).getSeatInfo().getBayName() + " , " + DaywiseList.get(position).getSeatInfo().getFloorName());

                    // Each type branch sets the heading; cancelled bookings also reveal the reason
                    // and canceller lines, which otherwise stay as the layout defines them.
                    if (DaywiseList.get(position).getType().equals("desk")) {
                        String seatName = "";
                        if (DaywiseList.get(position).getSeatInfo().getSeatName() != null) {
                            seatName = seatName + DaywiseList.get(position).getSeatInfo().getSeatName();
                        } else {

                            seatName = DaywiseList.get(position).getSeats();
                        }
                        // getCancelled_by() is read only for cancelled bookings, so active
                        // bookings need no canceller data.
                        if (DaywiseList.get(position).getStatus().equals("Cancelled")) {

                            mCancleReasion.setVisibility(View.VISIBLE);
                            mCanclebyName.setVisibility(View.VISIBLE);

                            // For seat "A12" a cancelled desk reads "Desk - A12(Cancelled)", with
                            // no space before the bracket, unlike the "home" and "store" headings.
                            mDesk.setText("Desk - " + seatName + "(Cancelled)");
                            mCancleReasion.setText("Cancelled Reason : " + DaywiseList.get(position).getCancelled_reason());
                            mCanclebyName.setText("Cancelled By : " + DaywiseList.get(position).getCancelled_by().getFirst_name() + " " + DaywiseList.get(position).getCancelled_by().getLast_name());
                        } else {
                            mDesk.setText("Desk - " + seatName);
                        }
                        mWorkspace.setText(DaywiseList.get(position).getSeatInfo().getWorkspaceName());
                        mOfficeDetail.setText(DaywiseList.get(position).getSeatInfo().getInventoryName() + " , " + DaywiseList.get(position).getSeatInfo().getBayName() + " , " + DaywiseList.get(position).getSeatInfo().getFloorName());

                    } else if (DaywiseList.get(position).getType().equals("meeting")) {


                        if (DaywiseList.get(position).getStatus().equals("Cancelled")) {

                            mCancleReasion.setVisibility(View.VISIBLE);
                            mCanclebyName.setVisibility(View.VISIBLE);

                            mDesk.setText("Meeting Agenda - " + DaywiseList.get(position).getMeetingTopic() + "(Cancelled)");
                            mCancleReasion.setText("Cancelled Reason : " + DaywiseList.get(position).getCancelled_reason());
                            mCanclebyName.setText("Cancelled By : " + DaywiseList.get(position).getCancelled_by().getFirst_name() + " " + DaywiseList.get(position).getCancelled_by().getLast_name());
                        } else {
                            mDesk.setText("Meeting Agenda - " + DaywiseList.get(position).getMeetingTopic());
                        }
                        mWorkspace.setText(DaywiseList.get(position).getSeatInfo().getWorkspaceName());
                        mOfficeDetail.setText(DaywiseList.get(position).getSeatInfo().getInventoryName() + " , " + DaywiseList.get(position).getSeatInfo().getBayName() + " , " + DaywiseList.get(position).getSeatInfo().getFloorName());

                    } else if (DaywiseList.get(position).getType().equals("home")) {


                        if (DaywiseList.get(position).getStatus().equals("Cancelled")) {
                            mCancleReasion.setVisibility(View.VISIBLE);
                            mCanclebyName.setVisibility(View.VISIBLE);
                            mDesk.setText("Work From Home" + " (Cancelled)");
                            mCancleReasion.setText("Cancelled Reason : " + DaywiseList.get(position).getCancelled_reason());
                            mCanclebyName.setText("Cancelled By : " + DaywiseList.get(position).getCancelled_by().getFirst_name() + " " + DaywiseList.get(position).getCancelled_by().getLast_name());
                        } else {
                            mDesk.setText("Work From Home");
                        }
                        // Home and store bookings have no workspace location, so both location
                        // lines are removed from the layout.
                        mWorkspace.setVisibility(View.GONE);
                        mOfficeDetail.setVisibility(View.GONE);


                    } else if (DaywiseList.get(position).getType().equals("store")) {


                        if (DaywiseList.get(position).getStatus().equals("Cancelled")) {
                            mCancleReasion.setVisibility(View.VISIBLE);
                            mCanclebyName.setVisibility(View.VISIBLE);
                            mDesk.setText("Work From Store" + " (Cancelled)");
                            mCancleReasion.setText("Cancelled Reason : " + DaywiseList.get(position).getCancelled_reason());
                            mCanclebyName.setText("Cancelled By : " + DaywiseList.get(position).getCancelled_by().getFirst_name() + " " + DaywiseList.get(position).getCancelled_by().getLast_name());
                        } else {
                            mDesk.setText("Work From Store");
                        }
                        mWorkspace.setVisibility(View.GONE);
                        mOfficeDetail.setVisibility(View.GONE);

                    } else if (DaywiseList.get(position).getType().equals("leave")) {


                    }
                    // Reverses the order in which the check-ins were collected before they are
                    // listed.
                    Collections.reverse(checkLogDetailList);

                    // A second pass copies the matching check-ins into MycheckLogDetailList, this
                    // time comparing ids case-sensitively; the nested adapter below is given
                    // checkLogDetailList.
                    for (int i = 0; i < checkLogDetailList.size(); i++) {

                        if (checkLogDetailList.get(i).getCustomerId().equals(UserId)) {

                            MycheckLogDetailList.add(checkLogDetailList.get(i));

                        }

                    }

                    // A new CheckLogAdaptor is made on each tap, reading the reversed
                    // checkLogDetailList.
                    CheckLogAdaptor checkLogAdapter = new CheckLogAdaptor(checkLogDetailList, context);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    mRecyclerView.setLayoutManager(layoutManager);
                    mRecyclerView.setAdapter(checkLogAdapter);

                    imageViewClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                        }
                    });


                    // The window is placed after show(): anchored to the bottom, full screen
                    // width, with its height wrapping the content.
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                }
            });

        }
        catch (Exception e){

            // Logs the exception text under a debug tag; binding stops at the step that failed.
            Log.d("Robin","ex"+e);
        }


    }



    //total size of event data
    @Override
    public int getItemCount() {
        // One row per booking in the caller's list.
        return DaywiseList.size();
    }


    //initialization of view
    class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Title and icon views of one row, looked up once in the constructor so that binding does
         * not search for them again.
         */
        TextView txtTitle;
        ImageView greenIcon, BlueIcon, OrangeIcon, YellowIcon, LightBlueIcon, RedIcon, AutoCancelledbooking;

        public viewHolder(View itemView) {
            super(itemView);


            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);


            greenIcon = (ImageView) itemView.findViewById(R.id.deskBookingIcon);
            BlueIcon = (ImageView) itemView.findViewById(R.id.MeetingBookingIcon);
            OrangeIcon = (ImageView) itemView.findViewById(R.id.WFHBookingIcon);
            YellowIcon = (ImageView) itemView.findViewById(R.id.WFSBookingIcon);
            LightBlueIcon = (ImageView) itemView.findViewById(R.id.LeaveBookingIcon);
            RedIcon = (ImageView) itemView.findViewById(R.id.CancelBookingIcon);
            AutoCancelledbooking = (ImageView) itemView.findViewById(R.id.AutoCancelBookingIcon);
            // A click on the row goes to the optional listener; taps on txtTitle are taken by the
            // title's own listener set during binding.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's current position, which can differ from the
            // position it was bound at after the list changes.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position, and icons made visible during binding are never carried over to
     * another booking's row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
