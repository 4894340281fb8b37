/*
 * Holds direct references to the views of the settings screen so callers need not look them up
 * repeatedly. Either inflate overload parses R.layout.fragment_setting and hands the root to bind.
 * bind finds fifteen child views by id in a fixed order, stops at the first one absent and throws
 * with that view's resource name, and otherwise builds one instance. The root must be a
 * RelativeLayout because bind casts to it. Every field is final and set once in the private
 * constructor, so an instance stays tied to the view tree it was bound to.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenrovel.enterprise.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it and bind never looks it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout BookingHistoryLayout;

  @NonNull
  public final LinearLayout BookingPendingLayout;

  @NonNull
  public final LinearLayout BookingTicketLayout;

  @NonNull
  public final LinearLayout CafeteriaLayout;

  @NonNull
  public final LinearLayout CafeteriaSeatLayout;

  /**
   * Bound from R.id.ContactUs_Layout, not from an id matching the field name, so search the layout
   * for the underscored id when renaming.
   */
  @NonNull
  public final LinearLayout ContactUsLayout;

  @NonNull
  public final LinearLayout IDCardLayout;

  /**
   * Logo and bookforOther are the two fields that are not LinearLayout rows; bind requires their
   * ids to resolve to ImageView and SwitchMaterial, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView Logo;

  @NonNull
  public final LinearLayout LogoutLayout;

  @NonNull
  public final LinearLayout ParkingLayout;

  @NonNull
  public final LinearLayout VisitorLayout;

  @NonNull
  public final SwitchMaterial bookforOther;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout editProfileLayout;

  @NonNull
  public final LinearLayout vaccineLayout;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling here.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BookingHistoryLayout, @NonNull LinearLayout BookingPendingLayout,
      @NonNull LinearLayout BookingTicketLayout, @NonNull LinearLayout CafeteriaLayout,
      @NonNull LinearLayout CafeteriaSeatLayout, @NonNull LinearLayout ContactUsLayout,
      @NonNull LinearLayout IDCardLayout, @NonNull ImageView Logo,
      @NonNull LinearLayout LogoutLayout, @NonNull LinearLayout ParkingLayout,
      @NonNull LinearLayout VisitorLayout, @NonNull SwitchMaterial bookforOther,
      @NonNull LinearLayout changePasswordLayout, @NonNull LinearLayout editProfileLayout,
      @NonNull LinearLayout vaccineLayout) {
    this.rootView = rootView;
    this.BookingHistoryLayout = BookingHistoryLayout;
    this.BookingPendingLayout = BookingPendingLayout;
    this.BookingTicketLayout = BookingTicketLayout;
    this.CafeteriaLayout = CafeteriaLayout;
    this.CafeteriaSeatLayout = CafeteriaSeatLayout;
    this.ContactUsLayout = ContactUsLayout;
    this.IDCardLayout = IDCardLayout;
    this.Logo = Logo;
    this.LogoutLayout = LogoutLayout;
    this.ParkingLayout = ParkingLayout;
    this.VisitorLayout = VisitorLayout;
    this.bookforOther = bookforOther;
    this.changePasswordLayout = changePasswordLayout;
    this.editProfileLayout = editProfileLayout;
    this.vaccineLayout = vaccineLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's LayoutParams are not taken from a container; the caller
   * attaches the view itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build LayoutParams from that
    // parent while the add is left to the next step; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, as long as it contains all fifteen ids and its root is a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.BookingHistoryLayout;
      LinearLayout BookingHistoryLayout = rootView.findViewById(id);
      if (BookingHistoryLayout == null) {
        break missingId;
      }

      id = R.id.BookingPendingLayout;
      LinearLayout BookingPendingLayout = rootView.findViewById(id);
      if (BookingPendingLayout == null) {
        break missingId;
      }

      id = R.id.BookingTicketLayout;
      LinearLayout BookingTicketLayout = rootView.findViewById(id);
      if (BookingTicketLayout == null) {
        break missingId;
      }

      id = R.id.CafeteriaLayout;
      LinearLayout CafeteriaLayout = rootView.findViewById(id);
      if (CafeteriaLayout == null) {
        break missingId;
      }

      id = R.id.CafeteriaSeatLayout;
      LinearLayout CafeteriaSeatLayout = rootView.findViewById(id);
      if (CafeteriaSeatLayout == null) {
        break missingId;
      }

      // The id is ContactUs_Layout while the local and field are ContactUsLayout.
      id = R.id.ContactUs_Layout;
      LinearLayout ContactUsLayout = rootView.findViewById(id);
      if (ContactUsLayout == null) {
        break missingId;
      }

      id = R.id.IDCardLayout;
      LinearLayout IDCardLayout = rootView.findViewById(id);
      if (IDCardLayout == null) {
        break missingId;
      }

      id = R.id.Logo;
      ImageView Logo = rootView.findViewById(id);
      if (Logo == null) {
        break missingId;
      }

      id = R.id.LogoutLayout;
      LinearLayout LogoutLayout = rootView.findViewById(id);
      if (LogoutLayout == null) {
        break missingId;
      }

      id = R.id.ParkingLayout;
      LinearLayout ParkingLayout = rootView.findViewById(id);
      if (ParkingLayout == null) {
        break missingId;
      }

      id = R.id.VisitorLayout;
      LinearLayout VisitorLayout = rootView.findViewById(id);
      if (VisitorLayout == null) {
        break missingId;
      }

      id = R.id.bookforOther;
      SwitchMaterial bookforOther = rootView.findViewById(id);
      if (bookforOther == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      LinearLayout changePasswordLayout = rootView.findViewById(id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.editProfileLayout;
      LinearLayout editProfileLayout = rootView.findViewById(id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.vaccineLayout;
      LinearLayout vaccineLayout = rootView.findViewById(id);
      if (vaccineLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentSettingBinding((RelativeLayout) rootView, BookingHistoryLayout,
          BookingPendingLayout, BookingTicketLayout, CafeteriaLayout, CafeteriaSeatLayout,
          ContactUsLayout, IDCardLayout, Logo, LogoutLayout, ParkingLayout, VisitorLayout,
          bookforOther, changePasswordLayout, editProfileLayout, vaccineLayout);
    }
    // Example: if Logo is absent, the seven lookups before it succeed, id becomes R.id.Logo, the
    // break skips the return, and the message reads Missing required view with ID: followed by a
    // name of the form package:id/Logo. Views after Logo are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
