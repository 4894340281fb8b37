/*
 * Inflates the dailog_booking_history layout, or wraps an already inflated one, and holds typed
 * references to its root RelativeLayout and the four child views the screen uses. Both inflate
 * overloads end in bind. bind looks up each required id under the root in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Callers keep the instance
 * and reach views through its final fields, while getRoot supplies the view to put on screen.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.enterprise.R;

public final class DailogBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Image;

  @NonNull
  public final RecyclerView bookingHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleDate;

  private DailogBookingHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Image,
      @NonNull RecyclerView bookingHistory, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitleDate) {
    this.rootView = rootView;
    this.Image = Image;
    this.bookingHistory = bookingHistory;
    this.toolbar = toolbar;
    this.txtTitleDate = txtTitleDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent without adding it, and makes inflate return the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dailog_booking_history, parent, false);
    // Calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBookingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Image;
      ImageView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.bookingHistory;
      RecyclerView bookingHistory = rootView.findViewById(id);
      if (bookingHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitleDate;
      TextView txtTitleDate = rootView.findViewById(id);
      if (txtTitleDate == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast fails with ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DailogBookingHistoryBinding((RelativeLayout) rootView, Image, bookingHistory,
          toolbar, txtTitleDate);
    }
    // id still holds the lookup that failed, so the message names that resource, for example a
    // missing toolbar gives its full package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
