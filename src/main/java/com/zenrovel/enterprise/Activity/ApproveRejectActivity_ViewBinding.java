/*
 * Binds ApproveRejectActivity's views for ButterKnife: each field is found by id under the given
 * root view, and a missing view or one of the wrong type fails at once with the field name in the
 * message. unbind clears those fields and then lets the BaseActivity binding clear its own.
 */
package com.zenrovel.enterprise.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zenrovel.enterprise.R;

public class ApproveRejectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApproveRejectActivity target;

  @UiThread
  public ApproveRejectActivity_ViewBinding(ApproveRejectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveRejectActivity_ViewBinding(ApproveRejectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'backImage'", ImageView.class);
    target.Progresslogo = Utils.findRequiredViewAsType(source, R.id.Progresslogo, "field 'Progresslogo'", ImageView.class);
    target.ProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.Progress_barLayout, "field 'ProgressBarLayout'", RelativeLayout.class);
    target.btnPending = Utils.findRequiredViewAsType(source, R.id.btnPending, "field 'btnPending'", TextView.class);
    target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btnHistory, "field 'btnHistory'", TextView.class);
    target.txtNorecordFound = Utils.findRequiredViewAsType(source, R.id.txtNorecordFound, "field 'txtNorecordFound'", TextView.class);
  }

  @Override
  public void unbind() {
    ApproveRejectActivity target = this.target;
    // A second unbind throws, since the first one clears target; fields are nulled before the
    // superclass clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backImage = null;
    target.Progresslogo = null;
    target.ProgressBarLayout = null;
    target.btnPending = null;
    target.btnHistory = null;
    target.txtNorecordFound = null;

    super.unbind();
  }
}
