/*
 * An order as a JSON:API resource of type order, read from and posted to the server and stored
 * through Order_Table; kebab-case naming maps fields such as paymentMode to payment-mode. Lombok
 * supplies the accessors, the builder and both constructors.
 */
package com.cyvonia.organizer.data.order;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.attendee.Attendee;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.github.jasminb.jsonapi.LongIdHandler;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Type("order")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Order {

    @Id(LongIdHandler.class)
    public Long id;
    /**
     * A primitive float, so it always has a value and is stored as REAL.
     */
    public float amount;
    public String completedAt;
    public String identifier;
    public String paidVia;
    public String paymentMode;
    public String status;
    public String transactionId;

    /**
     * Kept out of toString; in the database only the event's id is kept, in event_id.
     */
    @Relationship("event")
    @ToString.Exclude
    public Event event;

    /**
     * Not an attribute: the attendees' own order points back here, which Jackson would follow
     * without end when an attendee is sent.
     */
    @JsonIgnore
    @Relationship("attendees")
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    public List<Attendee> attendees;
}
