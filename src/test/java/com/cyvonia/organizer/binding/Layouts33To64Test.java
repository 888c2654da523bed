/*
 * Robolectric tests for layouts 33 to 64 in alphabetical order. They check that each one inflates
 * into its listed binding and runs with null variables. The remaining tests bind models to the
 * order detail, order attendee and role invite layouts. They check what the views show, which rows
 * are hidden, and that typed text reaches the model.
 */
package com.cyvonia.organizer.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.BR;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.role.RoleInvite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Layouts33To64Test {

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        // Each row pairs a layout id with the exact generated class expected; the order of rows
        // matters only for which failure is reported first.
        Object[][] layouts = {
                {R.layout.fragment_event_details, FragmentEventDetailsBindingImpl.class},
                {R.layout.fragment_list_page, FragmentListPageBindingImpl.class},
                {R.layout.fragment_role_invite, FragmentRoleInviteBindingImpl.class},
                {R.layout.fragment_sales_summary, FragmentSalesSummaryBindingImpl.class},
                {R.layout.header_layout, HeaderLayoutBindingImpl.class},
                {R.layout.login_fragment, LoginFragmentBindingImpl.class},
                {R.layout.main_activity, MainActivityBindingImpl.class},
                {R.layout.main_app_bar, MainAppBarBindingImpl.class},
                {R.layout.main_nav_header, MainNavHeaderBindingImpl.class},
                {R.layout.notification_item, NotificationItemBindingImpl.class},
                {R.layout.notifications_fragment, NotificationsFragmentBindingImpl.class},
                {R.layout.order_attendee_layout, OrderAttendeeLayoutBindingImpl.class},
                {R.layout.order_create_layout, OrderCreateLayoutBindingImpl.class},
                {R.layout.order_create_ticket_layout, OrderCreateTicketLayoutBindingImpl.class},
                {R.layout.order_detail_fragment, OrderDetailFragmentBindingImpl.class},
                {R.layout.order_detail_layout, OrderDetailLayoutBindingImpl.class},
                {R.layout.order_layout, OrderLayoutBindingImpl.class},
                {R.layout.order_statistics, OrderStatisticsBindingImpl.class},
                {R.layout.order_ticket_layout, OrderTicketLayoutBindingImpl.class},
                {R.layout.orders_fragment, OrdersFragmentBindingImpl.class},
                {R.layout.organizer_detail_activity, OrganizerDetailActivityBindingImpl.class},
                {R.layout.organizer_detail_fragment, OrganizerDetailFragmentBindingImpl.class},
                {R.layout.organizer_detail_layout, OrganizerDetailLayoutBindingImpl.class},
                {R.layout.reset_password_by_token_fragment, ResetPasswordByTokenFragmentBindingImpl.class},
                {R.layout.role_item, RoleItemBindingImpl.class},
                {R.layout.roles_fragment, RolesFragmentBindingImpl.class},
                {R.layout.session_create_form, SessionCreateFormBindingImpl.class},
                {R.layout.session_create_layout, SessionCreateLayoutBindingImpl.class},
                {R.layout.session_layout, SessionLayoutBindingImpl.class},
                {R.layout.session_layout_core, SessionLayoutCoreBindingImpl.class},
                {R.layout.sessions_fragment, SessionsFragmentBindingImpl.class},
                {R.layout.share_event_layout, ShareEventLayoutBindingImpl.class},
        };
        // Stops at the first layout whose inflation, class or binding fails.
        AppTestRule.assertBindings(layouts);
    }

    @Test
    public void orderRowsShowTheOrderAndHideEmptyOnes() {
        // Only the identifier and status are set; the event and the other order fields stay null,
        // which the row checks below rely on.
        OrderDetailLayoutBindingImpl binding = new OrderDetailLayoutBindingImpl(null, AppTestRule.inflate(R.layout.order_detail_layout));
        Order order = new Order();
        order.setIdentifier("ORD-7");
        order.setStatus("completed");
        assertTrue(binding.setVariable(BR.order, order));
        binding.executePendingBindings();

        // The rows are read by position under the root, so moving or adding a row in
        // order_detail_layout changes these indices.
        android.view.ViewGroup rows = (android.view.ViewGroup) binding.getRoot();
        assertEquals("ORD-7", ((android.widget.TextView) rows.getChildAt(0)).getText().toString());
        // rows: identifier, event, status, completed at, payment mode, paid via
        android.view.ViewGroup eventRow = (android.view.ViewGroup) rows.getChildAt(1);
        android.view.ViewGroup statusRow = (android.view.ViewGroup) rows.getChildAt(2);
        // The value view of the event row is GONE because the order has no event.
        assertEquals(View.GONE, eventRow.getChildAt(1).getVisibility());
        // Child 1 of the status row is its value view, which shows the status text as given.
        assertEquals("completed", ((android.widget.TextView) statusRow.getChildAt(1)).getText().toString());
    }

    @Test
    public void attendeeRowShowsTheSwipeThatChangesItsState() {
        OrderAttendeeLayoutBindingImpl binding = new OrderAttendeeLayoutBindingImpl(null, AppTestRule.inflate(R.layout.order_attendee_layout));
        Attendee attendee = new Attendee();
        attendee.setFirstname("Ada");
        attendee.setLastname("Lovelace");
        attendee.setCheckedIn(true);
        binding.setAttendee(attendee);
        binding.executePendingBindings();

        // Child 1 of the root holds the texts: the full name first and the swipe hint second.
        android.view.ViewGroup text = (android.view.ViewGroup) ((android.view.ViewGroup) binding.getRoot()).getChildAt(1);
        // First and last names are joined with one space.
        assertEquals("Ada Lovelace", ((android.widget.TextView) text.getChildAt(0)).getText().toString());
        // A checked-in attendee shows the check-out hint.
        assertEquals("Swipe left to check out", ((android.widget.TextView) text.getChildAt(1)).getText().toString());
    }

    @Test
    public void emailTypedInTheInviteFormReachesTheInvite() {
        FragmentRoleInviteBindingImpl binding = new FragmentRoleInviteBindingImpl(null, AppTestRule.inflate(R.layout.fragment_role_invite));
        RoleInvite invite = new RoleInvite();
        binding.setRoleInvite(invite);
        binding.executePendingBindings();

        // No executePendingBindings is needed after typing: the two-way binding set up by the
        // earlier call copies the text at once.
        binding.emailInput.setText("ada@example.com");

        assertEquals("ada@example.com", invite.getEmail());
    }
}
