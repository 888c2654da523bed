/*
 * Exercises checking an attendee in and out from the attendees list, including a change made while
 * the server cannot be reached. A ticket and an attendee are posted, the attendee's bottom sheet
 * is opened, and its floating action button toggles check-in. Server state is read through
 * attendee() and local DBFlow state through stored(). Pointing the base-URL preference at a dead
 * address makes the second toggle fail; restoring it and reopening the list must deliver the
 * pending check-out.
 */
package com.cyvonia.organizer.feature.manage.attendee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentAttendeesBinding;
import com.cyvonia.organizer.binding.BottomsheetAttendeeCheckInBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendeeFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void checksInAndOutAndSendsAChangeMadeOfflineWhenTheServerIsBack() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_dashboard);
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"Day\",\"type\":\"free\"},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        app.post("attendees", "{\"data\":{\"type\":\"attendee\",\"attributes\":{\"firstname\":\"Bo\",\"lastname\":\"Lee\"},"
            + "\"relationships\":{\"ticket\":{\"data\":{\"type\":\"ticket\",\"id\":\"1\"}}}}}");
        FragmentAttendeesBinding list = open(activity);
        // The adapter holds two items for the one posted attendee, and openSheet relies on child 1
        // being that attendee's row.
        assertEquals(2, list.attendeeList.getAdapter().getItemCount());

        View checkInButton = find(openSheet(activity, list).getRoot(), FloatingActionButton.class);
        checkInButton.performClick();
        assertTrue(attendee().get("is-checked-in").asBoolean());
        assertFalse(stored().isChecking());

        // Port 1 on the loopback address is expected to refuse the connection, so the next toggle
        // cannot reach the server: the local row keeps the check-out pending (isChecking true,
        // isCheckedIn false) while the server still says checked in.
        AppTestRule.preferences().edit().putString(HostSelectionInterceptor.BASE_URL_KEY, "http://127.0.0.1:1/").commit();
        checkInButton.performClick();
        assertTrue(stored().isChecking());
        assertFalse(stored().isCheckedIn());
        assertTrue(attendee().get("is-checked-in").asBoolean());

        // Switching back to the rule's URL and reopening the list is what lets the pending change
        // go out.
        AppTestRule.preferences().edit().putString(HostSelectionInterceptor.BASE_URL_KEY, app.url()).commit();
        open(activity);
        assertFalse(attendee().get("is-checked-in").asBoolean());
        assertFalse(stored().isChecking());
    }

    /**
     * querySingle yields one row, which fits here because only one attendee is ever stored.
     */
    private static Attendee stored() {
        return SQLite.select().from(Attendee.class).where().querySingle();
    }

    /**
     * Depth-first, pre-order search for the first view of the given type, starting with view
     * itself; the loop condition skips non-groups, and null means no match anywhere below.
     */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    private FragmentAttendeesBinding open(MainActivity activity) {
        AppTestRule.tap(activity, R.id.nav_attendees);
        return AppTestRule.shown(activity);
    }

    /**
     * The sheet opened by the row click is taken as the first child fragment of the screen in
     * fragment_container, and its binding is read from that fragment's view.
     */
    private BottomsheetAttendeeCheckInBindingImpl openSheet(MainActivity activity, FragmentAttendeesBinding list) {
        list.attendeeList.getChildAt(1).performClick();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AppTestRule.shown(activity);
        return DataBindingUtil.getBinding(screen.getChildFragmentManager().getFragments().get(0).getView());
    }

    private JsonNode attendee() throws Exception {
        return app.get("attendees/1").get("data").get("attributes");
    }
}
