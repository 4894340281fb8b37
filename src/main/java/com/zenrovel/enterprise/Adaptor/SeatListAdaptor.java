/*
 * Shows one tile per desk for the date in selectedDate and handles taps on those tiles. The
 * context must be a DeskBookingDetail, because both binding and clicks cast it to that type. The
 * activity supplies the booked check, the current selection and the callbacks for each outcome of
 * a tap. onBindViewHolder colours a tile and then calls bind(), which puts the tap handler on the
 * tile's text view. That handler sends a tap to one of four paths: booked, exclusion, hide window
 * or selection. A selection moves lastCheckedPos and asks the adapter to rebind the previously
 * selected tile.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Activity.DeskBookingDetail;
import com.zenrovel.enterprise.Model.SeatList.AllowUser;
import com.zenrovel.enterprise.Model.SeatList.AvailablityItem;
import com.zenrovel.enterprise.Model.SeatList.SeatsItem;
import com.zenrovel.enterprise.Model.SeatSelection;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Desk grid for one selected date. Colour precedence is: booked, then exclusion policy, then hide
 * window, then the activity's current selection, which repaints the plain seats once any seat is
 * selected.
 */
public class SeatListAdaptor extends RecyclerView.Adapter {

    private Context mContext;
    List<SeatsItem> seats;
    /**
     * Availability entries for seats that are booked; both binding and clicks test a seat id
     * against it through the activity's contains.
     */
    List<AvailablityItem> bookedSeat;
    /**
     * Overwritten on every bind with the bound seat's availability, so it holds only the seat
     * bound most recently.
     */
    List<AvailablityItem> avaiablity = new ArrayList<>();
    List<Integer> booked = new ArrayList<>();
    /**
     * Adapter position of the current selection, starting from the constructor argument. A tap on
     * the tile at this position does nothing.
     */
    private int  lastCheckedPos;
    /**
     * Each new selection appends its seat id. Nothing in this class removes entries, so a seat
     * picked twice appears twice.
     */
    List<Integer> selectedSeats = new ArrayList<>();
    UserSessionManager session;
    /**
     * Parsed with the pattern "yyyy-MM-dd HH:mm" in the device's default time zone when checked
     * against a seat's hide window.
     */
    String selectedDate;
    int TotalBooked = 0;
    List<SeatSelection> seatSelections = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    public SeatListAdaptor(DeskBookingDetail deskBookingDetail, List<SeatsItem> seatList, List<AvailablityItem> bookedSeat, int lastCheckedPosition, UserSessionManager session, String selectedDate) {

        this.mContext = deskBookingDetail;
        this.seats = seatList;
        this.bookedSeat = bookedSeat;
        this.lastCheckedPos = lastCheckedPosition;
        this.session = session;
        this.selectedDate = selectedDate;

    }

