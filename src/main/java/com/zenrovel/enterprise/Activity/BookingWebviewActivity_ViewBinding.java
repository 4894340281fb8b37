/*
 * Looks up each required view in the given root and stores it on the matching field of the
 * activity, and unbind later sets those fields back to null before calling the base unbind; a
 * second unbind on the same binding throws.
 */
package com.zenrovel.enterprise.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenrovel.enterprise.R;

/**
 * Binds the views of BookingWebviewActivity (booking_webview) on top of BaseActivity_ViewBinding.
 * The WebView is looked up by the activity itself.
 */
public class BookingWebviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookingWebviewActivity target;

  @UiThread
  public BookingWebviewActivity_ViewBinding(BookingWebviewActivity target) {
    // Binding against the window's decor view only finds these ids after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingWebviewActivity_ViewBinding(BookingWebviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.ProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.Progress_barLayout, "field 'ProgressBarLayout'", RelativeLayout.class);
    target.Progresslogo = Utils.findRequiredViewAsType(source, R.id.Progresslogo, "field 'Progresslogo'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'backButton'", ImageView.class);
    target.booking = Utils.findRequiredViewAsType(source, R.id.booking, "field 'booking'", Button.class);
    target.imgZoomin = Utils.findRequiredViewAsType(source, R.id.imgZoomin, "field 'imgZoomin'", ImageView.class);
    target.imgZoomOut = Utils.findRequiredViewAsType(source, R.id.imgZoomOut, "field 'imgZoomOut'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookingWebviewActivity target = this.target;
    // target is cleared right after this check, so calling unbind twice fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProgressBarLayout = null;
    target.Progresslogo = null;
    target.backButton = null;
    target.booking = null;
    target.imgZoomin = null;
    target.imgZoomOut = null;

    super.unbind();
  }
}
