/*
 * Fills event 1 with tickets, attendees and an order, refreshes the dashboard and checks its sales
 * figures, then flips the publish switch and opens the full-screen charts. The sales figures are
 * read from the dashboard, and the publish state is read back from the server.
 */
package com.cyvonia.organizer.feature.event.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentEventDetailsBinding;
import com.cyvonia.organizer.core.event.chart.ChartActivity;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.main.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    /** Event 1 gets 50 paid tickets at 10 and 50 free ones; two paid and one free sold in one completed order, one checked in. */
    public static void sell(AppTestRule app) throws Exception {
        // Takes the rule as an argument rather than using a field, so any test holding an
        // AppTestRule can stock the same event; this event relationship is shared by both tickets
        // and the order.
        String event = "\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}";
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"Paid\",\"type\":\"paid\",\"price\":10,\"quantity\":50},\"relationships\":{" + event + "}}}");
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"Free\",\"type\":\"free\",\"price\":0,\"quantity\":50},\"relationships\":{" + event + "}}}");
        // The attendees hold tickets 1, 1 and 2; ticket.equals("2") is joined into the JSON as
        // true or false, so only the free ticket's attendee is checked in.
        for (String ticket : new String[]{"1", "1", "2"})
            app.post("attendees", "{\"data\":{\"type\":\"attendee\",\"attributes\":{\"firstname\":\"A\",\"is-checked-in\":" + ticket.equals("2")
                    + ",\"checkin-times\":\"2030-06-14T09:00:00Z\"},\"relationships\":{\"ticket\":{\"data\":{\"type\":\"ticket\",\"id\":\"" + ticket + "\"}}}}}");
        app.post("orders", "{\"data\":{\"type\":\"order\",\"attributes\":{\"amount\":20,\"status\":\"completed\"},\"relationships\":{" + event
                + ",\"attendees\":{\"data\":[{\"type\":\"attendee\",\"id\":\"1\"},{\"type\":\"attendee\",\"id\":\"2\"},{\"type\":\"attendee\",\"id\":\"3\"}]}}}}");
    }

    @Test
    public void showsTheFiguresOfTheTicketsAndOrdersAndPublishes() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_dashboard);
        sell(app);
        FragmentEventDetailsBinding dashboard = AppTestRule.shown(activity);
        // The data is posted after the dashboard opened, so a pull-to-refresh is needed before the
        // figures can include it.
        MainActivityTest.refresh(dashboard.swipeRefreshLayout);
        shadowOf(Looper.getMainLooper()).idle();
        // The greedy pattern drops everything up to the last space and leaves only the number, so
        // the currency prefix does not matter: a text ending in " 20.0" yields "20.0".
        assertEquals("20.0", dashboard.salesText.getText().toString().replaceAll(".* ", ""));
        // Three tickets sold out of the 100 on sale is 3%.
        assertEquals("3%", dashboard.salesPercentText.getText().toString());

        dashboard.publishSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("published", app.get("events/1").at("/data/attributes/state").asText());

        dashboard.eventChartsBinding.btnChartFullScreen.performClick();
        Intent charts = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), charts.getComponent().getClassName());
        // The default of -1 makes a missing event id fail the check.
        assertEquals(1, charts.getLongExtra(MainActivity.EVENT_ID, -1));
    }
}
