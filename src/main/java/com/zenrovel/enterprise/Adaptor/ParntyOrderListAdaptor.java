/*
 * Fills each order row of row_party_order_detail from one OrderDetails entry. The row shows who
 * ordered, the order id, the status, an optional comment, the grand total in rupees to two
 * decimals and a delivery line. The status text and background are coloured by the status value.
 * Taps on a row's card go to the listener given to setOnItemClickListener, along with the row's
 * adapter position. Binding runs inside one try block, so an error leaves the rest of that row
 * unset.
 */
package com.zenrovel.enterprise.Adaptor;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.Model.TodayOrders.OrderDetails;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ParntyOrderListAdaptor extends RecyclerView.Adapter {

    /**
     * Held by reference as passed to the constructor, so changes to the caller's list show up here
     * after the caller notifies the adapter.
     */
    List<OrderDetails> PantryOrderList;
    private OnItemClickListener onItemClickListener;
    Context context;
    PantryUserItemApaptor adaptor;


    public ParntyOrderListAdaptor(FragmentActivity context, ArrayList<OrderDetails> PantryOrderList) {

        this.context = context;
        this.PantryOrderList = PantryOrderList;

    }

    class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtUserName, txtOrderId, txtStatus, txtDeliveryDetail, txtGTotal, txtComment;
        CardView cardview;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtOrderId = itemView.findViewById(R.id.OrderId);
            txtStatus = itemView.findViewById(R.id.edt_Status);
            txtDeliveryDetail = itemView.findViewById(R.id.DeliveryDetail);
            cardview = itemView.findViewById(R.id.cardview);
            txtGTotal = itemView.findViewById(R.id.edt_GTotal);
            txtComment = itemView.findViewById(R.id.edt_Comment);

            // Only the card is clickable, not the individual text views inside it.
            cardview.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Calls the listener with no null check, so setOnItemClickListener must run before any
            // row can be tapped.
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_party_order_detail, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {

            // Parsed first, so a total that is not numeric jumps to the catch before any text in
            // the row is set. A total of 125.5 is shown below as "₹ 125.50".
            Double gtotal = Double.valueOf(PantryOrderList.get(position).getGrandTotal());

            ((viewHolder) holder).txtUserName.setText("" + PantryOrderList.get(position).getOrderedBy());

            ((viewHolder) holder).txtOrderId.setText("" + PantryOrderList.get(position).getOrderId());

            ((viewHolder) holder).txtStatus.setText("" + PantryOrderList.get(position).getDeliveryStatus());

            // Only the first entry of getData is read; an empty data list throws here, which skips
            // the comment, total and delivery line. Visibility is set both ways because recycled
            // rows keep the previous order's state.
            if (PantryOrderList.get(position).getData().get(0).getComments() != null ) {
                ((viewHolder) holder).txtComment.setVisibility(View.VISIBLE);
                ((viewHolder) holder).txtComment.setText("Special Instructions : " + PantryOrderList.get(position).getData().get(0).getComments());
            } else {
                ((viewHolder) holder).txtComment.setVisibility(View.GONE);
            }

            ((viewHolder) holder).txtGTotal.setText("\u20b9 " + String.format("%.2f", gtotal));

            // The walk-in flag of the first data entry wins over any meeting room or seat value.
            if (PantryOrderList.get(position).getData().get(0).isWalkIn()) {
                ((viewHolder) holder).txtDeliveryDetail.setText("Take Away");
            } else {
                // A meeting room of 0 means desk delivery and shows the seat name; any other value
                // shows the location.
                if (PantryOrderList.get(position).getMeetingRoom() == 0) {
                    ((viewHolder) holder).txtDeliveryDetail.setText("Delivery to Desk - " + PantryOrderList.get(position).getSeatName());

                } else {
                    ((viewHolder) holder).txtDeliveryDetail.setText("Delivery to Meeting Room - " + PantryOrderList.get(position).getLocation());

                }
            }

            final int sdk = Build.VERSION.SDK_INT;

            // Matching is exact and case-sensitive against three strings; any other status gets no
            // colour or background here.
            if (PantryOrderList.get(position).getDeliveryStatus().equals("Pending")) {

                ((viewHolder) holder).txtStatus.setTextColor(context.getResources().getColor(R.color.red));
                // Picks the background setter by API level, because setBackground exists only from
                // Jelly Bean (API 16) on.
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    ((viewHolder) holder).txtStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pending_bg));
                } else {
                    ((viewHolder) holder).txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_pending_bg));
                }

            } else if (PantryOrderList.get(position).getDeliveryStatus().equals("Ready for Pickup")) {

                ((viewHolder) holder).txtStatus.setTextColor(context.getResources().getColor(R.color.green));
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    ((viewHolder) holder).txtStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ready_bg));
                } else {
                    ((viewHolder) holder).txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_ready_bg));
                }

            } else if (PantryOrderList.get(position).getDeliveryStatus().equals("Delivered")) {

                ((viewHolder) holder).txtStatus.setTextColor(context.getResources().getColor(R.color.blue));
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    ((viewHolder) holder).txtStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_deliverd_bg));
                } else {
                    ((viewHolder) holder).txtStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_deliverd_bg));
                }

            }

        } catch (Exception e) {
            // The exception is only logged, so the row stays as far as it was filled.
            Log.d("Sri", "ex" + e);
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list passed to the constructor.
        return PantryOrderList.size();
    }

    /**
     * Must be called before the first tap, since the holder's click handler uses this field
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
