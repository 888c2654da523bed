/*
 * Ticket resource exchanged with the server as JSON:API type "ticket". Lombok supplies the
 * accessors, equals, hashCode, toString, a builder and both constructors. Kebab-case naming maps
 * maxOrder to "max-order" and salesStartsAt to "sales-starts-at".
 */
package com.cyvonia.organizer.data.ticket;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.order.Order;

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
@Type("ticket")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Ticket {

    /**
     * LongIdHandler converts the resource's string id to this Long and back.
     */
    @Id(LongIdHandler.class)
    public Long id;
    public String description;
    public String type;
    public Float price;
    public String name;
    public Integer maxOrder;
    public Boolean isDescriptionVisible;
    public Boolean isFeeAbsorbed;
    public Integer position;
    public Long quantity;
    public Boolean isHidden;
    public String salesStartsAt;
    public String salesEndsAt;
    public Integer minOrder;
    /**
     * Primitive, so this field and autoCheckinEnabled read false when the server leaves them out,
     * never null.
     */
    public boolean isCheckinRestricted;
    public boolean autoCheckinEnabled;

    @Relationship("event")
    @ToString.Exclude
    public Event event;

    /**
     * Also left out of equals and hashCode, so two tickets that differ only in their order compare
     * equal.
     */
    @Relationship("order")
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    public Order order;
}
