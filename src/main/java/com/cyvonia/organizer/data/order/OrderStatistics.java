/*
 * Plain data record for one event's order statistics. It maps to a JSON:API resource of type
 * "order-statistics-event" that holds sales, order and ticket figures and a link to its event,
 * with Lombok supplying accessors, builder and constructors.
 */
package com.cyvonia.organizer.data.order;

import com.cyvonia.organizer.data.event.Event;
import com.github.jasminb.jsonapi.LongIdHandler;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Statistics for a single event
 */
@Data
@Builder
@Type("order-statistics-event")
@NoArgsConstructor
@AllArgsConstructor
public class OrderStatistics {
    /**
     * Numeric resource id, parsed through the Long id handler.
     */
    @Id(LongIdHandler.class)
    public Long id;
    public Statistics sales;
    public Statistics orders;
    public Statistics tickets;
    /**
     * Filled from the JSON:API "event" relationship, not from inline attributes.
     */
    @Relationship("event")
    public Event event;
}
