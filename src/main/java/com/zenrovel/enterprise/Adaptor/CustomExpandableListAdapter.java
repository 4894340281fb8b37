/*
 * Shows bays as expandable groups with each bay's inventory items as child rows, for choosing a
 * space to book. Group rows show the bay name, the first floor's name and an arrow that follows
 * the expanded state; their book icon opens a zoomable floor-plan dialog. Child rows show name,
 * description and capacity and are tinted when an item is an exclusion the user is not allowed in.
 * Their book icon opens WeekVIewActivity and stores the chosen item's details through
 * UserSessionManager. The meeting string switches child rows to a view-meetings icon and label.
 */
package com.zenrovel.enterprise.Adaptor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;
import com.zenrovel.enterprise.Activity.SelectBookingMettingSpace;
import com.zenrovel.enterprise.Activity.WeekVIewActivity;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewBaysItem;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewInventoryItem;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.allowed_users;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.Utility.UserSessionManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    UserSessionManager session;
    List<NewBaysItem> rooms = new ArrayList<>();
    String UserId;
    /**
     * Holds whichever child row was bound last; click handlers look their item up by position
     * instead of reading this.
     */
    NewInventoryItem inventoryItem;
    List<NewInventoryItem> listofInventory;
    /**
     * Compared with "meeting" in getChildView, so it must not be null.
     */
    String meeting;

    public CustomExpandableListAdapter(SelectBookingMettingSpace context, List<NewBaysItem> rooms,
                                       String UserId, String meeting) {
        this.context = context;
        this.rooms = rooms;
        this.UserId = UserId;
        this.meeting = meeting;

    }

    /**
     * The only constructor that sets session, which the child row's book click writes to.
     */
    public CustomExpandableListAdapter(SelectBookingMettingSpace context, List<NewBaysItem> rooms,
                                       String UserId, String meeting, UserSessionManager session) {
        this.context = context;
        this.rooms = rooms;
        this.session = session;
        this.UserId = UserId;
        this.meeting = meeting;

    }



    @Override
    public int getGroupCount() {
        return rooms.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A bay whose inventory is null shows as a group with no children.
        return rooms.get(groupPosition).getInventory() != null ? rooms.get(groupPosition).getInventory().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rooms.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rooms.get(groupPosition).getInventory().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int grpPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because ExpandableListView attaches the returned row;
            // recycled rows skip this, and every field below is set again.
            convertView = infalInflater.inflate(R.layout.row_bay_layout, null);
        }

        TextView tv_bay_name = convertView.findViewById(R.id.tv_bay_name);
        TextView tv_floor_name = convertView.findViewById(R.id.tv_floor_name);


        ImageView imageView2 = convertView.findViewById(R.id.imageView);
        ImageView icon_book = convertView.findViewById(R.id.icon_book);

        if (isExpanded) {
            imageView2.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
        } else {
            imageView2.setImageResource(R.drawable.ic_arrow_drop_down_24);
        }

        icon_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OpenFloorDailog(grpPosition);

            }
        });

        tv_bay_name.setText(rooms.get(grpPosition).getBayParentName());
        // Only the first floor entry is shown, so a non-null floor list must hold at least one
        // entry.
        if (rooms.get(grpPosition).getFloorInfo() != null) {
            tv_floor_name.setText(rooms.get(grpPosition).getFloorInfo().get(0).getFloorName());
        } else {
            tv_floor_name.setText("");
        }

        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(final int grpPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_inventory, null);
        }

        inventoryItem = rooms.get(grpPosition).getInventory().get(childPosition);

        TextView tv_bay_name = convertView.findViewById(R.id.tv_bay_name);
        TextView tv_floor_name = convertView.findViewById(R.id.tv_floor_name);
        TextView tv_availalbe = convertView.findViewById(R.id.tv_availalbe);
        TextView txtLable = convertView.findViewById(R.id.txtLable);

        ImageView icon_book = convertView.findViewById(R.id.icon_book);
        RelativeLayout mainLayout = convertView.findViewById(R.id.mainLayout);
        LinearLayout lin_general_info = convertView.findViewById(R.id.lin_general_info);

        // Recycled rows never reset this icon or label; that works because meeting stays the same
        // for the whole adapter.
        if (meeting.equals("meeting")) {
            icon_book.setImageResource(R.drawable.date_calendar);
            txtLable.setText("View Meetings");
        }
        // Excluded rooms are highlighted unless the current user is on the allowed list
        if (inventoryItem.isExclusion_flag()) {
            // UserId + "" gives a String to compare with employee ids; a null UserId becomes the
            // text null.
            boolean isEmployeePresent = containss(inventoryItem.getAllowed_users(), UserId + "");
            // An excluded item the user may use looks like a normal row; otherwise it takes the
            // activated colour.
            if (isEmployeePresent) {
                mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                lin_general_info.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.activated_color));
                lin_general_info.setBackgroundColor(ContextCompat.getColor(context, R.color.activated_color));
            }
        } else {

            // Both layouts are reset to white because a recycled row may still carry the activated
            // colour.
            mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            lin_general_info.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        }

        icon_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looked up again from the positions captured at bind time, because the
                // inventoryItem field changes with every child bound.
                NewInventoryItem clickedItem = rooms.get(grpPosition).getInventory().get(childPosition);

                Intent intent = new Intent(context, WeekVIewActivity.class);
                intent.putExtra("meetingRoom", clickedItem.getBayName());
                intent.putExtra("imageURL", rooms.get(grpPosition).getFloor_planURL());
                intent.putExtra("BayId", clickedItem.getBayId() + "");
                context.startActivity(intent);

                Gson gson = new Gson();
                // Booked slots are serialised to JSON with Gson so the session can hold them as
                // one string.
                String jsonDeskBooking = gson.toJson(clickedItem.getBooked_slots());
                Log.e("jsonDeskBooking",jsonDeskBooking);

                // A bay without floor info, which the group row allows, stores an empty floor name.
                String floorName = rooms.get(grpPosition).getFloorInfo() != null ? rooms.get(grpPosition).getFloorInfo().get(0).getFloorName() : "";
                // Numeric ids and seat counts are turned into strings with + "" to fit the session
                // setter.
                session.setMeetingBookingDetail(clickedItem.getBayName(),floorName,clickedItem.getBayDescription(),clickedItem.getBayId()+""
                ,rooms.get(grpPosition).getBayParentName(),clickedItem.getSeatsCount()+"",rooms.get(grpPosition).getFloor_planURL(),jsonDeskBooking);

            }
        });

        tv_bay_name.setText(inventoryItem.getBayName());
        tv_floor_name.setText(inventoryItem.getBayDescription());

        tv_availalbe.setText("Available Capacity :" + inventoryItem.getSeatsCount());

        // Every bind fades the row in, including rows reused while scrolling.
        final Animation mLoadAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        convertView.startAnimation(mLoadAnimation);

        return convertView;
    }

    /**
     * Builds a cancellable dialog without a title that shows the bay's floor plan in a
     * ZoomageView; Picasso shows the bundled floor image while loading and when the load fails.
     */
    private void OpenFloorDailog(int grpPosition) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_floorplan);
        ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
        Picasso.get().load(rooms.get(grpPosition).getFloor_planURL())
                .placeholder(R.drawable.floor_image_plan)
                .error(R.drawable.floor_image_plan)
                .into(myZoomageView);
        dialog.show();
        Window window = dialog.getWindow();
        // Full screen width with height wrapping the image, applied to the dialog window after
        // show().
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Linear scan for an allowed user whose employee id equals name exactly; an empty list yields
     * false.
     */
    public boolean containss(List<allowed_users> DataList, String name) {
        for (allowed_users s : DataList) {
            if (s.getEmployee_id().equals(name)) {
                return true;
            }
        }
        return false;
    }


}
