/*
 * Adapter that binds each GuestInfoModel to a row_guest row with three text fields. The context
 * given to the constructor inflates the rows, and the list is read by position for both binding
 * and the item count.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.GuestInfoModel;
import com.zenrovel.enterprise.R;

import java.util.ArrayList;

/**
 * Lists the guests of a meeting on its pass: name, email and mobile.
 */
public class EPassGuestAdaptor extends RecyclerView.Adapter<EPassGuestAdaptor.ViewHolder> {

    Context context;
    ArrayList<GuestInfoModel> guestList;

    /**
     * Keeps a reference to the caller's list, so later changes to that list show after the adapter
     * is notified.
     */
    public EPassGuestAdaptor(Context context, ArrayList<GuestInfoModel> guestList) {
        this.context = context;
        this.guestList = guestList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_guest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuestInfoModel guest = guestList.get(position);
        // Name, email and mobile are shown as stored, with no formatting or fallback for missing
        // values.
        holder.txtGuestName.setText(guest.getName());
        holder.txtGuestEmail.setText(guest.getEmail());
        holder.txtGuestMobile.setText(guest.getMobile());
    }

    @Override
    public int getItemCount() {
        return guestList.size();
    }

    /**
     * Caches the three text views of a row so that binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGuestName, txtGuestEmail, txtGuestMobile;

        ViewHolder(View itemView) {
            super(itemView);
            txtGuestName = itemView.findViewById(R.id.txtGuestName);
            txtGuestEmail = itemView.findViewById(R.id.txtGuestEmail);
            txtGuestMobile = itemView.findViewById(R.id.txtGuestMobile);
        }
    }
}
