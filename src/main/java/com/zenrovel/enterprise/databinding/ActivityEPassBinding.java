/*
 * Wraps the view tree of the layout activity_e__pass, giving callers a typed field for each
 * identified view instead of repeated lookups. Either inflate method builds the tree and passes
 * its root to bind. bind looks up every required id in a fixed order. It then either creates the
 * instance through the private constructor or throws, naming the first id it could not find.
 * Because bind is the only route to the constructor, every public field of an existing instance
 * refers to a view found in that tree. The fields are final, so a binding stays tied to one tree;
 * inflating again yields a new binding.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.enterprise.R;

public final class ActivityEPassBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; its type is fixed to RelativeLayout
   * by the cast in bind, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from the view bind found under the matching id and is never null
   * once an instance exists; a field name can differ from its id, as EpassDate from Epass_date,
   * ePassTitle from e_PassTitle or ibBack from ib_back.
   */
  @NonNull
  public final LinearLayout ButtonLayout;

  @NonNull
  public final LinearLayout CancelBtn;

  @NonNull
  public final TextView CancelByName;

  @NonNull
  public final TextView CancelledReason;

  @NonNull
  public final TextView CompanyName;

  @NonNull
  public final LinearLayout EmployeListLayout;

  @NonNull
  public final TextView EmployeeName;

  @NonNull
  public final TextView EpassDate;

  @NonNull
  public final TextView FloorName;

  @NonNull
  public final LinearLayout GuestListLayout;

  @NonNull
  public final RecyclerView GuestRecycler;

  @NonNull
  public final TextView MeetingTitle;

  @NonNull
  public final TextView ParkingHistory;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final LinearLayout QRCodeBtn;

  @NonNull
  public final RelativeLayout QRCodeLayout;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView bookingNumberdetail;

  @NonNull
  public final TextView btnTextScanNow;

  @NonNull
  public final TextView ePassTitle;

  @NonNull
  public final RecyclerView employeeRecycler;

  @NonNull
  public final ImageView googlemap;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView icBusiness;

  @NonNull
  public final TextView iconPasswork;

  @NonNull
  public final LinearLayout layoutActive;

  /**
   * These separator-named fields are typed as plain View, so a view of any class with the right id
   * satisfies the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineCancelBy;

  @NonNull
  public final View lineCancelReason;

  @NonNull
  public final View linea;

  @NonNull
  public final View lineb;

  @NonNull
  public final View linec;

  @NonNull
  public final View lined;

  @NonNull
  public final View linee;

  @NonNull
  public final View linef;

  @NonNull
  public final View lineg;

  @NonNull
  public final View lineh;

  @NonNull
  public final View linei;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView netedScrollview;

  @NonNull
  public final TextView officeDetail;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final TextView serviceIcon;

  @NonNull
  public final TextView status;

  /**
   * Bound to the id swich_status and typed SwitchCompat; the TextView field swichStatus1 below
   * comes from a different id, swichStatus, so the two ids must not be swapped when the layout
   * changes.
   */
  @NonNull
  public final SwitchCompat swichStatus;

  /**
   * Carries the suffix 1 because a field named swichStatus already exists for the id swich_status;
   * this one holds the TextView whose id is swichStatus.
   */
  @NonNull
  public final TextView swichStatus1;

  @NonNull
  public final TextView titleCancelReason;

  @NonNull
  public final TextView titleCancelledBy;

  @NonNull
  public final TextView titleHostName;

  @NonNull
  public final TextView titleMeeting;

  @NonNull
  public final TextView visitorIcon;

  @NonNull
  public final TextView workSpaceName;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; arguments follow
   * the field order and are stored without checks, relying on bind for non-null values.
   */
  private ActivityEPassBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ButtonLayout,
      @NonNull LinearLayout CancelBtn, @NonNull TextView CancelByName,
      @NonNull TextView CancelledReason, @NonNull TextView CompanyName,
      @NonNull LinearLayout EmployeListLayout, @NonNull TextView EmployeeName,
      @NonNull TextView EpassDate, @NonNull TextView FloorName,
      @NonNull LinearLayout GuestListLayout, @NonNull RecyclerView GuestRecycler,
      @NonNull TextView MeetingTitle, @NonNull TextView ParkingHistory, @NonNull ImageView QRCode,
      @NonNull LinearLayout QRCodeBtn, @NonNull RelativeLayout QRCodeLayout,
      @NonNull TextView Title, @NonNull TextView bookingNumber,
      @NonNull TextView bookingNumberdetail, @NonNull TextView btnTextScanNow,
      @NonNull TextView ePassTitle, @NonNull RecyclerView employeeRecycler,
      @NonNull ImageView googlemap, @NonNull TextView hostName, @NonNull ImageView ibBack,
      @NonNull TextView icBusiness, @NonNull TextView iconPasswork,
      @NonNull LinearLayout layoutActive, @NonNull View line, @NonNull View lineCancelBy,
      @NonNull View lineCancelReason, @NonNull View linea, @NonNull View lineb, @NonNull View linec,
      @NonNull View lined, @NonNull View linee, @NonNull View linef, @NonNull View lineg,
      @NonNull View lineh, @NonNull View linei, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView netedScrollview, @NonNull TextView officeDetail,
      @NonNull RelativeLayout relHeader, @NonNull TextView serviceIcon, @NonNull TextView status,
      @NonNull SwitchCompat swichStatus, @NonNull TextView swichStatus1,
      @NonNull TextView titleCancelReason, @NonNull TextView titleCancelledBy,
      @NonNull TextView titleHostName, @NonNull TextView titleMeeting,
      @NonNull TextView visitorIcon, @NonNull TextView workSpaceName) {
    this.rootView = rootView;
    this.ButtonLayout = ButtonLayout;
    this.CancelBtn = CancelBtn;
    this.CancelByName = CancelByName;
    this.CancelledReason = CancelledReason;
    this.CompanyName = CompanyName;
    this.EmployeListLayout = EmployeListLayout;
    this.EmployeeName = EmployeeName;
    this.EpassDate = EpassDate;
    this.FloorName = FloorName;
    this.GuestListLayout = GuestListLayout;
    this.GuestRecycler = GuestRecycler;
    this.MeetingTitle = MeetingTitle;
    this.ParkingHistory = ParkingHistory;
    this.QRCode = QRCode;
    this.QRCodeBtn = QRCodeBtn;
    this.QRCodeLayout = QRCodeLayout;
    this.Title = Title;
    this.bookingNumber = bookingNumber;
    this.bookingNumberdetail = bookingNumberdetail;
    this.btnTextScanNow = btnTextScanNow;
    this.ePassTitle = ePassTitle;
    this.employeeRecycler = employeeRecycler;
    this.googlemap = googlemap;
    this.hostName = hostName;
    this.ibBack = ibBack;
    this.icBusiness = icBusiness;
    this.iconPasswork = iconPasswork;
    this.layoutActive = layoutActive;
    this.line = line;
    this.lineCancelBy = lineCancelBy;
    this.lineCancelReason = lineCancelReason;
    this.linea = linea;
    this.lineb = lineb;
    this.linec = linec;
    this.lined = lined;
    this.linee = linee;
    this.linef = linef;
    this.lineg = lineg;
    this.lineh = lineh;
    this.linei = linei;
    this.mainLayout = mainLayout;
    this.netedScrollview = netedScrollview;
    this.officeDetail = officeDetail;
    this.relHeader = relHeader;
    this.serviceIcon = serviceIcon;
    this.status = status;
    this.swichStatus = swichStatus;
    this.swichStatus1 = swichStatus1;
    this.titleCancelReason = titleCancelReason;
    this.titleCancelledBy = titleCancelledBy;
    this.titleHostName = titleHostName;
    this.titleMeeting = titleMeeting;
    this.visitorIcon = visitorIcon;
    this.workSpaceName = workSpaceName;
  }

  /**
   * Returns the same RelativeLayout given to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params declared on the root in the
   * layout are not applied and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityEPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_e__pass, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. findViewById searches rootView and its descendants, and the
   * assignment casts the result to the field type. A view that has the right id but the wrong
   * class therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static ActivityEPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // missingId labels a plain block, not a loop. A break jumps past the return to the throw while
    // id still holds the id just tried, so when several views are absent the lookup order decides
    // which one is reported.
    missingId: {
      // id is reassigned before every lookup so that after a break it names exactly the view that
      // failed; if ButtonLayout is found but CancelBtn is not, id equals R.id.CancelBtn at the
      // throw.
      id = R.id.ButtonLayout;
      LinearLayout ButtonLayout = rootView.findViewById(id);
      if (ButtonLayout == null) {
        break missingId;
      }

      id = R.id.CancelBtn;
      LinearLayout CancelBtn = rootView.findViewById(id);
      if (CancelBtn == null) {
        break missingId;
      }

      id = R.id.CancelByName;
      TextView CancelByName = rootView.findViewById(id);
      if (CancelByName == null) {
        break missingId;
      }

      id = R.id.CancelledReason;
      TextView CancelledReason = rootView.findViewById(id);
      if (CancelledReason == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      TextView CompanyName = rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.EmployeListLayout;
      LinearLayout EmployeListLayout = rootView.findViewById(id);
      if (EmployeListLayout == null) {
        break missingId;
      }

      id = R.id.EmployeeName;
      TextView EmployeeName = rootView.findViewById(id);
      if (EmployeeName == null) {
        break missingId;
      }

      // The field EpassDate is read from the id Epass_date, so renaming that id in the layout
      // means updating this lookup as well.
      id = R.id.Epass_date;
      TextView EpassDate = rootView.findViewById(id);
      if (EpassDate == null) {
        break missingId;
      }

      id = R.id.FloorName;
      TextView FloorName = rootView.findViewById(id);
      if (FloorName == null) {
        break missingId;
      }

      id = R.id.GuestListLayout;
      LinearLayout GuestListLayout = rootView.findViewById(id);
      if (GuestListLayout == null) {
        break missingId;
      }

      id = R.id.GuestRecycler;
      RecyclerView GuestRecycler = rootView.findViewById(id);
      if (GuestRecycler == null) {
        break missingId;
      }

      id = R.id.MeetingTitle;
      TextView MeetingTitle = rootView.findViewById(id);
      if (MeetingTitle == null) {
        break missingId;
      }

      id = R.id.ParkingHistory;
      TextView ParkingHistory = rootView.findViewById(id);
      if (ParkingHistory == null) {
        break missingId;
      }

      id = R.id.QRCode;
      ImageView QRCode = rootView.findViewById(id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.QRCodeBtn;
      LinearLayout QRCodeBtn = rootView.findViewById(id);
      if (QRCodeBtn == null) {
        break missingId;
      }

      id = R.id.QRCodeLayout;
      RelativeLayout QRCodeLayout = rootView.findViewById(id);
      if (QRCodeLayout == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.bookingNumber;
      TextView bookingNumber = rootView.findViewById(id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.bookingNumberdetail;
      TextView bookingNumberdetail = rootView.findViewById(id);
      if (bookingNumberdetail == null) {
        break missingId;
      }

      id = R.id.btnTextScanNow;
      TextView btnTextScanNow = rootView.findViewById(id);
      if (btnTextScanNow == null) {
        break missingId;
      }

      id = R.id.e_PassTitle;
      TextView ePassTitle = rootView.findViewById(id);
      if (ePassTitle == null) {
        break missingId;
      }

      id = R.id.employeeRecycler;
      RecyclerView employeeRecycler = rootView.findViewById(id);
      if (employeeRecycler == null) {
        break missingId;
      }

      id = R.id.googlemap;
      ImageView googlemap = rootView.findViewById(id);
      if (googlemap == null) {
        break missingId;
      }

      id = R.id.hostName;
      TextView hostName = rootView.findViewById(id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ic_business;
      TextView icBusiness = rootView.findViewById(id);
      if (icBusiness == null) {
        break missingId;
      }

      id = R.id.icon_passwork;
      TextView iconPasswork = rootView.findViewById(id);
      if (iconPasswork == null) {
        break missingId;
      }

      id = R.id.layoutActive;
      LinearLayout layoutActive = rootView.findViewById(id);
      if (layoutActive == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class carrying this id passes; the same holds for the
      // other line ids that follow.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineCancelBy;
      View lineCancelBy = rootView.findViewById(id);
      if (lineCancelBy == null) {
        break missingId;
      }

      id = R.id.lineCancelReason;
      View lineCancelReason = rootView.findViewById(id);
      if (lineCancelReason == null) {
        break missingId;
      }

      id = R.id.linea;
      View linea = rootView.findViewById(id);
      if (linea == null) {
        break missingId;
      }

      id = R.id.lineb;
      View lineb = rootView.findViewById(id);
      if (lineb == null) {
        break missingId;
      }

      id = R.id.linec;
      View linec = rootView.findViewById(id);
      if (linec == null) {
        break missingId;
      }

      id = R.id.lined;
      View lined = rootView.findViewById(id);
      if (lined == null) {
        break missingId;
      }

      id = R.id.linee;
      View linee = rootView.findViewById(id);
      if (linee == null) {
        break missingId;
      }

      id = R.id.linef;
      View linef = rootView.findViewById(id);
      if (linef == null) {
        break missingId;
      }

      id = R.id.lineg;
      View lineg = rootView.findViewById(id);
      if (lineg == null) {
        break missingId;
      }

      id = R.id.lineh;
      View lineh = rootView.findViewById(id);
      if (lineh == null) {
        break missingId;
      }

      id = R.id.linei;
      View linei = rootView.findViewById(id);
      if (linei == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.netedScrollview;
      NestedScrollView netedScrollview = rootView.findViewById(id);
      if (netedScrollview == null) {
        break missingId;
      }

      id = R.id.officeDetail;
      TextView officeDetail = rootView.findViewById(id);
      if (officeDetail == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = rootView.findViewById(id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      TextView serviceIcon = rootView.findViewById(id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // swich_status and swichStatus are distinct ids looked up one after the other, bound to a
      // SwitchCompat and a TextView respectively; both must be present for bind to succeed.
      id = R.id.swich_status;
      SwitchCompat swichStatus = rootView.findViewById(id);
      if (swichStatus == null) {
        break missingId;
      }

      id = R.id.swichStatus;
      TextView swichStatus1 = rootView.findViewById(id);
      if (swichStatus1 == null) {
        break missingId;
      }

      id = R.id.titleCancelReason;
      TextView titleCancelReason = rootView.findViewById(id);
      if (titleCancelReason == null) {
        break missingId;
      }

      id = R.id.titleCancelledBy;
      TextView titleCancelledBy = rootView.findViewById(id);
      if (titleCancelledBy == null) {
        break missingId;
      }

      id = R.id.titleHostName;
      TextView titleHostName = rootView.findViewById(id);
      if (titleHostName == null) {
        break missingId;
      }

      id = R.id.titleMeeting;
      TextView titleMeeting = rootView.findViewById(id);
      if (titleMeeting == null) {
        break missingId;
      }

      id = R.id.visitorIcon;
      TextView visitorIcon = rootView.findViewById(id);
      if (visitorIcon == null) {
        break missingId;
      }

      // Last of the 54 lookups; passing this check means every required view was found.
      id = R.id.workSpaceName;
      TextView workSpaceName = rootView.findViewById(id);
      if (workSpaceName == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast to RelativeLayout here, so a root of
      // another type throws ClassCastException only after every child lookup has passed.
      return new ActivityEPassBinding((RelativeLayout) rootView, ButtonLayout, CancelBtn,
          CancelByName, CancelledReason, CompanyName, EmployeListLayout, EmployeeName, EpassDate,
          FloorName, GuestListLayout, GuestRecycler, MeetingTitle, ParkingHistory, QRCode,
          QRCodeBtn, QRCodeLayout, Title, bookingNumber, bookingNumberdetail, btnTextScanNow,
          ePassTitle, employeeRecycler, googlemap, hostName, ibBack, icBusiness, iconPasswork,
          layoutActive, line, lineCancelBy, lineCancelReason, linea, lineb, linec, lined, linee,
          linef, lineg, lineh, linei, mainLayout, netedScrollview, officeDetail, relHeader,
          serviceIcon, status, swichStatus, swichStatus1, titleCancelReason, titleCancelledBy,
          titleHostName, titleMeeting, visitorIcon, workSpaceName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing CancelBtn is reported with a name ending in
    // id/CancelBtn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than as a null field on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
