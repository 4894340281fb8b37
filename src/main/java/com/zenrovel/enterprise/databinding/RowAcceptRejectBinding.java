/*
 * Caches the views of one approve/reject row whose root is a CardView. inflate parses
 * R.layout.row_accept_reject and passes the root to bind. bind resolves ten child views in a fixed
 * order and throws on the first absent id, naming it. On success the private constructor stores
 * every reference in a final field, so each instance stays tied to the single row view it was
 * built from.
 */
package com.zenrovel.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.enterprise.R;

public final class RowAcceptRejectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Although named cardView, this is a LinearLayout bound from R.id.card_view; the CardView itself
   * is the root, reached through getRoot.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout layoutApproveReject;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * tvApprove, tvReject and their Leb partners are AppCompatTextView; if a layout change makes any
   * of those ids a plain TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvApprove;

  @NonNull
  public final AppCompatTextView tvApproveLeb;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvRejectLeb;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBookingno;

  @NonNull
  public final TextView txtName;

  private RowAcceptRejectBinding(@NonNull CardView rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout layoutApproveReject, @NonNull LinearLayout layoutBtn,
      @NonNull AppCompatTextView tvApprove, @NonNull AppCompatTextView tvApproveLeb,
      @NonNull AppCompatTextView tvReject, @NonNull AppCompatTextView tvRejectLeb,
      @NonNull TextView txtAddress, @NonNull TextView txtBookingno, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutApproveReject = layoutApproveReject;
    this.layoutBtn = layoutBtn;
    this.tvApprove = tvApprove;
    this.tvApproveLeb = tvApproveLeb;
    this.tvReject = tvReject;
    this.tvRejectLeb = tvRejectLeb;
    this.txtAddress = txtAddress;
    this.txtBookingno = txtBookingno;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's root gets no LayoutParams from a container.
   */
  @NonNull
  public static RowAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its LayoutParams apply while the add stays
    // under this method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_accept_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names are camel-case forms of snake-case ids (tvApproveLeb from tv_approve_leb), so a
   * renamed id must be matched here.
   */
  @NonNull
  public static RowAcceptRejectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.card_view;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutApproveReject;
      LinearLayout layoutApproveReject = rootView.findViewById(id);
      if (layoutApproveReject == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      AppCompatTextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_approve_leb;
      AppCompatTextView tvApproveLeb = rootView.findViewById(id);
      if (tvApproveLeb == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AppCompatTextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject_leb;
      AppCompatTextView tvRejectLeb = rootView.findViewById(id);
      if (tvRejectLeb == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBookingno;
      TextView txtBookingno = rootView.findViewById(id);
      if (txtBookingno == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // All ten children were found; the root cast throws ClassCastException if the layout's top
      // view is not a CardView.
      return new RowAcceptRejectBinding((CardView) rootView, cardView, layoutApproveReject,
          layoutBtn, tvApprove, tvApproveLeb, tvReject, tvRejectLeb, txtAddress, txtBookingno,
          txtName);
    }
    // Example: if tv_reject is missing, card_view through tv_approve_leb resolve, id is set to
    // R.id.tv_reject, and the exception names that id as package:id/tv_reject; txtAddress,
    // txtBookingno and txtName are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
