/*
 * Checks the auto check-in screen opened from the tickets menu after two tickets are posted.
 * Ticking the first ticket's row enables auto check-in for that ticket only and leaves the
 * all-tickets checkbox clear. Ticking the all-tickets checkbox then enables both tickets and shows
 * itself checked.
 */
package com.cyvonia.organizer.feature.manage.export;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.AutoCheckInLayoutBindingImpl;
import com.cyvonia.organizer.binding.AutoCheckInFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoCheckInFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void savesAutoCheckInForOneTicketThenForAll() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_tickets);
        for (String name : new String[] {"VIP", "Day"})
            app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"" + name + "\",\"type\":\"free\"},"
                + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        shadowOf(activity).clickMenuItem(R.id.action_auto_check_in);
        AutoCheckInFragmentBinding screen = AppTestRule.shown(activity);

        // Row 0 is expected to be the first posted ticket, VIP, whose server flag autoCheckIn(1)
        // reads.
        AutoCheckInLayoutBindingImpl row = DataBindingUtil.getBinding(screen.ticketsRecyclerView.getChildAt(0));
        row.autoCheckinCheckBox.performClick();
        AppTestRule.shown(activity);
        assertTrue(autoCheckIn(1));
        assertFalse(autoCheckIn(2));
        assertFalse(screen.autoCheckInCheckbox.isChecked());

        screen.autoCheckInCheckbox.performClick();
        AppTestRule.shown(activity);
        assertTrue(autoCheckIn(1) && autoCheckIn(2));
        assertTrue(screen.autoCheckInCheckbox.isChecked());
    }

    /**
     * Maps a ticket number to its position in the event's ticket list, so ticket 2 reads
     * /data/1/attributes/auto-checkin-enabled; this relies on the server listing tickets in the
     * order they were posted.
     */
    private boolean autoCheckIn(int ticket) throws Exception {
        return app.get("events/1/tickets").at("/data/" + (ticket - 1) + "/attributes/auto-checkin-enabled").asBoolean();
    }
}
