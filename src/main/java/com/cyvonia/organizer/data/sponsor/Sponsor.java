/*
 * One sponsor of an event, exchanged as JSON:API type sponsor with kebab-case names, so logoUrl
 * travels as logo-url.
 */
package com.cyvonia.organizer.data.sponsor;

import com.cyvonia.organizer.data.event.Event;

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
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Type("sponsor")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Sponsor {

    @Id(LongIdHandler.class)
    public Long id;
    public String name;
    public String description;
    public String url;
    public String logoUrl;
    public String type;
    /**
     * Boxed, so an absent level stays null rather than becoming 0.
     */
    public Integer level;

    /**
     * Left out of toString so that printing a sponsor does not print the event.
     */
    @Relationship("event")
    @ToString.Exclude
    public Event event;
}
