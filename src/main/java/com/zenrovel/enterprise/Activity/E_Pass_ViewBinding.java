/*
 * Connects the views of the E_Pass layout to the activity's fields by id and clears them again on
 * unbind. The constructors look up each id under a root view and store the result in the matching
 * field of target. unbind sets each of those fields back to null and then calls the base unbind.
 * target is kept between the two calls, which makes unbind a one-time step.
 */
package com.zenrovel.enterprise.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zenrovel.enterprise.R;

/**
 * Binds the views of E_Pass (activity_e__pass) on top of BaseActivity_ViewBinding.
 */
public class E_Pass_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null means the fields are already released.
   */
  private E_Pass target;

  @UiThread
  public E_Pass_ViewBinding(E_Pass target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the binding can also be made against a view other than the window's.
   */
  @UiThread
  public E_Pass_ViewBinding(E_Pass target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type.
    target.ImageBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ImageBack'", ImageView.class);
    // The third argument only names the field in the exception message, so a missing e_PassTitle
    // id is reported as field 'ePassTitle'.
    target.ePassTitle = Utils.findRequiredViewAsType(source, R.id.e_PassTitle, "field 'ePassTitle'", TextView.class);
    target.EmployeeName = Utils.findRequiredViewAsType(source, R.id.EmployeeName, "field 'EmployeeName'", TextView.class);
    target.bookingNumber = Utils.findRequiredViewAsType(source, R.id.bookingNumber, "field 'bookingNumber'", TextView.class);
    target.icBusiness = Utils.findRequiredViewAsType(source, R.id.ic_business, "field 'icBusiness'", TextView.class);
    target.CompanyName = Utils.findRequiredViewAsType(source, R.id.CompanyName, "field 'CompanyName'", TextView.class);
    target.MeetingTitle = Utils.findRequiredViewAsType(source, R.id.MeetingTitle, "field 'MeetingTitle'", TextView.class);
    target.workSpaceName = Utils.findRequiredViewAsType(source, R.id.workSpaceName, "field 'workSpaceName'", TextView.class);
    target.titleMeeting = Utils.findRequiredViewAsType(source, R.id.titleMeeting, "field 'titleMeeting'", TextView.class);
    target.iconPasswork = Utils.findRequiredViewAsType(source, R.id.icon_passwork, "field 'iconPasswork'", TextView.class);
    target.officeDetail = Utils.findRequiredViewAsType(source, R.id.officeDetail, "field 'officeDetail'", TextView.class);
    target.FloorName = Utils.findRequiredViewAsType(source, R.id.FloorName, "field 'FloorName'", TextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.hostName, "field 'hostName'", TextView.class);
    target.titleHostName = Utils.findRequiredViewAsType(source, R.id.titleHostName, "field 'titleHostName'", TextView.class);
    target.googlemap = Utils.findRequiredViewAsType(source, R.id.googlemap, "field 'googlemap'", ImageView.class);
    target.EmployeListLayout = Utils.findRequiredViewAsType(source, R.id.EmployeListLayout, "field 'EmployeListLayout'", LinearLayout.class);
    target.GuestListLayout = Utils.findRequiredViewAsType(source, R.id.GuestListLayout, "field 'GuestListLayout'", LinearLayout.class);
    target.employeeRecycler = Utils.findRequiredViewAsType(source, R.id.employeeRecycler, "field 'employeeRecycler'", RecyclerView.class);
    // Progress_barLayout and Progresslogo are the same ids DeskBookingDetail finds for its
    // progress overlay, so the same overlay layout fits both screens.
    target.ProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.Progress_barLayout, "field 'ProgressBarLayout'", RelativeLayout.class);
    target.GuestRecycler = Utils.findRequiredViewAsType(source, R.id.GuestRecycler, "field 'GuestRecycler'", RecyclerView.class);
    // Title is also the id BaseActivity.getUpdateToolBar writes the title into, so this field and
    // that lookup reach the first view with that id in the window.
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.bookingNumberdetail = Utils.findRequiredViewAsType(source, R.id.bookingNumberdetail, "field 'bookingNumberdetail'", TextView.class);
    // Field names can differ from ids: Epass_date binds to EpassDate and status to txtStatus, so
    // trace a field to the layout by its id.
    target.EpassDate = Utils.findRequiredViewAsType(source, R.id.Epass_date, "field 'EpassDate'", TextView.class);
    target.btnTextScanNow = Utils.findRequiredViewAsType(source, R.id.btnTextScanNow, "field 'btnTextScanNow'", TextView.class);
    target.QRCode = Utils.findRequiredViewAsType(source, R.id.QRCode, "field 'QRCode'", ImageView.class);
    target.Progresslogo = Utils.findRequiredViewAsType(source, R.id.Progresslogo, "field 'Progresslogo'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    // The type check needs the androidx NestedScrollView, or a subclass of it, for this id; a
    // framework ScrollView would fail the lookup.
    target.netedScrollview = Utils.findRequiredViewAsType(source, R.id.netedScrollview, "field 'netedScrollview'", NestedScrollView.class);
    target.QRCodeLayout = Utils.findRequiredViewAsType(source, R.id.QRCodeLayout, "field 'QRCodeLayout'", RelativeLayout.class);
    target.ButtonLayout = Utils.findRequiredViewAsType(source, R.id.ButtonLayout, "field 'ButtonLayout'", LinearLayout.class);
    target.CancelBtn = Utils.findRequiredViewAsType(source, R.id.CancelBtn, "field 'CancelBtn'", LinearLayout.class);
    target.QRCodeBtn = Utils.findRequiredViewAsType(source, R.id.QRCodeBtn, "field 'QRCodeBtn'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'txtStatus'", TextView.class);
    // The line fields use findRequiredView, which returns a plain View and checks no type, so any
    // view class in the layout fits these ids.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.linea = Utils.findRequiredView(source, R.id.linea, "field 'linea'");
    target.lineb = Utils.findRequiredView(source, R.id.lineb, "field 'lineb'");
    target.linec = Utils.findRequiredView(source, R.id.linec, "field 'linec'");
    target.lined = Utils.findRequiredView(source, R.id.lined, "field 'lined'");
    target.linee = Utils.findRequiredView(source, R.id.linee, "field 'linee'");
    target.linef = Utils.findRequiredView(source, R.id.linef, "field 'linef'");
    target.lineg = Utils.findRequiredView(source, R.id.lineg, "field 'lineg'");
    target.lineh = Utils.findRequiredView(source, R.id.lineh, "field 'lineh'");
    target.linei = Utils.findRequiredView(source, R.id.linei, "field 'linei'");
    // The cancellation views are required like the rest, so the layout must contain them even for
    // a pass that was never cancelled.
    target.CancelByName = Utils.findRequiredViewAsType(source, R.id.CancelByName, "field 'CancelByName'", TextView.class);
    target.CancelledReason = Utils.findRequiredViewAsType(source, R.id.CancelledReason, "field 'CancelledReason'", TextView.class);
    target.titleCancelledBy = Utils.findRequiredViewAsType(source, R.id.titleCancelledBy, "field 'titleCancelledBy'", TextView.class);
    target.titleCancelReason = Utils.findRequiredViewAsType(source, R.id.titleCancelReason, "field 'titleCancelReason'", TextView.class);
    target.lineCancelReason = Utils.findRequiredView(source, R.id.lineCancelReason, "field 'lineCancelReason'");
    target.lineCancelBy = Utils.findRequiredView(source, R.id.lineCancelBy, "field 'lineCancelBy'");
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    E_Pass target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so code in E_Pass that uses one after unbind gets a
    // NullPointerException.
    target.ImageBack = null;
    target.ePassTitle = null;
    target.EmployeeName = null;
    target.bookingNumber = null;
    target.icBusiness = null;
    target.CompanyName = null;
    target.MeetingTitle = null;
    target.workSpaceName = null;
    target.titleMeeting = null;
    target.iconPasswork = null;
    target.officeDetail = null;
    target.FloorName = null;
    target.hostName = null;
    target.titleHostName = null;
    target.googlemap = null;
    target.EmployeListLayout = null;
    target.GuestListLayout = null;
    target.employeeRecycler = null;
    target.ProgressBarLayout = null;
    target.GuestRecycler = null;
    target.Title = null;
    target.bookingNumberdetail = null;
    target.EpassDate = null;
    target.btnTextScanNow = null;
    target.QRCode = null;
    target.Progresslogo = null;
    target.mainLayout = null;
    target.netedScrollview = null;
    target.QRCodeLayout = null;
    target.ButtonLayout = null;
    target.CancelBtn = null;
    target.QRCodeBtn = null;
    target.txtStatus = null;
    target.line = null;
    target.linea = null;
    target.lineb = null;
    target.linec = null;
    target.lined = null;
    target.linee = null;
    target.linef = null;
    target.lineg = null;
    target.lineh = null;
    target.linei = null;
    target.CancelByName = null;
    target.CancelledReason = null;
    target.titleCancelledBy = null;
    target.titleCancelReason = null;
    target.lineCancelReason = null;
    target.lineCancelBy = null;

    // Runs last, after this class's fields are cleared; the base unbind has nothing of its own to
    // clear.
    super.unbind();
  }
}
