/*
 * Attendee is a JSON:API resource of type "attendee" whose fields travel in kebab-case;
 * AttendeeApi fetches and sends it and Attendee_Table stores it. Lombok supplies the accessors,
 * builder, equals and constructors.
 */
package com.cyvonia.organizer.data.attendee;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.ticket.Ticket;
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

/**
 * For the boolean isCheckedIn, Lombok drops the "is" prefix, so its accessors are isCheckedIn()
 * and setCheckedIn().
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Type("attendee")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Attendee {

    @Id(LongIdHandler.class)
    public Long id;
    public String firstname;
    public String lastname;
    public String email;
    public String address;
    public String city;
    public String country;
    public String pdfUrl;
    /**
     * Both time fields hold comma-joined timestamps; toggleAttendeeCheckStatus appends one per
     * toggle.
     */
    public String checkinTimes;
    public String checkoutTimes;
    public boolean isCheckedIn;

    /**
     * Not sent: true while a check-in or check-out of this attendee is on its way to the server.
     */
    @JsonIgnore
    public boolean checking;

    @Relationship("ticket")
    @ToString.Exclude
    public Ticket ticket;

    /**
     * order is left out of equals and hashCode as well as toString, so attendees that differ only
     * in order compare equal.
     */
    @Relationship("order")
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    public Order order;

    @Relationship("event")
    @ToString.Exclude
    public Event event;
}
