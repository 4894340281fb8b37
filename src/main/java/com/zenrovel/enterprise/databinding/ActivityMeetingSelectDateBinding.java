/*
 * Wraps the view tree of the layout activity_meeting_select_date, giving callers a typed field for
 * each of its identified views. The inflate methods build the tree and hand its root to bind. bind
 * looks up each required id in order and either creates the instance through the private
 * constructor or throws, naming the first missing id. An instance therefore exists only when every
 * field refers to a view of the expected type.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.enterprise.R;

public final class ActivityMeetingSelectDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor from bind's lookups; several names are converted from underscored
   * ids, such as calendarDateDisplay from calendar_date_display and progressBar from progress_bar.
   */
  @NonNull
  public final RecyclerView TimeDuration;

  @NonNull
  public final RecyclerView TimeSlot;

  @NonNull
  public final TextView calendarDateDisplay;

  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final LinearLayout calendarHeader;

  @NonNull
  public final ImageView calendarNextButton;

  @NonNull
  public final ImageView calendarPrevButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView floorPlan;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout monthTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView txtChoseDate;

  /**
   * Private, so instances come only from bind; values are stored unchecked because bind has
   * already rejected nulls.
   */
  private ActivityMeetingSelectDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView TimeDuration, @NonNull RecyclerView TimeSlot,
      @NonNull TextView calendarDateDisplay, @NonNull RecyclerView calendarGrid,
      @NonNull LinearLayout calendarHeader, @NonNull ImageView calendarNextButton,
      @NonNull ImageView calendarPrevButton, @NonNull Button confirmButton,
      @NonNull TextView floorPlan, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout monthTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView selectedDate, @NonNull TextView txtChoseDate) {
    this.rootView = rootView;
    this.TimeDuration = TimeDuration;
    this.TimeSlot = TimeSlot;
    this.calendarDateDisplay = calendarDateDisplay;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.calendarNextButton = calendarNextButton;
    this.calendarPrevButton = calendarPrevButton;
    this.confirmButton = confirmButton;
    this.floorPlan = floorPlan;
    this.mainLayout = mainLayout;
    this.monthTitle = monthTitle;
    this.progressBar = progressBar;
    this.selectedDate = selectedDate;
    this.txtChoseDate = txtChoseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching, when
    // requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the field type by the assignment, so a view with a
   * matching id but another class throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityMeetingSelectDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break skips the return and leaves id at the failed lookup; with TimeDuration present and
    // TimeSlot absent, the throw reports the TimeSlot id even if later views are missing too.
    missingId: {
      id = R.id.TimeDuration;
      RecyclerView TimeDuration = rootView.findViewById(id);
      if (TimeDuration == null) {
        break missingId;
      }

      id = R.id.TimeSlot;
      RecyclerView TimeSlot = rootView.findViewById(id);
      if (TimeSlot == null) {
        break missingId;
      }

      id = R.id.calendar_date_display;
      TextView calendarDateDisplay = rootView.findViewById(id);
      if (calendarDateDisplay == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      RecyclerView calendarGrid = rootView.findViewById(id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      LinearLayout calendarHeader = rootView.findViewById(id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendar_next_button;
      ImageView calendarNextButton = rootView.findViewById(id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendar_prev_button;
      ImageView calendarPrevButton = rootView.findViewById(id);
      if (calendarPrevButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.floorPlan;
      TextView floorPlan = rootView.findViewById(id);
      if (floorPlan == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      RelativeLayout monthTitle = rootView.findViewById(id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = rootView.findViewById(id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.txtChoseDate;
      TextView txtChoseDate = rootView.findViewById(id);
      if (txtChoseDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fourteen lookups have passed; a
      // root of another type throws ClassCastException.
      return new ActivityMeetingSelectDateBinding((RelativeLayout) rootView, TimeDuration, TimeSlot,
          calendarDateDisplay, calendarGrid, calendarHeader, calendarNextButton, calendarPrevButton,
          confirmButton, floorPlan, mainLayout, monthTitle, progressBar, selectedDate,
          txtChoseDate);
    }
    // Converts the failing id to its package:type/entry resource name, so the message names the
    // view entry, for example one ending in id/confirm_button, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
