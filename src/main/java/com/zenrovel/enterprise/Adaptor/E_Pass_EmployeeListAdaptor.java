/*
 * Adapter that binds each ParticipantItem to a row_participant row. Each row shows the
 * participant's full name and a check-mark image that is visible only when the participant is
 * flagged as checked in. The caller's list is read by position and used for the item count.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.Upcoming.ParticipantItem;
import com.zenrovel.enterprise.R;

import java.util.ArrayList;

/**
 * Lists the participants of a meeting on its pass; a tick marks those who checked in.
 */
public class E_Pass_EmployeeListAdaptor extends RecyclerView.Adapter<E_Pass_EmployeeListAdaptor.ViewHolder> {

    Context context;
    ArrayList<ParticipantItem> employeeList;

    /**
     * Keeps the caller's list by reference; the context is used only to inflate rows.
     */
    public E_Pass_EmployeeListAdaptor(Context context, ArrayList<ParticipantItem> employeeList) {
        this.context = context;
        this.employeeList = employeeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_participant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParticipantItem participant = employeeList.get(position);
        // First and last name are joined with one space; by string concatenation a null part
        // appears as the text "null".
        holder.txtParticipantName.setText(participant.getFirst_name() + " " + participant.getLast_name());
        // Set both ways, since holders are reused.
        holder.imgCheckedIn.setVisibility(participant.isIschecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return employeeList.size();
    }

    /**
     * Caches the name text and the check-mark image of a row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtParticipantName;
        ImageView imgCheckedIn;

        ViewHolder(View itemView) {
            super(itemView);
            txtParticipantName = itemView.findViewById(R.id.txtParticipantName);
            imgCheckedIn = itemView.findViewById(R.id.imgCheckedIn);
        }
    }
}