    class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView imageView;
        LinearLayout cardView;
        RelativeLayout SeatLayout;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.single_calendar_date);
            cardView = itemView.findViewById(R.id.textBackground);
            // This forwarding listener applies only until bind() replaces it, which happens at the
            // end of every successful bind.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }

        /**
         * Installs the real tap handler for this tile. The handler reads getAdapterPosition when
         * the tap happens, so it follows the tile's current position rather than the one it was
         * bound at.
         */
        public void bind() {

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //SeatBooked possition

                    if (((DeskBookingDetail) mContext).contains(bookedSeat, seats.get(getAdapterPosition()).getSeatId())) {

                        ((DeskBookingDetail) mContext).bookedDetail(seats.get(getAdapterPosition()).getSeatId());
                        Log.e("Booked", "yes");

                    } else {

                        // The label sent to the activity is the seat name, or the seat id as text
                        // when there is no name.
                        String seatNum = "";
                        if (seats.get(getAdapterPosition()).getSeat_name() != null) {
                            seatNum = seats.get(getAdapterPosition()).getSeat_name();
                        } else {
                            seatNum = seats.get(getAdapterPosition()).getSeatId() + "";
                        }

                        // For an exclusion seat, the user may select it only if their id is in the
                        // seat's allowed users. Otherwise the activity is shown the allowed users
                        // instead.
                        if (seats.get(getAdapterPosition()).isExclusion_flag()) {

                            // A null id becomes the text "null" when concatenated below.
                            String userId = session.getUserDetails().get("id");

                            List<AllowUser> allowedUser = seats.get(getAdapterPosition()).getAllowed_users();

                            if (containss(allowedUser, userId + "")) {

                                // Rebinds the old tile so onBindViewHolder clears its highlight.
                                // This tile is then painted directly and the activity gets the new
                                // seat id, position, label and true. The order matters:
                                // lastCheckedPos must be updated before the callback reads it.
                                if (lastCheckedPos != getAdapterPosition()) {

                                    notifyItemChanged(lastCheckedPos);
                                    lastCheckedPos = getAdapterPosition();
                                    selectedSeats.add(seats.get((getAdapterPosition())).getSeatId());

                                    if (mContext instanceof DeskBookingDetail) {
                                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                        String selactedColor = session.getSelactedColor();
                                        Log.e("stringColor", selactedColor);
                                        // The session's selected colour must be a string that
                                        // Color.parseColor accepts, such as "#RRGGBB".
                                        cardView.setBackgroundColor(Color.parseColor(selactedColor));
                                        ((DeskBookingDetail) mContext).onClickonSeat(seats.get(lastCheckedPos).getSeatId(), lastCheckedPos, seatNum, true);
                                    }
                                }

                            } else {

                                Log.e("exvcusion", "policy");
                                ((DeskBookingDetail) mContext).onClickonExcultive(seats.get(getAdapterPosition()).getAllowed_users(), seatNum);
                            }


                        } else {

                            // The hide window is checked only when hide_from is present; hide_till
                            // is then parsed as well.
                            if (seats.get(getAdapterPosition()).getHide_from() != null) {

                                String hide_from = seats.get(getAdapterPosition()).getHide_from();
                                String hide_till = seats.get(getAdapterPosition()).getHide_till();

                                // The 'Z' is quoted, so it is matched as a literal letter, and the
                                // hide bounds are read in UTC, which it stands for.
                                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                date.setTimeZone(TimeZone.getTimeZone("UTC"));
                                // The bounds are parsed in UTC and the selected date in the
                                // default zone; Date compares the resulting instants.
                                SimpleDateFormat date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                                Date Current = null;
                                Date hidefrom = null, hideTo = null;
                                try {
                                    hidefrom = date.parse(hide_from);
                                    hideTo = date.parse(hide_till);
                                    Current = date1.parse(selectedDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Both bounds are exclusive, so a selected time exactly equal to
                                // hide_from or hide_till counts as outside the window and the seat
                                // can be selected.
                                if (Current.before(hideTo) && Current.after(hidefrom)) {

                                    ((DeskBookingDetail) mContext).onClickonHideDesk(seats.get(getAdapterPosition()).getDeactivate_reason());

                                } else {

                                    // Selection for a hide-window seat outside its window works
                                    // the same way as for an exclusion seat. One difference is
                                    // that the tile is painted colorPrimary, and the session
                                    // colour is only logged.
                                    if (lastCheckedPos != getAdapterPosition()) {

                                        Log.e("match", "Not match");
                                        Log.e("lastCheckedPos", lastCheckedPos + "");
                                        Log.e("getAdapterPosition", getAdapterPosition() + "");

                                        notifyItemChanged(lastCheckedPos);
                                        lastCheckedPos = getAdapterPosition();
                                        selectedSeats.add(seats.get((getAdapterPosition())).getSeatId());

                                        if (mContext instanceof DeskBookingDetail) {
                                            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                            String selactedColor = session.getSelactedColor();
                                            cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                                            Log.e("stringColor", selactedColor);
                                            ((DeskBookingDetail) mContext).onClickonSeat(seats.get(lastCheckedPos).getSeatId(), lastCheckedPos, seatNum, true);
                                        }
                                    }
                                }

                            } else {

                                // The same selection steps as above are used for an ordinary seat
                                // with no hide window.
                                if (lastCheckedPos != getAdapterPosition()) {

                                    Log.e("match", "Not match");
                                    Log.e("lastCheckedPos", lastCheckedPos + "");
                                    Log.e("getAdapterPosition", getAdapterPosition() + "");

                                    notifyItemChanged(lastCheckedPos);
                                    lastCheckedPos = getAdapterPosition();
                                    selectedSeats.add(seats.get((getAdapterPosition())).getSeatId());

                                    if (mContext instanceof DeskBookingDetail) {
                                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                        String selactedColor = session.getSelactedColor();
                                        cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                                        Log.e("stringColor", selactedColor);
                                        ((DeskBookingDetail) mContext).onClickonSeat(seats.get(lastCheckedPos).getSeatId(), lastCheckedPos, seatNum, true);
                                    }
                                }

                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_desk_number, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            // The tile label is the seat name, or the seat id when the name is null, the same rule
            // the tap handler uses.
            if (seats.get(position).getSeat_name() != null) {
                ((viewHolder) holder).textView.setText(seats.get(position).getSeat_name() + "");
            } else {
                ((viewHolder) holder).textView.setText(seats.get(position).getSeatId() + "");
            }
            avaiablity = seats.get(position).getAvailablity();
            // A rebound seat drops the selected or hidden tint it may carry from before.
            ((viewHolder) holder).cardView.getBackground().clearColorFilter();

            // The booked check comes first. A booked seat gets white text on the session's booked
            // colour and skips the exclusion and hide-window checks.
            if (((DeskBookingDetail) mContext).contains(bookedSeat, seats.get(position).getSeatId())) {

                ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                String bookedColor = session.getBookedColor();
                ((viewHolder) holder).cardView.setBackgroundColor(Color.parseColor(bookedColor));

            } else {

                // An exclusion seat that allows this user shows its own seat colour. One that does
                // not is painted like a booked seat.
                if (seats.get(position).isExclusion_flag()) {
                    String userId = session.getUserDetails().get("id");

                    List<AllowUser> allowedUser = seats.get(position).getAllowed_users();

                    if (containss(allowedUser, userId + "")) {

                        ((viewHolder) holder).cardView.setBackgroundColor(Color.parseColor(seats.get(position).getSeat_colors()));
                        ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                    } else {

                        ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        String bookedColor = session.getBookedColor();
                        ((viewHolder) holder).cardView.setBackgroundColor(Color.parseColor(bookedColor));
                    }

                } else {

                    ((viewHolder) holder).cardView.setBackgroundColor(Color.parseColor(seats.get(position).getSeat_colors()));
                    ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));

                }

                // The hide window is applied as an SRC_ATOP colour filter over the background set
                // above, not as a new background. That is why a later bind first clears the
                // filter.
                if (seats.get(position).getHide_from() != null) {

                    String hide_from = seats.get(position).getHide_from();
                    String hide_till = seats.get(position).getHide_till();

                    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    date.setTimeZone(TimeZone.getTimeZone("UTC"));
                    SimpleDateFormat date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    // a parse failure is handled by the outer catch
                    Date hidefrom = date.parse(hide_from);
                    // A malformed bound or selected date throws ParseException here, which the
                    // outer catch absorbs, skipping the rest of the bind and bind() itself.
                    Date hideTo = date.parse(hide_till);
                    Date Current = date1.parse(selectedDate);

                    // Exclusive on both ends: only a time strictly after hide_from and strictly
                    // before hide_till hides the seat.
                    if (Current.before(hideTo) && Current.after(hidefrom)) {

                        ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        String bookedColor = session.getBookedColor();
                        ((viewHolder) holder).cardView.getBackground().setColorFilter(Color.parseColor(bookedColor), PorterDuff.Mode.SRC_ATOP);

                    }

                }

            }

            // When any seat is selected, a plain seat not in the selection is repainted in its own
            // seat colour; a booked, excluded or hidden seat keeps the colour set above.
            List<SeatSelection> seatSelection = ((DeskBookingDetail) mContext).getSeatSelected();

            // The selection list comes from the activity, not from lastCheckedPos or selectedSeats
            // in this adapter.
            if (seatSelection.size() > 0) {

                // Selected seats get the session's selected colour as a filter over whatever
                // background they already have.
                if (seatContains(seatSelection, seats.get(position).getSeatId())) {

                    ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    String selactedColor = session.getSelactedColor();
                    ((viewHolder) holder).cardView.getBackground().setColorFilter(Color.parseColor(selactedColor), PorterDuff.Mode.SRC_ATOP);

                } else if (!((DeskBookingDetail) mContext).contains(bookedSeat, seats.get(position).getSeatId())
                        && !seats.get(position).isExclusion_flag() && seats.get(position).getHide_from() == null) {

                    ((viewHolder) holder).cardView.setBackgroundColor(Color.parseColor(seats.get(position).getSeat_colors()));
                    ((viewHolder) holder).textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
            }

            ((viewHolder) holder).bind();

        } catch (Exception e) {
            // An exception here also skips bind(), so the tile keeps the tap handler from its
            // earlier bind or the constructor's forwarding listener.
            Log.d("Sri", "ex" + e);
        }
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is simply its position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position it was created for.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A linear scan comparing by unboxed int value, so equal ids match even as distinct Integer
     * objects. A null entry throws NullPointerException.
     */
    public boolean contains(final List<Integer> list, final int seatId) {
        boolean result = false;
        for (Integer item : list) {
            if (item == seatId) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * A linear scan of the activity's selection, matched on seat id; an empty list gives false.
     */
    public boolean seatContains(final List<SeatSelection> list, final int seatId) {
        boolean result = false;
        for (SeatSelection item : list) {
            if (item.getSeatId() == seatId) {
                result = true;
                break;
            }
        }
        return result;
    }

    public int getBooked() {

        // The count of ids in booked.
        return booked.size();

    }

    /**
     * A linear scan using exact, case-sensitive string equality on employee_id. For example, "42"
     * matches only "42", not " 42". A null list or a null employee_id throws NullPointerException.
     */
    public boolean containss(List<AllowUser> list, String employee_id) {
        boolean result = false;
        for (AllowUser item : list) {
            if (item.getEmployee_id().equals(employee_id)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
