/*
 * Shows today's pantry orders for the session's workspace and lets the user step each order
 * forward. onCreateView binds the adaptor to the shared orderList and starts the first load.
 * Tapping a row runs askNextStatus, which confirms in a dialog and calls changeOrderStatus. A
 * successful change reloads everything through getTodayOrders. Both requests send the session's
 * bearer token and show progressBarLayout while they are in flight. Their callbacks stop early
 * once the fragment is no longer added.
 */
package com.zenrovel.enterprise.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.zenrovel.enterprise.Adaptor.ParntyOrderListAdaptor;
import com.zenrovel.enterprise.Model.DefaultResponse;
import com.zenrovel.enterprise.Model.TodayOrders.OrderDetails;
import com.zenrovel.enterprise.Model.TodayOrders.TodayOrdersResponse;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.StaticUtil;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.zenrovel.enterprise.retrofit.RestManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Today's pantry orders; tapping an order moves it to its next status (Pending, Ready for Pickup,
 * Delivered).
 */
public class PantryOrderFragment extends Fragment {

    /**
     * The adaptor holds this same list object, so it is refilled in place with clear and addAll;
     * assigning a new list would leave the adaptor showing the old one.
     */
    ArrayList<OrderDetails> orderList = new ArrayList<>();
    ParntyOrderListAdaptor adaptor;
    UserSessionManager session;
    TextView txtNoOrders;
    View progressBarLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pantry_orders, container, false);
        session = new UserSessionManager(requireContext());
        txtNoOrders = view.findViewById(R.id.txtNoOrders);
        progressBarLayout = view.findViewById(R.id.Progress_barLayout);
        RecyclerView orderRecycler = view.findViewById(R.id.orderRecycler);
        orderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adaptor = new ParntyOrderListAdaptor(requireActivity(), orderList);
        // The row position indexes orderList directly, so the adaptor's rows must stay in the same
        // order as this list.
        adaptor.setOnItemClickListener((v, position) -> askNextStatus(orderList.get(position)));
        orderRecycler.setAdapter(adaptor);
        getTodayOrders();
        return view;
    }

    /**
     * Loads today's orders of the workspace (pantrymanagement/orders-list) into the list.
     */
    void getTodayOrders() {
        JSONObject json = new JSONObject();
        try {
            // If put throws, the error is only logged and the request still goes out with whatever
            // the body holds so far.
            json.put("workspace_id", session.getworkspaceList().get("Isworkspace_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBarLayout.setVisibility(View.VISIBLE);
        RestManager.getInstance().getService().getTodayOrders(token(), StaticUtil.jsonBody(json)).enqueue(new Callback<TodayOrdersResponse>() {
            @Override
            public void onResponse(Call<TodayOrdersResponse> call, Response<TodayOrdersResponse> response) {
                // A response can arrive after the fragment is detached, when requireActivity would
                // throw, so the callback returns before touching any view.
                if (!isAdded()) {
                    return;
                }
                progressBarLayout.setVisibility(View.GONE);
                // Only a 200 with a parsed body replaces the list; a null data list counts as no
                // orders and shows txtNoOrders.
                if (response.code() == 200 && response.body() != null) {
                    orderList.clear();
                    if (response.body().getData() != null) {
                        orderList.addAll(response.body().getData());
                    }
                    adaptor.notifyDataSetChanged();
                    txtNoOrders.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    StaticUtil.showIOSLikeDialog(requireActivity(), StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<TodayOrdersResponse> call, Throwable t) {
                if (isAdded()) {
                    progressBarLayout.setVisibility(View.GONE);
                    StaticUtil.showIOSLikeDialog(requireActivity(), "Something went wrong");
                }
            }
        });
    }

    /**
     * Asks to move the order to its next status; a delivered order is done.
     */
    void askNextStatus(OrderDetails order) {
        // A delivered order has no next status, so only a notice is shown.
        if ("Delivered".equals(order.getDeliveryStatus())) {
            StaticUtil.showIOSLikeDialog(requireActivity(), "Order " + order.getOrderId() + " is already delivered");
            return;
        }
        // "Pending" becomes "Ready for Pickup"; "Ready for Pickup", null or any other text becomes
        // "Delivered".
        final String next = "Pending".equals(order.getDeliveryStatus()) ? "Ready for Pickup" : "Delivered";
        final iOSDialog dialog = new iOSDialog(requireActivity());
        dialog.setTitle(getString(R.string.app_name));
        dialog.setSubtitle("Mark order " + order.getOrderId() + " as " + next + "?");
        dialog.setPositiveLabel("Yes");
        dialog.setNegativeLabel("No");
        dialog.setBoldPositiveLabel(true);
        dialog.setPositiveListener(v -> {
            // The dialog is dismissed before the request starts, so it does not stay over the
            // progress layout.
            dialog.dismiss();
            changeOrderStatus(order.getOrderId(), next);
        });
        dialog.setNegativeListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Posts the order's next status (pantrymanagement/confirm-order), then reloads the list.
     */
    void changeOrderStatus(int orderId, String status) {
        JSONObject json = new JSONObject();
        try {
            json.put("order_id", orderId);
            json.put("delivery_status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressBarLayout.setVisibility(View.VISIBLE);
        RestManager.getInstance().getService().changeOrderStatus(token(), StaticUtil.jsonBody(json)).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                if (!isAdded()) {
                    return;
                }
                progressBarLayout.setVisibility(View.GONE);
                // Only the HTTP code is checked here, not the body's status text. On success the
                // whole list is fetched again rather than patching one row, so every row shows
                // what the server now holds.
                if (response.code() == 200) {
                    getTodayOrders();
                } else {
                    StaticUtil.showIOSLikeDialog(requireActivity(), StaticUtil.serverMessage(response));
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                if (isAdded()) {
                    progressBarLayout.setVisibility(View.GONE);
                    StaticUtil.showIOSLikeDialog(requireActivity(), "Something went wrong");
                }
            }
        });
    }

    /**
     * The token is read from the session on every call, so a token replaced in the session is used
     * from the next request on.
     */
    String token() {
        return "Bearer " + session.getUserDetails().get("access_token");
    }
}
