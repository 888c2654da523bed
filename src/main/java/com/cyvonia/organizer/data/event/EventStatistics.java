/*
 * JSON:API resource of type event-statistics-general with kebab-case names, so sessionsAccepted
 * maps to sessions-accepted. The counts are boxed Longs and stay null when absent. speakers is
 * nested and stored separately, referenced by its id.
 */
package com.cyvonia.organizer.data.event;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.github.jasminb.jsonapi.LongIdHandler;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Type("event-statistics-general")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class EventStatistics {

    @Id(LongIdHandler.class)
    public Long id;
    public Long sessionsAccepted;
    public Long sessionsSubmitted;
    public Long sessionsConfirmed;
    public Long sessionsPending;
    public Long sessionsRejected;
    public Long sponsors;
    public SpeakerStatistics speakers;
}
