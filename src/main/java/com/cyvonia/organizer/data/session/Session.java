/*
 * One session of an event, exchanged as JSON:API type session with kebab-case attribute names, so
 * shortAbstract travels as short-abstract. Track, speaker and event arrive as related resources.
 * SessionRepositoryImpl queries the session's event_id, speaker_id and id columns through
 * Session_Table.
 */
package com.cyvonia.organizer.data.session;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.speaker.Speaker;
import com.cyvonia.organizer.data.tracks.Track;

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
@Type("session")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Session {

    @Id(LongIdHandler.class)
    public Long id;

    /**
     * All three relationships are left out of toString so that printing a session does not print
     * the related objects.
     */
    @Relationship("track")
    @ToString.Exclude
    public Track track;

    @Relationship("speaker")
    @ToString.Exclude
    public Speaker speaker;

    @Relationship("event")
    @ToString.Exclude
    public Event event;

    public String title;
    public String subtitle;
    public Integer level;
    public String shortAbstract;
    public String longAbstract;
    public String comments;
    public String language;
    public String slidesUrl;
    public String videoUrl;
    public String audioUrl;
    public String signupUrl;
    public String state;
    /**
     * Timestamps are kept as the strings received; none of them is parsed here.
     */
    public String createdAt;
    public String deletedAt;
    public String submittedAt;
    public String lastModifiedAt;
    public String startsAt;
    public String endsAt;
    /**
     * Primitive, so it reads false when unset, unlike the boxed level, which can stay null.
     */
    public boolean isMailSent;
}
