/*
 * Covers ticket creation, display and deletion, and the restricted check-in setting. The first
 * test drives the create form three times, checks what the server stored and what the list shows,
 * opens one ticket's detail and deletes another. The second test ticks a ticket's check-in box on
 * the settings screen and reads the flag back from the server.
 */
package com.cyvonia.organizer.feature.content.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketSettingsFragmentBinding;
import com.cyvonia.organizer.binding.TicketSettingLayoutBinding;
import com.cyvonia.organizer.binding.TicketLayoutBindingImpl;
import com.cyvonia.organizer.binding.TicketCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.TicketsFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsAPaidAndAFreeTicketRefusesAPaidOneWithoutPriceShowsAndDeletesOne() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_tickets);
        TicketsFragmentBinding list = AppTestRule.shown(activity);
        // Each row is a name and a price: an empty price on a paid ticket must be refused, a
        // number makes a paid ticket, and null picks the free option and skips the price field.
        for (String[] ticket : new String[][] {{"VIP", ""}, {"VIP", "25"}, {"Day", null}}) {
            list.createTicketFab.performClick();
            TicketCreateLayoutBindingImpl form = AppTestRule.shown(activity);
            form.ticketForm.descriptionInput.setText(ticket[0]);
            (ticket[1] == null ? form.ticketForm.free : form.ticketForm.paid).performClick();
            if (ticket[1] != null)
                form.ticketForm.priceInput.setText(ticket[1]);
            form.ticketForm.quantityInput.setText("100");
            List<TextInputEditText> fields = new ArrayList<>();
            // The date fields have no named binding, so every text field in the form is gathered
            // in layout order and the fourth and fifth are taken; the server check below shows
            // that the fifth is the sales end.
            collect(form.getRoot(), fields);
            fields.get(3).setText("2027-01-01T10:00:00Z");
            fields.get(4).setText("2027-01-31T10:00:00Z");
            form.submitButton.performClick();
            // A refused form stays on screen, so it is popped by hand to get back to the list for
            // the next round.
            if ("".equals(ticket[1])) {
                assertEquals(form, AppTestRule.shown(activity));
                activity.getSupportFragmentManager().popBackStack();
            }
            list = AppTestRule.shown(activity);
        }
        JsonNode tickets = app.get("events/1/tickets").get("data");
        assertEquals(2, tickets.size());
        // Only two tickets reach the server, because the refused one leaves no trace, and they
        // come back paid before free, in the order they were made.
        assertEquals("paid", tickets.get(0).get("attributes").get("type").asText());
        assertEquals(25, tickets.get(0).get("attributes").get("price").asInt());
        assertEquals("free", tickets.get(1).get("attributes").get("type").asText());
        assertEquals("2027-01-31T10:00:00Z", tickets.get(1).get("attributes").get("sales-ends-at").asText());
        assertEquals(2, list.ticketsRecyclerView.getAdapter().getItemCount());

        list.ticketsRecyclerView.getChildAt(0).performClick();
        AppTestRule.shown(activity);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The ticket detail is shown in a child fragment of the screen in the container, so its
        // text is read from that child's view.
        assertTrue(AppTestRule.text(screen.getChildFragmentManager().getFragments().get(0).getView()).contains("VIP"));

        TicketLayoutBindingImpl row = DataBindingUtil.getBinding(list.ticketsRecyclerView.getChildAt(1));
        // The second row's button removes that ticket both on the server and from the list.
        row.fab.performClick();
        AppTestRule.shown(activity);
        assertEquals(1, app.get("events/1/tickets").get("data").size());
        assertEquals(1, list.ticketsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void savesTheRestrictedCheckInOfATicketOnTheServer() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_tickets);
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"VIP\",\"type\":\"free\"},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        shadowOf(activity).clickMenuItem(R.id.action_ticket_settings);
        TicketSettingsFragmentBinding settings = AppTestRule.shown(activity);
        TicketSettingLayoutBinding row = DataBindingUtil.getBinding(settings.recyclerView.getChildAt(0));
        row.checkinCheckBox.performClick();
        AppTestRule.shown(activity);
        assertTrue(app.get("events/1/tickets").at("/data/0/attributes/is-checkin-restricted").asBoolean());
        // With the only ticket restricted, the restrict-all box reads checked as well.
        assertTrue(settings.restrictAllCheckbox.isChecked());
    }

    /**
     * Collects text fields depth-first in pre-order, a parent before its children; the loop
     * condition re-checks for a ViewGroup, so a plain view adds itself and stops.
     */
    private static void collect(View view, List<TextInputEditText> fields) {
        if (view instanceof TextInputEditText)
            fields.add((TextInputEditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            collect(((ViewGroup) view).getChildAt(i), fields);
    }
}
