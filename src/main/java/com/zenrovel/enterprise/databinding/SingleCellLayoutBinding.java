/*
 * Binds one calendar cell made of a date label, a desk label and icon slots for booking types.
 * inflate reads R.layout.single_cell_layout and calls bind. bind looks up nine views by id and
 * stops at the first missing one with a NullPointerException naming it. The date layout is not
 * looked up, so rootView and calendarDateLayout hold the same object, and the root must be a
 * LinearLayout.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.enterprise.R;

public final class SingleCellLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView AutoCancelBookingIcon;

  @NonNull
  public final ImageView CancelBookingIcon;

  /**
   * This field is LeaveIcon bound from R.id.LeaveIcon, unlike LeaveBookingIcon in
   * RowBookingTypeBinding; code shared between the two bindings must use the matching name.
   */
  @NonNull
  public final ImageView LeaveIcon;

  @NonNull
  public final ImageView MeetingBookingIcon;

  @NonNull
  public final ImageView WFHBookingIcon;

  @NonNull
  public final ImageView WFSBookingIcon;

  @NonNull
  public final TextView calendarDate;

  /**
   * Same object as getRoot(), so changing its visibility, background or click handling affects the
   * whole cell.
   */
  @NonNull
  public final LinearLayout calendarDateLayout;

  @NonNull
  public final ImageView deskBookingIcon;

  @NonNull
  public final TextView textDesk;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * calendarDateLayout.
   */
  private SingleCellLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView AutoCancelBookingIcon, @NonNull ImageView CancelBookingIcon,
      @NonNull ImageView LeaveIcon, @NonNull ImageView MeetingBookingIcon,
      @NonNull ImageView WFHBookingIcon, @NonNull ImageView WFSBookingIcon,
      @NonNull TextView calendarDate, @NonNull LinearLayout calendarDateLayout,
      @NonNull ImageView deskBookingIcon, @NonNull TextView textDesk) {
    this.rootView = rootView;
    this.AutoCancelBookingIcon = AutoCancelBookingIcon;
    this.CancelBookingIcon = CancelBookingIcon;
    this.LeaveIcon = LeaveIcon;
    this.MeetingBookingIcon = MeetingBookingIcon;
    this.WFHBookingIcon = WFHBookingIcon;
    this.WFSBookingIcon = WFSBookingIcon;
    this.calendarDate = calendarDate;
    this.calendarDateLayout = calendarDateLayout;
    this.deskBookingIcon = deskBookingIcon;
    this.textDesk = textDesk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the cell take LayoutParams from the container
    // while bind still receives the cell's own root.
    View root = inflater.inflate(R.layout.single_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCellLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.AutoCancelBookingIcon;
      ImageView AutoCancelBookingIcon = rootView.findViewById(id);
      if (AutoCancelBookingIcon == null) {
        break missingId;
      }

      id = R.id.CancelBookingIcon;
      ImageView CancelBookingIcon = rootView.findViewById(id);
      if (CancelBookingIcon == null) {
        break missingId;
      }

      id = R.id.LeaveIcon;
      ImageView LeaveIcon = rootView.findViewById(id);
      if (LeaveIcon == null) {
        break missingId;
      }

      id = R.id.MeetingBookingIcon;
      ImageView MeetingBookingIcon = rootView.findViewById(id);
      if (MeetingBookingIcon == null) {
        break missingId;
      }

      id = R.id.WFHBookingIcon;
      ImageView WFHBookingIcon = rootView.findViewById(id);
      if (WFHBookingIcon == null) {
        break missingId;
      }

      id = R.id.WFSBookingIcon;
      ImageView WFSBookingIcon = rootView.findViewById(id);
      if (WFSBookingIcon == null) {
        break missingId;
      }

      // The id is calendar_date; the field is calendarDate.
      id = R.id.calendar_date;
      TextView calendarDate = rootView.findViewById(id);
      if (calendarDate == null) {
        break missingId;
      }

      // The root view itself is the calendar date layout.
      LinearLayout calendarDateLayout = (LinearLayout) rootView;

      // The root cast just before this lookup runs ahead of the deskBookingIcon and text_Desk
      // checks, so a root that is not a LinearLayout throws ClassCastException even if one of
      // those ids is also missing.
      id = R.id.deskBookingIcon;
      ImageView deskBookingIcon = rootView.findViewById(id);
      if (deskBookingIcon == null) {
        break missingId;
      }

      // The id keeps its mixed case, text_Desk, while the field is textDesk.
      id = R.id.text_Desk;
      TextView textDesk = rootView.findViewById(id);
      if (textDesk == null) {
        break missingId;
      }

      // calendarDateLayout and the root argument are the same view, cast twice.
      return new SingleCellLayoutBinding((LinearLayout) rootView, AutoCancelBookingIcon,
          CancelBookingIcon, LeaveIcon, MeetingBookingIcon, WFHBookingIcon, WFSBookingIcon,
          calendarDate, calendarDateLayout, deskBookingIcon, textDesk);
    }
    // Example: if LeaveIcon is absent, the two lookups before it succeed, id becomes
    // R.id.LeaveIcon, and the exception names it; the root cast and every later lookup are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
