/*
 * Gives out one ObservableLong per ticket id, made on first request with 0 and returned as the
 * same instance later, so a quantity set from one row is what every later reader sees; entries are
 * never removed.
 */
package com.cyvonia.organizer.core.ticket.list;

import androidx.databinding.ObservableLong;

import java.util.HashMap;
import java.util.Map;

/**
 * The quantity chosen for each ticket of an order being created (order_create_ticket_layout).
 */
public class TicketQuantities {

    private final Map<Long, ObservableLong> quantities = new HashMap<>();

    /**
     * The chosen quantity of a ticket; the same observable for the same id, 0 until set.
     */
    public ObservableLong observe(Long ticketId) {
        ObservableLong quantity = quantities.get(ticketId);
        if (quantity == null) {
            quantity = new ObservableLong();
            quantities.put(ticketId, quantity);
        }
        return quantity;
    }
}
