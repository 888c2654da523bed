/*
 * Creates a paid ticket, one attendee and a completed order for it on the test server, then opens
 * the order from the orders list. On the detail screen it checks that the amount follows the
 * currency preference and that the ticket and attendee lists each hold one row. It then swipes the
 * attendee right and left, reads the check-in state back from the server each time, and finally
 * mails the receipt.
 */
package com.cyvonia.organizer.feature.content.attachment.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrderDetailFragmentBindingImpl;
import com.cyvonia.organizer.binding.OrdersFragmentBinding;
import com.cyvonia.organizer.common.CurrencyPreference;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void listsTheOrderShowsItsDetailChecksItsAttendeeInAndOutAndMailsTheReceipt() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_dashboard);
        app.post("tickets", "{\"data\":{\"type\":\"ticket\",\"attributes\":{\"name\":\"VIP\",\"type\":\"paid\",\"price\":10},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        app.post("attendees", "{\"data\":{\"type\":\"attendee\",\"attributes\":{\"firstname\":\"Bo\",\"email\":\"bo@x.org\"},"
            + "\"relationships\":{\"ticket\":{\"data\":{\"type\":\"ticket\",\"id\":\"1\"}}}}}");
        app.post("orders", "{\"data\":{\"type\":\"order\",\"attributes\":{\"amount\":10,\"status\":\"completed\"},"
            + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}},"
            + "\"attendees\":{\"data\":[{\"type\":\"attendee\",\"id\":\"1\"}]}}}}");
        AppTestRule.tap(activity, R.id.nav_orders);
        OrdersFragmentBinding orders = AppTestRule.shown(activity);
        assertEquals(1, orders.recyclerView.getAdapter().getItemCount());

        orders.recyclerView.getChildAt(0).performClick();
        OrderDetailFragmentBindingImpl order = AppTestRule.shown(activity);
        assertTrue(AppTestRule.text(order.getRoot()).contains("USD 10.0"));
        // The looper is idled after the change so the amount text can pick up the new currency
        // before it is read.
        CurrencyPreference.getCurrency().set("EUR");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppTestRule.text(order.getRoot()).contains("EUR 10.0"));
        assertEquals(1, order.ticketsRecyclerView.getAdapter().getItemCount());
        assertEquals(1, order.attendeesRecyclerView.getAdapter().getItemCount());

        // The list is measured and laid out at a fixed 480 by 480 so that a view holder exists for
        // position 0; without layout, findViewHolderForAdapterPosition returns null and the swipe
        // has nothing to act on.
        order.attendeesRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        order.attendeesRecyclerView.layout(0, 0, 480, 480);
        OrderDetailFragment detail = (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The swipe callback is invoked directly with a direction instead of simulating a gesture;
        // right checks the attendee in, and left checks them out again.
        detail.swipeCallback.onSwiped(order.attendeesRecyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        assertTrue(checkedIn());
        detail.swipeCallback.onSwiped(order.attendeesRecyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertFalse(checkedIn());

        order.emailReceiptButton.performClick();
        AppTestRule.shown(activity);
        assertEquals("Receipt sent", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the attendee's check-in flag from the server's copy, so the assertions prove the swipe
     * was saved and not only drawn.
     */
    private boolean checkedIn() throws Exception {
        return app.get("attendees/1").get("data").get("attributes").get("is-checked-in").asBoolean();
    }
}
