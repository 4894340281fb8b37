/*
 * Adapter that binds each CheckinItem to a row_check_log row. Each row shows a readable status
 * label and the check time as received. The constructor keeps the caller's list and a context, and
 * the context is used to inflate the rows.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.Upcoming.CheckinItem;
import com.zenrovel.enterprise.R;

import java.util.List;

/**
 * Lists the user's check-ins and check-outs of one booking in the detail dialog.
 */
public class CheckLogAdaptor extends RecyclerView.Adapter<CheckLogAdaptor.ViewHolder> {

    List<CheckinItem> checkList;
    Context context;

    public CheckLogAdaptor(List<CheckinItem> checkList, Context context) {
        this.checkList = checkList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_check_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckinItem item = checkList.get(position);
        String status = item.getStatus();
        // Calling equals on the literal maps "IN" and "OUT" to labels, and lets a null status fall
        // through to the last branch without throwing; any other status is shown unchanged.
        if ("IN".equals(status)) {
            holder.txtCheckStatus.setText("Check-In");
        } else if ("OUT".equals(status)) {
            holder.txtCheckStatus.setText("Check-Out");
        } else {
            holder.txtCheckStatus.setText(status);
        }
        // The time string is shown exactly as the model holds it.
        holder.txtCheckTime.setText(item.getCheckin_time());
    }

    @Override
    public int getItemCount() {
        return checkList.size();
    }

    /**
     * Looks up the two text views once per row view, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCheckStatus, txtCheckTime;

        ViewHolder(View itemView) {
            super(itemView);
            txtCheckStatus = itemView.findViewById(R.id.txtCheckStatus);
            txtCheckTime = itemView.findViewById(R.id.txtCheckTime);
        }
    }
}
