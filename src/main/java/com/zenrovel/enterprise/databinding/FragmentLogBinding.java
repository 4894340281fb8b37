/*
 * Gives typed access to the child views of the fragment_log layout in the same way as
 * FragmentHomeFragmentBinding. Both inflate methods end in bind, and bind looks up 17 child ids in
 * a fixed order. It throws at the first id it cannot find; otherwise the private constructor
 * stores each view in a final field. The root must be a RelativeLayout and is exposed through
 * getRoot.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

public final class FragmentLogBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot. The children below are public final and set
   * only by the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDesk;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final TextView btnMeeting;

  @NonNull
  public final TextView btnWFH;

  @NonNull
  public final TextView btnWFS;

  @NonNull
  public final TextView calendarDateDisplay;

  /**
   * A GridView, so its cells come from an adapter the caller sets on this reference; bind only
   * checks that the view is present.
   */
  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final LinearLayout calendarHeader;

  @NonNull
  public final ImageView calendarNextButton;

  @NonNull
  public final ImageView calendarPrevButton;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final RecyclerView detailof;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final RelativeLayout monthTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout selectCalenderType;

  @NonNull
  public final LinearLayout toggleLayout;

  /**
   * Reachable only through bind, which has already checked every argument for null, so the
   * constructor simply copies each reference.
   */
  private FragmentLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDesk,
      @NonNull TextView btnLeave, @NonNull TextView btnMeeting, @NonNull TextView btnWFH,
      @NonNull TextView btnWFS, @NonNull TextView calendarDateDisplay,
      @NonNull GridView calendarGrid, @NonNull LinearLayout calendarHeader,
      @NonNull ImageView calendarNextButton, @NonNull ImageView calendarPrevButton,
      @NonNull LinearLayout detail, @NonNull RecyclerView detailof, @NonNull TextView eventId,
      @NonNull RelativeLayout monthTitle, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout selectCalenderType, @NonNull LinearLayout toggleLayout) {
    this.rootView = rootView;
    this.btnDesk = btnDesk;
    this.btnLeave = btnLeave;
    this.btnMeeting = btnMeeting;
    this.btnWFH = btnWFH;
    this.btnWFS = btnWFS;
    this.calendarDateDisplay = calendarDateDisplay;
    this.calendarGrid = calendarGrid;
    this.calendarHeader = calendarHeader;
    this.calendarNextButton = calendarNextButton;
    this.calendarPrevButton = calendarPrevButton;
    this.detail = detail;
    this.detailof = detailof;
    this.eventId = eventId;
    this.monthTitle = monthTitle;
    this.progressBar = progressBar;
    this.selectCalenderType = selectCalenderType;
    this.toggleLayout = toggleLayout;
  }

  /**
   * Returns the RelativeLayout itself rather than a plain View, narrowing the ViewBinding
   * signature.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached until the caller adds getRoot to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always gets the layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any RelativeLayout holding all 17 ids, whether or not it was inflated by this class.
   */
  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if only detailof were absent, the eleven lookups before it would succeed and the
    // message would name detailof.
    missingId: {
      id = R.id.btnDesk;
      TextView btnDesk = rootView.findViewById(id);
      if (btnDesk == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      TextView btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnMeeting;
      TextView btnMeeting = rootView.findViewById(id);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.btnWFH;
      TextView btnWFH = rootView.findViewById(id);
      if (btnWFH == null) {
        break missingId;
      }

      id = R.id.btnWFS;
      TextView btnWFS = rootView.findViewById(id);
      if (btnWFS == null) {
        break missingId;
      }

      // The snake_case id calendar_date_display becomes the camelCase local calendarDateDisplay,
      // as the other calendar_ ids do below.
      id = R.id.calendar_date_display;
      TextView calendarDateDisplay = rootView.findViewById(id);
      if (calendarDateDisplay == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      GridView calendarGrid = rootView.findViewById(id);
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

      id = R.id.detail;
      LinearLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailof;
      RecyclerView detailof = rootView.findViewById(id);
      if (detailof == null) {
        break missingId;
      }

      id = R.id.eventId;
      TextView eventId = rootView.findViewById(id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      RelativeLayout monthTitle = rootView.findViewById(id);
      if (monthTitle == null) {
        break missingId;
      }

      // The same R.id.progress_bar constant is used by the home binding. Each lookup is scoped to
      // its own rootView, so the two layouts do not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectCalenderType;
      LinearLayout selectCalenderType = rootView.findViewById(id);
      if (selectCalenderType == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new FragmentLogBinding((RelativeLayout) rootView, btnDesk, btnLeave, btnMeeting, btnWFH,
          btnWFS, calendarDateDisplay, calendarGrid, calendarHeader, calendarNextButton,
          calendarPrevButton, detail, detailof, eventId, monthTitle, progressBar, selectCalenderType,
          toggleLayout);
    }
    // For a missing eventId the message ends with com.zenrovel.enterprise:id/eventId, the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
