/*
 * Opens the cafeteria calendar the way a user does, through MainActivity's More tab, and checks
 * the day grid. The test relies on cell colours: past days are grey, the day today is white on its
 * mark, future days are black, and the picked day is white. It goes back a month to check that
 * past days are refused with a dialog. It then moves to next month to pick one day and then
 * another, checking the selected-date text and that the first cell goes back to black.
 */
package com.zenrovel.enterprise.Activity;

import static com.zenrovel.enterprise.TestSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovel.enterprise.LatestDialog;
import com.zenrovel.enterprise.R;
import com.zenrovel.enterprise.TestSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Cafeteria calendar, opened from the more screen: past days are greyed and refused, a later day
 * is picked and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CalenderforCafeteriaTest {

    /**
     * The text colour of past-day cells, compared with getCurrentTextColor.
     */
    static final int GREY = Color.parseColor("#B3B2B2");

    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void signIn() throws Exception {
        TestSession.signIn(server);
    }

    /** The visible cell of the given day of the shown month. */
    static TextView cell(RecyclerView grid, int day) {
        // Walks every adapter position, which works because all 42 cells are laid out as children;
        // cells that are not VISIBLE are skipped, so only a shown cell whose text equals the day
        // number can match.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView cell = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.single_calendar_date);
            if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals(String.valueOf(day))) {
                return cell;
            }
        }
        // Fails the test if no shown cell carries that day number.
        throw new AssertionError("no cell for day " + day);
    }

    @Test
    public void greysPastDaysAndPicksALaterOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navMore).performClick();
        idle();
        main.findViewById(R.id.CafeteriaSeatLayout).performClick();
        // The More tab's cafeteria entry must start CalenderforCafeteria; that same intent is used
        // to build the screen under test.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CalenderforCafeteria.class.getName(), intent.getComponent().getClassName());
        CalenderforCafeteria activity = Robolectric.buildActivity(CalenderforCafeteria.class, intent).setup().get();
        idle();

        RecyclerView grid = activity.findViewById(R.id.calendar_grid);
        TextView title = activity.findViewById(R.id.calendar_date_display);
        TextView selected = activity.findViewById(R.id.selectedDate);
        Calendar month = Calendar.getInstance();
        SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        assertEquals(titleFormat.format(month.getTime()), title.getText().toString());
        // Forty-two cells, six weeks of seven days, are laid out at once.
        assertEquals(42, grid.getChildCount());
        // Today is white on the today mark; a day before it is grey.
        int today = month.get(Calendar.DAY_OF_MONTH);
        assertEquals(Color.WHITE, cell(grid, today).getCurrentTextColor());
        // On the 1st no earlier day of this month exists, so the grey check is skipped.
        if (today > 1) {
            assertEquals(GREY, cell(grid, today - 1).getCurrentTextColor());
        }

        // Last month is past: greyed, and a tap is refused.
        activity.findViewById(R.id.calendar_prev_button).performClick();
        idle();
        // Day 28 exists in every month, so the check holds whichever month is previous.
        assertEquals(GREY, cell(grid, 28).getCurrentTextColor());
        cell(grid, 10).performClick();
        assertTrue(LatestDialog.texts().contains("This day can't be booked"));
        assertEquals("", selected.getText().toString());

        // Next month: a day is picked and shown; picking another gives the first back its look.
        activity.findViewById(R.id.calendar_next_button).performClick();
        activity.findViewById(R.id.calendar_next_button).performClick();
        idle();
        // month still holds today's date from the start of the test, so adding one month gives the
        // title the grid should now show.
        month.add(Calendar.MONTH, 1);
        assertEquals(titleFormat.format(month.getTime()), title.getText().toString());
        assertEquals(Color.BLACK, cell(grid, 10).getCurrentTextColor());
        cell(grid, 10).performClick();
        // Setting day 10 on the same Calendar yields the date the selected-date text should show
        // for the tapped cell.
        month.set(Calendar.DAY_OF_MONTH, 10);
        assertEquals("Selected date: " + new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(month.getTime()),
                selected.getText().toString());
        assertEquals(Color.WHITE, cell(grid, 10).getCurrentTextColor());
        cell(grid, 11).performClick();
        idle();
        assertEquals(Color.WHITE, cell(grid, 11).getCurrentTextColor());
        // Picking the 11th turns the 10th back to black and moves the white selection look to the
        // 11th.
        assertEquals(Color.BLACK, cell(grid, 10).getCurrentTextColor());
        assertTrue(selected.getText().toString().endsWith("-11"));
    }
}
