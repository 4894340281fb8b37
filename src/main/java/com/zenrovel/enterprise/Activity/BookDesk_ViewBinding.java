/*
 * Binds the BookDesk screen's views into the activity's fields and clears them again. The
 * two-argument constructor first lets the BaseActivity binding attach its own views. It then looks
 * up each view by its resource ID under the given root and assigns it to the matching field.
 * unbind clears these fields before handing off to the parent's unbind, the reverse of the
 * constructor's order. A binding can be unbound once: the first call drops the target reference,
 * and a second call throws.
 */
package com.zenrovel.enterprise.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenrovel.enterprise.R;

public class BookDesk_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; set in the constructor and nulled by unbind, which uses it
   * to detect a repeated call.
   */
  private BookDesk target;

  /**
   * Uses the window's decor view as the search root, so every ID must exist somewhere in the
   * activity's inflated content; call it only after setContentView, or the required lookups fail.
   */
  public BookDesk_ViewBinding(BookDesk target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDesk_ViewBinding(BookDesk target, View source) {
    // The parent binding runs first, so the BaseActivity fields are bound before this screen's
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the ID is missing from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here, at binding time, rather than later in use.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'backButton'", ImageView.class);
    target.calendarPrevButton = Utils.findRequiredViewAsType(source, R.id.calendar_prev_button, "field 'calendarPrevButton'", ImageView.class);
    target.calendarDateDisplay = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendarDateDisplay'", TextView.class);
    target.calendarNextButton = Utils.findRequiredViewAsType(source, R.id.calendar_next_button, "field 'calendarNextButton'", ImageView.class);
    target.monthTitle = Utils.findRequiredViewAsType(source, R.id.monthTitle, "field 'monthTitle'", RelativeLayout.class);
    target.calendarHeader = Utils.findRequiredViewAsType(source, R.id.calendar_header, "field 'calendarHeader'", LinearLayout.class);
    target.calendarGrid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendarGrid'", RecyclerView.class);
    target.singleDateCalender = Utils.findRequiredViewAsType(source, R.id.single_date_calender, "field 'singleDateCalender'", TextView.class);
    target.multipleDateCalender = Utils.findRequiredViewAsType(source, R.id.multiple_date_Calender, "field 'multipleDateCalender'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    target.bookforOther = Utils.findRequiredViewAsType(source, R.id.bookforOther, "field 'bookforOther'", SwitchMaterial.class);
    target.selectedDate = Utils.findRequiredViewAsType(source, R.id.selectedDate, "field 'selectedDate'", TextView.class);
    target.selectCalenderType = Utils.findRequiredViewAsType(source, R.id.selectCalenderType, "field 'selectCalenderType'", LinearLayout.class);
    target.txtChoseDate = Utils.findRequiredViewAsType(source, R.id.txtChoseDate, "field 'txtChoseDate'", TextView.class);
    target.override = Utils.findRequiredViewAsType(source, R.id.override, "field 'override'", SwitchMaterial.class);
    target.toggleOverRideLayout = Utils.findRequiredViewAsType(source, R.id.toggleOverRideLayout, "field 'toggleOverRideLayout'", RelativeLayout.class);
    target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.toggleLayout, "field 'toggleLayout'", RelativeLayout.class);
    // toggleLayout and ToggleLayout differ only in case but map to different IDs and view types,
    // so they are bound separately.
    target.ToggleLayout = Utils.findRequiredViewAsType(source, R.id.ToggleLayout, "field 'ToggleLayout'", LinearLayout.class);
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
    target.textOverRide = Utils.findRequiredViewAsType(source, R.id.textOverRide, "field 'textOverRide'", TextView.class);
    target.infoBtn = Utils.findRequiredViewAsType(source, R.id.infoBtn, "field 'infoBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so a repeated call
    // hits the null check and throws instead of clearing twice.
    BookDesk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding the activity holds no references to these views, so it must not touch these
    // fields again.
    target.backButton = null;
    target.calendarPrevButton = null;
    target.calendarDateDisplay = null;
    target.calendarNextButton = null;
    target.monthTitle = null;
    target.calendarHeader = null;
    target.calendarGrid = null;
    target.singleDateCalender = null;
    target.multipleDateCalender = null;
    target.confirmButton = null;
    target.bookforOther = null;
    target.selectedDate = null;
    target.selectCalenderType = null;
    target.txtChoseDate = null;
    target.override = null;
    target.toggleOverRideLayout = null;
    target.toggleLayout = null;
    target.ToggleLayout = null;
    target.horizontal = null;
    target.textOverRide = null;
    target.infoBtn = null;

    // The parent is unbound last, mirroring the constructor's order.
    super.unbind();
  }
}
