/*
 * JSON:API resource of type event. Lombok generates the accessors, equals, hashCode, toString, a
 * builder and both constructors. Jackson maps each camelCase field to its kebab-case JSON name, so
 * paymentCountry is sent and read as payment-country. The only hand-written code lazily creates
 * the dashboard analytics that EventAnalyticsDelegate fills.
 */
package com.cyvonia.organizer.data.event;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.github.jasminb.jsonapi.LongIdHandler;
import com.github.jasminb.jsonapi.annotations.Id;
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
@Type("event")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Event {

    /**
     * LongIdHandler turns the resource's id into this Long, and updateEvent later unboxes it for
     * the request path.
     */
    @Id(LongIdHandler.class)
    public Long id;
    public String paymentCountry;
    public String paypalEmail;
    public String thumbnailImageUrl;
    public String schedulePublishedOn;
    public String paymentCurrency;
    public String ownerDescription;
    public String originalImageUrl;
    public String onsiteDetails;
    public String ownerName;
    public String largeImageUrl;
    public String timezone;
    public String deletedAt;
    public String ticketUrl;
    public String locationName;
    public String privacy;
    public String codeOfConduct;
    public String state;
    public String searchableLocationName;
    public String description;
    public String pentabarfUrl;
    public String xcalUrl;
    public String logoUrl;
    public String externalEventUrl;
    public String iconImageUrl;
    public String icalUrl;
    public String name;
    public String createdAt;
    public String bankDetails;
    public String chequeDetails;
    public String identifier;
    public String startsAt;
    public String endsAt;
    /**
     * Primitive flags become false when the JSON omits them, while boxed fields such as latitude
     * stay null.
     */
    public boolean isComplete;
    public Double latitude;
    public Double longitude;
    public boolean canPayByStripe;
    public boolean canPayByCheque;
    public boolean canPayByBank;
    public boolean canPayByPaypal;
    public boolean canPayOnsite;
    public boolean isSponsorsEnabled;
    public boolean hasOwnerInfo;
    public boolean isSessionsSpeakersEnabled;
    public boolean isTicketingEnabled;
    public boolean isTaxEnabled;
    public boolean isMapShown;
    public boolean isEventOnline;
    /**
     * These are boxed, so a response without the counts leaves them null rather than 0.
     */
    public Long ticketsSold;
    public Long ticketsAvailable;
    public Long revenue;

    /**
     * Not a column and not sent: the counts the dashboard shows, filled from the event's tickets
     * and attendees.
     */
    @JsonIgnore
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private transient EventAnalyticsDelegate analytics;

    /**
     * Creation is lazy so each Event keeps one delegate for its lifetime. The field is transient
     * and ignored by JSON, equality and toString, so a freshly deserialized event has no delegate
     * and gets a zeroed one here.
     */
    public EventAnalyticsDelegate getAnalytics() {
        if (analytics == null)
            analytics = new EventAnalyticsDelegate();
        return analytics;
    }
}
