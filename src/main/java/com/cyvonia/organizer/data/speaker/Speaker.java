/*
 * One speaker profile tied to an event and, optionally, to a user. It is exchanged as JSON:API
 * type speaker with kebab-case names, so shortBiography travels as short-biography and photoUrl as
 * photo-url.
 */
package com.cyvonia.organizer.data.speaker;

import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.user.User;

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
@Type("speaker")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Speaker {

    @Id(LongIdHandler.class)
    public Long id;
    public String website;
    public String city;
    public String shortBiography;
    public String name;
    public String speakingExperience;
    public String country;
    public String twitter;
    public String linkedin;
    public String email;
    public String longBiography;
    public String mobile;
    public String github;
    public String facebook;
    public String gender;
    public String position;
    public String organisation;
    public String photoUrl;
    public String thumbnailImageUrl;
    public String smallImageUrl;
    public String iconImageUrl;
    public String location;
    public String heardFrom;
    /**
     * Held as text, not as a boolean, so the server's value is kept exactly as sent.
     */
    public String sponsorshipRequired;
    /**
     * Primitive, so it reads false when the attribute is absent.
     */
    public boolean isFeatured;

    /**
     * Both relationships are left out of toString so that printing a speaker does not also print
     * the event or the user.
     */
    @Relationship("event")
    @ToString.Exclude
    public Event event;

    @Relationship("user")
    @ToString.Exclude
    public User user;
}
