/*
 * Builds an attendee whose check-in times arrive out of order, opens that attendee's check-in
 * sheet from the attendee list and then its activity log, and checks the rows of the history list.
 * Expected texts go through DateFormatter with the pattern the rows are expected to use, so the
 * comparison does not hard-code a formatted date.
 */
package com.cyvonia.organizer.feature.agenda.timeline;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.BottomsheetAttendeeCheckInBinding;
import com.cyvonia.organizer.binding.FragmentAttendeesBinding;
import com.cyvonia.organizer.binding.CheckInHistoryLayoutBindingImpl;
import com.cyvonia.organizer.binding.CheckInHistoryFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.utils.DateFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInHistoryFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsEachCheckInInTimeOrderWithTheCheckOutThatFollowedIt() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_dashboard);
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"Day\",\"type\":\"free\"},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        // The check-ins are sent as 12:00 then 09:00, with one check-out at 10:00; once sorted,
        // 09:00 pairs with the 10:00 check-out that follows it and 12:00 has none, which gives the
        // two rows asserted below.
        app.post("attendees", "{\"data\":{\"type\":\"attendee\",\"attributes\":{\"firstname\":\"Bo\",\"lastname\":\"Lee\","
            + "\"checkin-times\":\"2027-01-01T12:00:00Z,2027-01-01T09:00:00Z\",\"checkout-times\":\"2027-01-01T10:00:00Z\"},"
            + "\"relationships\":{\"ticket\":{\"data\":{\"type\":\"ticket\",\"id\":\"1\"}}}}}");
        AppTestRule.tap(activity, R.id.nav_attendees);
        FragmentAttendeesBinding list = AppTestRule.shown(activity);
        list.attendeeList.getChildAt(1).performClick();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AppTestRule.shown(activity);
        // The check-in sheet is a child fragment of the screen in the container, and its binding
        // is read from the view of that first child fragment.
        BottomsheetAttendeeCheckInBinding sheet = DataBindingUtil.getBinding(screen.getChildFragmentManager().getFragments().get(0).getView());
        sheet.activityLog.performClick();

        CheckInHistoryFragmentBindingImpl history = AppTestRule.shown(activity);
        assertEquals(2, history.historyRecyclerView.getAdapter().getItemCount());
        assertEquals("In: " + at("09:00") + "\nOut: " + at("10:00"), row(history, 0));
        assertEquals("In: " + at("12:00"), row(history, 1));
    }

    private static String at(String time) {
        return DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", "2027-01-01T" + time + ":00Z");
    }

    private static String row(CheckInHistoryFragmentBindingImpl history, int position) {
        // Reads a row by child index, which matches the adapter position only while every row is
        // laid out in order from the top.
        CheckInHistoryLayoutBindingImpl row = DataBindingUtil.getBinding(history.historyRecyclerView.getChildAt(position));
        return row.titleView.getText().toString();
    }
}
