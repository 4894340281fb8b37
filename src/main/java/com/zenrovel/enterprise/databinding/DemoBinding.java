/*
 * Inflates the demo layout, or wraps an already inflated one, and exposes its root RelativeLayout
 * and the child views for meeting details, guests, participants and progress indicators as public
 * final fields. Control always ends in bind, whether it starts from either inflate overload or
 * from an existing view. bind looks up every required id in a fixed order and builds the binding
 * only after the last lookup succeeds; otherwise it throws, naming the first missing id. The
 * instance is immutable after construction, and callers reach views through its fields and
 * getRoot.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrovel.enterprise.R;

public final class DemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView AddGuestBtn;

  @NonNull
  public final RecyclerView AddGuestListview;

  @NonNull
  public final RelativeLayout AddParticipantLayout;

  @NonNull
  public final ImageView BtnaddParticipants;

  @NonNull
  public final CardView GuestCardview;

  @NonNull
  public final LinearLayout GuestLayout;

  @NonNull
  public final CardView LAyoutWorkspaceLayout;

  @NonNull
  public final RelativeLayout addGuestLayout;

  @NonNull
  public final Button booking;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAddGuestDetail;

  @NonNull
  public final RelativeLayout editMeetingLayout;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtGuestName;

  /**
   * Declared as TextView, unlike its EditText neighbours, so callers get only TextView methods
   * from this field unless they cast.
   */
  @NonNull
  public final TextView edtMeeting;

  @NonNull
  public final EditText edtMeetingAganda;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imgMeetingAgenda;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView maxCapacity;

  @NonNull
  public final LinearLayout maxcapacityLayout;

  @NonNull
  public final RelativeLayout meetingTItleLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout prograssAddEmployee;

  @NonNull
  public final RelativeLayout prograssAddGuest;

  @NonNull
  public final RelativeLayout prograssAddGuestLayout;

  @NonNull
  public final RelativeLayout prograssLAyout;

  /**
   * A Material Components TextInputLayout, the container type, not the text field; text is read
   * from the EditText fields.
   */
  @NonNull
  public final TextInputLayout textGuestName;

  @NonNull
  public final TextInputLayout textMobile;

  @NonNull
  public final TextInputLayout textmail;

  @NonNull
  public final TextView txtAddGuest;

  @NonNull
  public final TextView txtAddParticipants;

  @NonNull
  public final TextView txtPhoneBook;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtProgressAddEmployee;

  @NonNull
  public final TextView txtProgressGuest;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as the
   * RelativeLayouts and TextViews, so swapping two in the call from bind would still compile but
   * would bind the wrong views; the argument order there must match this list.
   */
  private DemoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView AddGuestBtn,
      @NonNull RecyclerView AddGuestListview, @NonNull RelativeLayout AddParticipantLayout,
      @NonNull ImageView BtnaddParticipants, @NonNull CardView GuestCardview,
      @NonNull LinearLayout GuestLayout, @NonNull CardView LAyoutWorkspaceLayout,
      @NonNull RelativeLayout addGuestLayout, @NonNull Button booking, @NonNull Button btnAdd,
      @NonNull Button btnAddGuestDetail, @NonNull RelativeLayout editMeetingLayout,
      @NonNull EditText edtEmail, @NonNull EditText edtGuestName, @NonNull TextView edtMeeting,
      @NonNull EditText edtMeetingAganda, @NonNull EditText edtMobile,
      @NonNull ImageView imgMeetingAgenda, @NonNull LinearLayout mainLayout,
      @NonNull TextView maxCapacity, @NonNull LinearLayout maxcapacityLayout,
      @NonNull RelativeLayout meetingTItleLayout, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout prograssAddEmployee, @NonNull RelativeLayout prograssAddGuest,
      @NonNull RelativeLayout prograssAddGuestLayout, @NonNull RelativeLayout prograssLAyout,
      @NonNull TextInputLayout textGuestName, @NonNull TextInputLayout textMobile,
      @NonNull TextInputLayout textmail, @NonNull TextView txtAddGuest,
      @NonNull TextView txtAddParticipants, @NonNull TextView txtPhoneBook,
      @NonNull TextView txtProgress, @NonNull TextView txtProgressAddEmployee,
      @NonNull TextView txtProgressGuest) {
    this.rootView = rootView;
    this.AddGuestBtn = AddGuestBtn;
    this.AddGuestListview = AddGuestListview;
    this.AddParticipantLayout = AddParticipantLayout;
    this.BtnaddParticipants = BtnaddParticipants;
    this.GuestCardview = GuestCardview;
    this.GuestLayout = GuestLayout;
    this.LAyoutWorkspaceLayout = LAyoutWorkspaceLayout;
    this.addGuestLayout = addGuestLayout;
    this.booking = booking;
    this.btnAdd = btnAdd;
    this.btnAddGuestDetail = btnAddGuestDetail;
    this.editMeetingLayout = editMeetingLayout;
    this.edtEmail = edtEmail;
    this.edtGuestName = edtGuestName;
    this.edtMeeting = edtMeeting;
    this.edtMeetingAganda = edtMeetingAganda;
    this.edtMobile = edtMobile;
    this.imgMeetingAgenda = imgMeetingAgenda;
    this.mainLayout = mainLayout;
    this.maxCapacity = maxCapacity;
    this.maxcapacityLayout = maxcapacityLayout;
    this.meetingTItleLayout = meetingTItleLayout;
    this.parent = parent;
    this.prograssAddEmployee = prograssAddEmployee;
    this.prograssAddGuest = prograssAddGuest;
    this.prograssAddGuestLayout = prograssAddGuestLayout;
    this.prograssLAyout = prograssLAyout;
    this.textGuestName = textGuestName;
    this.textMobile = textMobile;
    this.textmail = textmail;
    this.txtAddGuest = txtAddGuest;
    this.txtAddParticipants = txtAddParticipants;
    this.txtPhoneBook = txtPhoneBook;
    this.txtProgress = txtProgress;
    this.txtProgressAddEmployee = txtProgressAddEmployee;
    this.txtProgressGuest = txtProgressGuest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params for
    // the root and still return the layout's own root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.demo, parent, false);
    // addView is called on parent here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup; when it fails, none of the later ids are checked, so the exception
      // reports only the earliest missing view in this order.
      id = R.id.AddGuestBtn;
      ImageView AddGuestBtn = rootView.findViewById(id);
      if (AddGuestBtn == null) {
        break missingId;
      }

      id = R.id.AddGuestListview;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      RecyclerView AddGuestListview = rootView.findViewById(id);
      if (AddGuestListview == null) {
        break missingId;
      }

      id = R.id.AddParticipantLayout;
      RelativeLayout AddParticipantLayout = rootView.findViewById(id);
      if (AddParticipantLayout == null) {
        break missingId;
      }

      id = R.id.BtnaddParticipants;
      ImageView BtnaddParticipants = rootView.findViewById(id);
      if (BtnaddParticipants == null) {
        break missingId;
      }

      id = R.id.GuestCardview;
      CardView GuestCardview = rootView.findViewById(id);
      if (GuestCardview == null) {
        break missingId;
      }

      id = R.id.GuestLayout;
      LinearLayout GuestLayout = rootView.findViewById(id);
      if (GuestLayout == null) {
        break missingId;
      }

      id = R.id.LAyoutWorkspaceLayout;
      CardView LAyoutWorkspaceLayout = rootView.findViewById(id);
      if (LAyoutWorkspaceLayout == null) {
        break missingId;
      }

      id = R.id.addGuestLayout;
      RelativeLayout addGuestLayout = rootView.findViewById(id);
      if (addGuestLayout == null) {
        break missingId;
      }

      id = R.id.booking;
      Button booking = rootView.findViewById(id);
      if (booking == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddGuestDetail;
      Button btnAddGuestDetail = rootView.findViewById(id);
      if (btnAddGuestDetail == null) {
        break missingId;
      }

      id = R.id.editMeetingLayout;
      RelativeLayout editMeetingLayout = rootView.findViewById(id);
      if (editMeetingLayout == null) {
        break missingId;
      }

      // The layout id has an underscore (edt_Email) while the field is camel case; renaming the id
      // in the layout requires changing this reference too.
      id = R.id.edt_Email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_GuestName;
      EditText edtGuestName = rootView.findViewById(id);
      if (edtGuestName == null) {
        break missingId;
      }

      // Looked up with a TextView target type, so the layout may declare any TextView subclass
      // under this id.
      id = R.id.edt_Meeting;
      TextView edtMeeting = rootView.findViewById(id);
      if (edtMeeting == null) {
        break missingId;
      }

      id = R.id.edtMeetingAganda;
      EditText edtMeetingAganda = rootView.findViewById(id);
      if (edtMeetingAganda == null) {
        break missingId;
      }

      id = R.id.edt_Mobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.imgMeetingAgenda;
      ImageView imgMeetingAgenda = rootView.findViewById(id);
      if (imgMeetingAgenda == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.maxCapacity;
      TextView maxCapacity = rootView.findViewById(id);
      if (maxCapacity == null) {
        break missingId;
      }

      id = R.id.maxcapacityLayout;
      LinearLayout maxcapacityLayout = rootView.findViewById(id);
      if (maxcapacityLayout == null) {
        break missingId;
      }

      // This is the last lookup before parent, so a missing view from here upward is reported
      // before anything about the root's type.
      id = R.id.meetingTItleLayout;
      RelativeLayout meetingTItleLayout = rootView.findViewById(id);
      if (meetingTItleLayout == null) {
        break missingId;
      }

      // No id is recorded for this step; if the root is not a RelativeLayout the cast throws
      // ClassCastException here, not the missing-view NullPointerException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.prograssAddEmployee;
      RelativeLayout prograssAddEmployee = rootView.findViewById(id);
      if (prograssAddEmployee == null) {
        break missingId;
      }

      id = R.id.prograssAddGuest;
      RelativeLayout prograssAddGuest = rootView.findViewById(id);
      if (prograssAddGuest == null) {
        break missingId;
      }

      id = R.id.prograssAddGuestLayout;
      RelativeLayout prograssAddGuestLayout = rootView.findViewById(id);
      if (prograssAddGuestLayout == null) {
        break missingId;
      }

      id = R.id.prograssLAyout;
      RelativeLayout prograssLAyout = rootView.findViewById(id);
      if (prograssLAyout == null) {
        break missingId;
      }

      id = R.id.textGuestName;
      TextInputLayout textGuestName = rootView.findViewById(id);
      if (textGuestName == null) {
        break missingId;
      }

      id = R.id.textMobile;
      TextInputLayout textMobile = rootView.findViewById(id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.textmail;
      TextInputLayout textmail = rootView.findViewById(id);
      if (textmail == null) {
        break missingId;
      }

      // Another underscore id (txtAdd_Guest) mapped to a camel-case field, like
      // txtAdd_Participants below.
      id = R.id.txtAdd_Guest;
      TextView txtAddGuest = rootView.findViewById(id);
      if (txtAddGuest == null) {
        break missingId;
      }

      id = R.id.txtAdd_Participants;
      TextView txtAddParticipants = rootView.findViewById(id);
      if (txtAddParticipants == null) {
        break missingId;
      }

      id = R.id.txtPhoneBook;
      TextView txtPhoneBook = rootView.findViewById(id);
      if (txtPhoneBook == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtProgressAddEmployee;
      TextView txtProgressAddEmployee = rootView.findViewById(id);
      if (txtProgressAddEmployee == null) {
        break missingId;
      }

      // The final lookup; passing it means every required view exists, and control moves to the
      // constructor.
      id = R.id.txtProgressGuest;
      TextView txtProgressGuest = rootView.findViewById(id);
      if (txtProgressGuest == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; both it and parent refer to the same
      // RelativeLayout.
      return new DemoBinding((RelativeLayout) rootView, AddGuestBtn, AddGuestListview,
          AddParticipantLayout, BtnaddParticipants, GuestCardview, GuestLayout, LAyoutWorkspaceLayout,
          addGuestLayout, booking, btnAdd, btnAddGuestDetail, editMeetingLayout, edtEmail,
          edtGuestName, edtMeeting, edtMeetingAganda, edtMobile, imgMeetingAgenda, mainLayout,
          maxCapacity, maxcapacityLayout, meetingTItleLayout, parent, prograssAddEmployee,
          prograssAddGuest, prograssAddGuestLayout, prograssLAyout, textGuestName, textMobile,
          textmail, txtAddGuest, txtAddParticipants, txtPhoneBook, txtProgress,
          txtProgressAddEmployee, txtProgressGuest);
    }
    // id holds the failed lookup's value, and getResourceName turns it into the package-qualified
    // entry name, for example package:id/textmail, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
