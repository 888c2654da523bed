/*
 * Feeds analytics a fixed set of tickets and attendees through calculate and checks every counter
 * it exposes. Ticket quantities give the totals per type, while attendees give the sold and
 * checked-in counts.
 */
package com.cyvonia.organizer.data.event;

import static org.junit.Assert.assertEquals;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.ticket.Ticket;

import java.util.Arrays;

import org.junit.Test;

public class EventAnalyticsDelegateTest {

    private static Ticket ticket(long id, String type, float price, long quantity) {
        return Ticket.builder().id(id).type(type).price(price).quantity(quantity).build();
    }

    private static Attendee attendee(long ticketId, boolean checkedIn) {
        // The attendee's ticket carries only an id, so the sold counts expected below can come
        // only from matching attendees to the listed tickets by id.
        return Attendee.builder().ticket(Ticket.builder().id(ticketId).build()).isCheckedIn(checkedIn).build();
    }

    @Test
    public void countsComeFromTheTicketsAndTheirAttendees() {
        EventAnalyticsDelegate analytics = new Event().getAnalytics();
        analytics.calculate(
                Arrays.asList(ticket(1, "free", 0, 10), ticket(2, "paid", 12.5f, 5), ticket(3, "donation", 0, 3)),
                Arrays.asList(attendee(2, true), attendee(2, false), attendee(1, true), attendee(9, false)));

        assertEquals(18, analytics.getTotalTickets().get());
        assertEquals(10, analytics.getFreeTickets().get());
        assertEquals(5, analytics.getPaidTickets().get());
        assertEquals(3, analytics.getDonationTickets().get());
        assertEquals(1, analytics.getSoldFreeTickets().get());
        assertEquals(2, analytics.getSoldPaidTickets().get());
        assertEquals(0, analytics.getSoldDonationTickets().get());
        // All four attendees count, including the one on ticket 9, which matches no listed ticket
        // and so adds to no sold count; the sale is the two paid attendees at 12.5 each, which is
        // 25.
        assertEquals(4, analytics.getTotalAttendees().get());
        assertEquals(2, analytics.getCheckedIn().get());
        assertEquals(25f, analytics.getTotalSale().get(), 0.001f);
    }
}
