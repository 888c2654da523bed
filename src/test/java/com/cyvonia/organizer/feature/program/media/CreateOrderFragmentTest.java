/*
 * Checks building and submitting an order on the create-order screen from two posted tickets: VIP
 * (paid, price 10, max-order 2) and Day (free). The amount follows the counts picked by tapping
 * rows, and the currency follows the currency preference. After submit, the orders list must show
 * one pending order whose amount and attendee count match on the server.
 */
package com.cyvonia.organizer.feature.program.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrderCreateLayoutBinding;
import com.cyvonia.organizer.binding.OrdersFragmentBinding;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void ordersTicketsWithinTheirLimitsAndPostsTheOrderWithItsAttendees() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_orders);
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"VIP\",\"type\":\"paid\",\"price\":10,"
            + "\"max-order\":2},\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"Day\",\"type\":\"free\",\"price\":0},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        shadowOf(activity).clickMenuItem(R.id.action_create_order);
        OrderCreateLayoutBinding order = AppTestRule.shown(activity);
        CurrencyPreference.getCurrency().set("EUR");
        // Runs the main looper's pending tasks so the currency change reaches the screen before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EUR", order.currencyText.getText().toString());

        // Tapping Day and then clear must bring the amount back to 0.0.
        order.recyclerView.getChildAt(1).performClick();
        order.clearButton.performClick();
        assertEquals("0.0", order.orderAmount.getText().toString());
        // Three taps on VIP with max-order 2 stop at two tickets, and one free Day ticket adds
        // nothing: 2 × 10 + 0 = 20.0.
        for (int i = 0; i < 3; i++)
            order.recyclerView.getChildAt(0).performClick();
        order.recyclerView.getChildAt(1).performClick();
        assertEquals("20.0", order.orderAmount.getText().toString());
        order.actionButton.performClick();

        OrdersFragmentBinding orders = AppTestRule.shown(activity);
        assertEquals(1, orders.recyclerView.getAdapter().getItemCount());
        assertTrue(AppTestRule.text(orders.recyclerView.getChildAt(0)).contains("Status: pending"));
        JsonNode posted = app.get("events/1/orders").get("data").get(0);
        assertEquals(20, posted.get("attributes").get("amount").asInt());
        // The three attendees are one per ticket picked: two VIP and one Day.
        assertEquals(3, app.get("orders/" + posted.get("id").asText() + "/attendees").get("data").size());
    }
}
