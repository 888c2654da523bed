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
        Object[][] layouts = {
                {R.layout.fragment_event_details, EventStatisticsBinding3.class},
                {R.layout.fragment_list_page, EventListBindingImpl.class},
                {R.layout.fragment_role_invite, RoleInviteBindingImpl.class},
                {R.layout.fragment_sales_summary, TicketAnalyticsItemsBinding.class},
                {R.layout.header_layout, TextHeaderBinding.class},
                {R.layout.login_fragment, LoginFragmentBinding.class},
                {R.layout.main_activity, MainActivityBinding.class},
                {R.layout.main_app_bar, ContentMainBinding.class},
                {R.layout.main_nav_header, EventUserBindingImpl.class},
                {R.layout.notification_item, NotificationItemBinding.class},
                {R.layout.notifications_fragment, NotificationsListBinding.class},
                {R.layout.order_attendee_layout, AttendeeCheckInBinding.class},
                {R.layout.order_create_layout, TicketOrderBinding.class},
                {R.layout.order_create_ticket_layout, TicketItemBinding2.class},
                {R.layout.order_detail_fragment, OrderActivityBinding.class},
                {R.layout.order_detail_layout, OrderDetailBinding.class},
                {R.layout.order_layout, OrderItemBinding.class},
                {R.layout.order_statistics, OrderStatisticsBinding.class},
                {R.layout.order_ticket_layout, TicketItemBinding3.class},
                {R.layout.orders_fragment, OrdersBinding.class},
                {R.layout.organizer_detail_activity, FrameBinding.class},
                {R.layout.organizer_detail_fragment, OrganizerProfileBinding.class},
                {R.layout.organizer_detail_layout, UserProfileBinding4.class},
                {R.layout.reset_password_by_token_fragment, ResetPasswordBindingImpl.class},
                {R.layout.role_item, RoleInviteItemBinding.class},
                {R.layout.roles_fragment, RolesFragmentBindingImpl.class},
                {R.layout.session_create_form, SessionFormBinding.class},
                {R.layout.session_create_layout, SessionCreateBinding.class},
                {R.layout.session_layout, SessionLayoutBinding.class},
                {R.layout.session_layout_core, SessionDetailBinding.class},
                {R.layout.sessions_fragment, SessionsScreenBinding.class},
                {R.layout.share_event_layout, EventShareBinding.class},
        };
        AppTestRule.assertBindings(layouts);
    }

    @Test
    public void orderRowsShowTheOrderAndHideEmptyOnes() {
        OrderDetailBinding binding = new OrderDetailBinding(null, AppTestRule.inflate(R.layout.order_detail_layout));
        Order order = new Order();
        order.setIdentifier("ORD-7");
        order.setStatus("completed");
        assertTrue(binding.setVariable(BR.order, order));
        binding.executePendingBindings();

        android.view.ViewGroup rows = (android.view.ViewGroup) binding.getRoot();
        assertEquals("ORD-7", ((android.widget.TextView) rows.getChildAt(0)).getText().toString());
        // rows: identifier, event, status, completed at, payment mode, paid via
        android.view.ViewGroup eventRow = (android.view.ViewGroup) rows.getChildAt(1);
        android.view.ViewGroup statusRow = (android.view.ViewGroup) rows.getChildAt(2);
        assertEquals(View.GONE, eventRow.getChildAt(1).getVisibility());
        assertEquals("completed", ((android.widget.TextView) statusRow.getChildAt(1)).getText().toString());
    }

    @Test
    public void attendeeRowShowsTheSwipeThatChangesItsState() {
        AttendeeCheckInBinding binding = new AttendeeCheckInBinding(null, AppTestRule.inflate(R.layout.order_attendee_layout));
        Attendee attendee = new Attendee();
        attendee.setFirstname("Ada");
        attendee.setLastname("Lovelace");
        attendee.setCheckedIn(true);
        binding.setAttendee(attendee);
        binding.executePendingBindings();

        android.view.ViewGroup text = (android.view.ViewGroup) ((android.view.ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("Ada Lovelace", ((android.widget.TextView) text.getChildAt(0)).getText().toString());
        assertEquals("Swipe left to check out", ((android.widget.TextView) text.getChildAt(1)).getText().toString());
    }

    @Test
    public void emailTypedInTheInviteFormReachesTheInvite() {
        RoleInviteBindingImpl binding = new RoleInviteBindingImpl(null, AppTestRule.inflate(R.layout.fragment_role_invite));
        RoleInvite invite = new RoleInvite();
        binding.setRoleInvite(invite);
        binding.executePendingBindings();

        binding.emailInput.setText("ada@example.com");

        assertEquals("ada@example.com", invite.getEmail());
    }
}
