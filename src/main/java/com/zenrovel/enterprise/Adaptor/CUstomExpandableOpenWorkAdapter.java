/*
 * Drives an expandable list in which each group is a NewBaysItem bay and its children are that
 * bay's inventory items. Group rows show the bay's parent name and its first floor's name, with an
 * arrow that follows the expanded state. Child rows show an inventory item's name and description
 * and fade in each time they are bound. The book icon on both kinds of row opens a dialog with the
 * group's floor plan image, loaded with Picasso into a zoomable view.
 */
package com.zenrovel.enterprise.Adaptor;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jsibbold.zoomage.ZoomageView;
import com.zenrovel.enterprise.Activity.SelectBookingSpace;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewBaysItem;
import com.zenrovel.enterprise.Model.Room.GetBay.NewGetBay.NewGetBay.NewInventoryItem;
import com.zenrovel.enterprise.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CUstomExpandableOpenWorkAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Read directly by position in every callback, so changes to this list appear only when the
     * list view asks for data again.
     */
    List<NewBaysItem> rooms;
    /**
     * Overwritten on every child bind, so it holds only the most recently bound child.
     */
    NewInventoryItem inventoryItem;

    public CUstomExpandableOpenWorkAdapter(SelectBookingSpace context, List<NewBaysItem> rooms) {

        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getGroupCount() {
        return rooms.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A bay with a null inventory counts as having no children, so getChild and getChildView
        // are not asked for its children.
        if (rooms.get(groupPosition).getInventory() != null) {
            return rooms.get(groupPosition).getInventory().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rooms.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Unlike getChildrenCount, this does not check for a null inventory; it is only safe for
        // indexes below that count.
        return rooms.get(groupPosition).getInventory().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so ids do not follow items when
        // the list changes.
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
        // A recycled row is reused as is; only a missing row is inflated, without a parent.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_bay_layout, null);
        }
        TextView tv_bay_name = (TextView) convertView.findViewById(R.id.tv_bay_name);
        TextView tv_floor_name = (TextView) convertView.findViewById(R.id.tv_floor_name);
        ImageView imgCollaps = (ImageView) convertView.findViewById(R.id.imageView);
        ImageView img_book = (ImageView) convertView.findViewById(R.id.icon_book);

        // The arrow reflects the expanded state each time the row is drawn, since a recycled row
        // may carry the other icon.
        if (isExpanded) {
            imgCollaps.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
        } else {
            imgCollaps.setImageResource(R.drawable.ic_arrow_drop_down_24);
        }
        // Set on every bind so the icon opens the plan of the group this row now shows.
        img_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenFloorDailog(grpPosition);
            }
        });
        tv_bay_name.setText(rooms.get(grpPosition).getBayParentName());
        // Takes the first floor entry; a bay with an empty floor list throws
        // IndexOutOfBoundsException here.
        tv_floor_name.setText(rooms.get(grpPosition).getFloorInfo().get(0).getFloorName());

        return convertView;
    }

    /**
     * Builds a new cancelable, untitled dialog on each call, so repeated taps open separate
     * dialogs.
     */
    private void OpenFloorDailog(int position) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_floorplan);
        // Shows the floor plan URL as a long toast before the image loads.
        Toast.makeText(context, rooms.get(position).getFloor_planURL(), Toast.LENGTH_LONG).show();

        ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
        // Shows the floor_image_plan drawable while loading and again if the load fails.
        Picasso.get()
                .load(rooms.get(position).getFloor_planURL())
                .placeholder(R.drawable.floor_image_plan)
                .error(R.drawable.floor_image_plan)
                .into(myZoomageView);

        dialog.show();
        // Widens the dialog window to full width while the height wraps its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public View getChildView(final int grpPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.row_inventory, null);
        }
        // Uses grpPosition and childPosition as list indexes, so they must be in range for the
        // bay's inventory.
        inventoryItem = rooms.get(grpPosition).getInventory().get(childPosition);

        TextView tv_bay_name = (TextView) convertView.findViewById(R.id.tv_bay_name);
        TextView tv_floor_name = convertView.findViewById(R.id.tv_floor_name);
        TextView tv_availalbe = convertView.findViewById(R.id.tv_availalbe);
        ImageView img_book = convertView.findViewById(R.id.icon_book);
        // The child's icon opens the group's floor plan, not one for the inventory item.
        img_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenFloorDailog(grpPosition);
            }
        });
        tv_bay_name.setText(inventoryItem.getBayName());
        tv_floor_name.setText(inventoryItem.getBayDescription());

        // Starts a fade-in on every bind, including for recycled rows that are scrolled back into
        // view.
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        convertView.startAnimation(animation);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns true for every child, so the list view accepts clicks on every child row.
        return true;
    }
}
