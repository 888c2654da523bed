/*
 * Computes one event's dashboard counts in a single calculate call. A first pass over the tickets
 * builds an id map and sums quantities by ticket type. A second pass over the attendees counts
 * check-ins and looks up each attendee's ticket in that map to count sales and revenue. Results go
 * into androidx observable fields, whose Lombok getters let data binding follow every new value.
 */
package com.cyvonia.organizer.data.event;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.ticket.Ticket;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

/**
 * The counts of an event's dashboard. The ticket quantities come from the event's tickets; what
 * was sold, the check-ins and the total sale come from its attendees, each holding one ticket.
 */
@Getter
public class EventAnalyticsDelegate {
    /**
     * Types are matched case-sensitively with equals; a ticket of any other type counts only
     * toward totalTickets.
     */
    private static final String TICKET_FREE = "free";
    private static final String TICKET_PAID = "paid";
    private static final String TICKET_DONATION = "donation";

    private final ObservableLong totalTickets = new ObservableLong();
    private final ObservableLong freeTickets = new ObservableLong();
    private final ObservableLong paidTickets = new ObservableLong();
    private final ObservableLong donationTickets = new ObservableLong();
    private final ObservableLong soldFreeTickets = new ObservableLong();
    private final ObservableLong soldPaidTickets = new ObservableLong();
    private final ObservableLong soldDonationTickets = new ObservableLong();
    private final ObservableLong totalAttendees = new ObservableLong();
    private final ObservableLong checkedIn = new ObservableLong();
    /**
     * Float sum of one ticket price per attendee.
     */
    private final ObservableFloat totalSale = new ObservableFloat();

    /**
     * Each attendee's ticket is looked up by id among the tickets, as a stored attendee holds only
     * its ticket's id.
     */
    public void calculate(List<Ticket> tickets, List<Attendee> attendees) {
        Map<Long, Ticket> ticketsById = new HashMap<>();
        long total = 0, free = 0, paid = 0, donation = 0;
        for (Ticket ticket : tickets) {
            // With duplicate ticket ids, the later ticket wins the lookup, but both quantities are
            // summed.
            ticketsById.put(ticket.id, ticket);
            // A null quantity counts as 0.
            long quantity = ticket.quantity == null ? 0 : ticket.quantity;
            total += quantity;
            if (TICKET_FREE.equals(ticket.type))
                free += quantity;
            else if (TICKET_PAID.equals(ticket.type))
                paid += quantity;
            else if (TICKET_DONATION.equals(ticket.type))
                donation += quantity;
        }
        totalTickets.set(total);
        freeTickets.set(free);
        paidTickets.set(paid);
        donationTickets.set(donation);

        // Example: a free ticket with quantity 10 and no price, and a paid ticket with quantity 5
        // priced 20. One free attendee and three paid ones, one of them checked in, give total 15,
        // soldFree 1, soldPaid 3, totalAttendees 4, checkedIn 1 and totalSale 60.
        long soldFree = 0, soldPaid = 0, soldDonation = 0, checked = 0;
        float sale = 0;
        for (Attendee attendee : attendees) {
            if (attendee.isCheckedIn)
                checked++;
            // An attendee without a ticket, or whose ticket id is not among the tickets, still
            // counts toward totalAttendees and checkedIn but not toward sales.
            Ticket ticket = attendee.ticket == null ? null : ticketsById.get(attendee.ticket.id);
            if (ticket == null)
                continue;
            if (ticket.price != null)
                sale += ticket.price;
            if (TICKET_FREE.equals(ticket.type))
                soldFree++;
            else if (TICKET_PAID.equals(ticket.type))
                soldPaid++;
            else if (TICKET_DONATION.equals(ticket.type))
                soldDonation++;
        }
        soldFreeTickets.set(soldFree);
        soldPaidTickets.set(soldPaid);
        soldDonationTickets.set(soldDonation);
        totalAttendees.set(attendees.size());
        checkedIn.set(checked);
        totalSale.set(sale);
    }
}
