package com.cyvonia.organizer.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyvonia.organizer.BR;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.role.RoleInvite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Layouts33To64Test {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        return inflater.inflate(layout, null);
    }

    @Test
    public void eachLayoutMeetsItsBinding() {
        // a missing tag or id, or a view of another type, fails in the binding's constructor
        new EventListBindingImpl(null, inflate(R.layout.fragment_list_page));
        new TextHeaderBinding(null, inflate(R.layout.header_layout));
        new EventUserBindingImpl(null, inflate(R.layout.main_nav_header));
        new NotificationItemBinding(null, inflate(R.layout.notification_item));
        new NotificationsListBinding(null, inflate(R.layout.notifications_fragment));
        new TicketOrderBinding(null, inflate(R.layout.order_create_layout));
        new OrderItemBinding(null, inflate(R.layout.order_layout));
        new TicketItemBinding3(null, inflate(R.layout.order_ticket_layout));
        new OrdersBinding(null, inflate(R.layout.orders_fragment));
        new FrameBinding(null, inflate(R.layout.organizer_detail_activity));
        new UserProfileBinding4(null, inflate(R.layout.organizer_detail_layout));
        new RoleInviteItemBinding(null, inflate(R.layout.role_item));
        new RolesFragmentBindingImpl(null, inflate(R.layout.roles_fragment));
        new SessionDetailBinding(null, inflate(R.layout.session_layout_core));
        new SessionsScreenBinding(null, inflate(R.layout.sessions_fragment));
        new EventShareBinding(null, inflate(R.layout.share_event_layout));
    }

    @Test
    public void orderRowsShowTheOrderAndHideEmptyOnes() {
        OrderDetailBinding binding = new OrderDetailBinding(null, inflate(R.layout.order_detail_layout));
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
        AttendeeCheckInBinding binding = new AttendeeCheckInBinding(null, inflate(R.layout.order_attendee_layout));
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
        RoleInviteBindingImpl binding = new RoleInviteBindingImpl(null, inflate(R.layout.fragment_role_invite));
        RoleInvite invite = new RoleInvite();
        binding.setRoleInvite(invite);
        binding.executePendingBindings();

        binding.emailInput.setText("ada@example.com");

        assertEquals("ada@example.com", invite.getEmail());
    }
}
