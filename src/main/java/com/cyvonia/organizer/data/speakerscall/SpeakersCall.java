/*
 * An event's call for speakers, exchanged as JSON:API type speakers-call with kebab-case names.
 * The start and end times are kept as the strings received.
 */
package com.cyvonia.organizer.data.speakerscall;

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
@Type("speakers-call")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class SpeakersCall {

    @Id(LongIdHandler.class)
    public Long id;

    /**
     * Left out of toString so that printing the call does not print the event.
     */
    @Relationship("event")
    @ToString.Exclude
    public Event event;

    public String announcement;
    public String hash;
    public String privacy;
    public String startsAt;
    public String endsAt;
}
