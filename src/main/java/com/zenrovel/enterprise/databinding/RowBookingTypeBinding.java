/*
 * Binds a row that shows a title beside booking-type icons. inflate reads
 * R.layout.row_booking_type and calls bind. bind finds nine views by id in order and aborts with a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, and every
 * reference sits in a final field set by the private constructor.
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

public final class RowBookingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView AutoCancelBookingIcon;

  /**
   * CancelBooking is a TextView while CancelBookingIcon is an ImageView; the names share a prefix
   * but bind to different ids and types.
   */
  @NonNull
  public final TextView CancelBooking;

  @NonNull
  public final ImageView CancelBookingIcon;

  @NonNull
  public final ImageView LeaveBookingIcon;

  @NonNull
  public final ImageView MeetingBookingIcon;

  @NonNull
  public final ImageView WFHBookingIcon;

  @NonNull
  public final ImageView WFSBookingIcon;

  @NonNull
  public final ImageView deskBookingIcon;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind after every lookup returned non-null, which backs the NonNull
   * annotations on all ten parameters.
   */
  private RowBookingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView AutoCancelBookingIcon, @NonNull TextView CancelBooking,
      @NonNull ImageView CancelBookingIcon, @NonNull ImageView LeaveBookingIcon,
      @NonNull ImageView MeetingBookingIcon, @NonNull ImageView WFHBookingIcon,
      @NonNull ImageView WFSBookingIcon, @NonNull ImageView deskBookingIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.AutoCancelBookingIcon = AutoCancelBookingIcon;
    this.CancelBooking = CancelBooking;
    this.CancelBookingIcon = CancelBookingIcon;
    this.LeaveBookingIcon = LeaveBookingIcon;
    this.MeetingBookingIcon = MeetingBookingIcon;
    this.WFHBookingIcon = WFHBookingIcon;
    this.WFSBookingIcon = WFSBookingIcon;
    this.deskBookingIcon = deskBookingIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row's LayoutParams are left unset by the inflater, so a list container
   * applies its own defaults when it adds the row.
   */
  @NonNull
  public static RowBookingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater size the root from the parent's
    // LayoutParams; the add happens below only if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_booking_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ImageView id must resolve to an ImageView and each TextView id to a TextView, or
   * assignment throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static RowBookingTypeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.AutoCancelBookingIcon;
      ImageView AutoCancelBookingIcon = rootView.findViewById(id);
      if (AutoCancelBookingIcon == null) {
        break missingId;
      }

      id = R.id.CancelBooking;
      TextView CancelBooking = rootView.findViewById(id);
      if (CancelBooking == null) {
        break missingId;
      }

      id = R.id.CancelBookingIcon;
      ImageView CancelBookingIcon = rootView.findViewById(id);
      if (CancelBookingIcon == null) {
        break missingId;
      }

      id = R.id.LeaveBookingIcon;
      ImageView LeaveBookingIcon = rootView.findViewById(id);
      if (LeaveBookingIcon == null) {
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

      id = R.id.deskBookingIcon;
      ImageView deskBookingIcon = rootView.findViewById(id);
      if (deskBookingIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new RowBookingTypeBinding((LinearLayout) rootView, AutoCancelBookingIcon,
          CancelBooking, CancelBookingIcon, LeaveBookingIcon, MeetingBookingIcon, WFHBookingIcon,
          WFSBookingIcon, deskBookingIcon, txtTitle);
    }
    // Example: with WFSBookingIcon absent, the first six lookups succeed, id holds
    // R.id.WFSBookingIcon, and the message names it; deskBookingIcon and txtTitle are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
