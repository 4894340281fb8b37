/*
 * Looks up the views of a MeetingSelectDate screen and stores them in that screen's fields, then
 * sets those fields back to null on unbind. The Butter Knife base binding runs first in the
 * constructor and last in unbind, so base-class views are bound before this class's views and
 * released after them. One instance serves one target, and unbind may succeed only once.
 */
package com.zenrovel.enterprise.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zenrovel.enterprise.R;

public class MeetingSelectDate_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set only between construction and unbind; null marks the binding as cleared, and unbind
     * checks for that to reject a second call.
     */
    private MeetingSelectDate target;

    public MeetingSelectDate_ViewBinding(MeetingSelectDate target) {
        // Activity form: searches from the window's decor view, so the activity's content view
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MeetingSelectDate_ViewBinding(MeetingSelectDate target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, naming the
        // quoted field in the message; for example, a missing R.id.TimeSlot reports
        // 'TimeSlotRecy'.
        target.calendarPrevButton = Utils.findRequiredViewAsType(source, R.id.calendar_prev_button, "field 'calendarPrevButton'", ImageView.class);
        target.calendarDateDisplay = Utils.findRequiredViewAsType(source, R.id.calendar_date_display, "field 'calendarDateDisplay'", TextView.class);
        target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
        target.calendarNextButton = Utils.findRequiredViewAsType(source, R.id.calendar_next_button, "field 'calendarNextButton'", ImageView.class);
        target.monthTitle = Utils.findRequiredViewAsType(source, R.id.monthTitle, "field 'monthTitle'", RelativeLayout.class);
        target.calendarHeader = Utils.findRequiredViewAsType(source, R.id.calendar_header, "field 'calendarHeader'", LinearLayout.class);
        target.calendarGrid = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'calendarGrid'", RecyclerView.class);
        target.TimeSlotRecy = Utils.findRequiredViewAsType(source, R.id.TimeSlot, "field 'TimeSlotRecy'", RecyclerView.class);
        target.TimeDuration = Utils.findRequiredViewAsType(source, R.id.TimeDuration, "field 'TimeDuration'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.txtSelectedDate = Utils.findRequiredViewAsType(source, R.id.selectedDate, "field 'txtSelectedDate'", TextView.class);
        target.floorPlan = Utils.findRequiredViewAsType(source, R.id.floorPlan, "field 'floorPlan'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingSelectDate target = this.target;
        // A second unbind finds target already nulled below and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarPrevButton = null;
        target.calendarDateDisplay = null;
        target.Title = null;
        target.calendarNextButton = null;
        target.monthTitle = null;
        target.calendarHeader = null;
        target.calendarGrid = null;
        target.TimeSlotRecy = null;
        target.TimeDuration = null;
        target.mainLayout = null;
        target.confirmButton = null;
        target.progressBar = null;
        target.txtSelectedDate = null;
        target.floorPlan = null;

        // Called after this class's fields are cleared, so the base binding releases its own views
        // last.
        super.unbind();
    }
}
