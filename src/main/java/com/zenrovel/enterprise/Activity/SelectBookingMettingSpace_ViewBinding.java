/*
 * Binds six views of the SelectBookingMettingSpace activity into its fields, looked up by id under
 * a root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. unbind works only once, because it nulls the stored
 * target.
 */
package com.zenrovel.enterprise.Activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenrovel.enterprise.R;

public class SelectBookingMettingSpace_ViewBinding extends BaseActivity_ViewBinding {
  private SelectBookingMettingSpace target;

  public SelectBookingMettingSpace_ViewBinding(SelectBookingMettingSpace target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectBookingMettingSpace_ViewBinding(SelectBookingMettingSpace target, View source) {
    // The base class binds its own views from the same root before this class binds the fields
    // below.
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id makes binding fail rather than leave a field null.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'backButton'", ImageView.class);
    target.selectFloor = Utils.findRequiredViewAsType(source, R.id.selectFloor, "field 'selectFloor'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.noRecordFoundLayout = Utils.findRequiredViewAsType(source, R.id.noRecordFoundLayout, "field 'noRecordFoundLayout'", LinearLayout.class);
    target.Progresslogo = Utils.findRequiredViewAsType(source, R.id.Progresslogo, "field 'Progresslogo'", ImageView.class);
    target.ProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.Progress_barLayout, "field 'ProgressBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectBookingMettingSpace target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.selectFloor = null;
    target.expandableListView = null;
    target.noRecordFoundLayout = null;
    target.Progresslogo = null;
    target.ProgressBarLayout = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
