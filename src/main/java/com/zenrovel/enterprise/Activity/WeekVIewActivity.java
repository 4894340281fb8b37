/*
 * Shows the booked slots of one meeting room in a list. The room name comes from the intent. The
 * slots are read from the session's meeting booking detail as a JSON string under "bookedSlots"
 * and parsed by Gson into BookedSlotsItem objects. A missing value becomes an empty list, so the
 * "no slots" text and the adapter always get a real list. The nested adapter turns each slot into
 * one row.
 */
package com.zenrovel.enterprise.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.BookedSlotsItem;
import com.zenrovel.enterprise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the booked slots of one meeting room (extras meetingRoom, imageURL, BayId). The slots are
 * the JSON that CustomExpandableListAdapter stores with setMeetingBookingDetail.
 */
public class WeekVIewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_view);
        getUpdateToolBar(true, "View Meetings");

        TextView txtRoomName = findViewById(R.id.txtRoomName);
        txtRoomName.setText(getIntent().getStringExtra("meetingRoom"));

        // TypeToken keeps the generic List<BookedSlotsItem> type so that Gson builds typed items
        // rather than maps; Gson returns null when nothing is stored.
        List<BookedSlotsItem> slots = new Gson().fromJson(baseSession.getMeetingBookingDetail().get("bookedSlots"),
                new TypeToken<List<BookedSlotsItem>>() {
                }.getType());
        if (slots == null) {
            slots = new ArrayList<>();
        }
        // The list is still attached when it is empty; only this text signals that there is
        // nothing to show.
        findViewById(R.id.txtNoSlots).setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView recycler = findViewById(R.id.bookedSlotRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new BookedSlotAdaptor(slots));
    }

    /**
     * One row_booked_slot per booked slot: "start - end".
     */
    static class BookedSlotAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Kept by reference; the item count and rows are read straight from it.
         */
        List<BookedSlotsItem> slots;

        BookedSlotAdaptor(List<BookedSlotsItem> slots) {
            this.slots = slots;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booked_slot, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; the
            // slot text view is looked up on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row text is the two stored values joined with " - " and is not reformatted.
            BookedSlotsItem slot = slots.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txtSlot))
                    .setText(slot.getStart_datetime() + " - " + slot.getEnd_datetime());
        }

        @Override
        public int getItemCount() {
            return slots.size();
        }
    }
}
