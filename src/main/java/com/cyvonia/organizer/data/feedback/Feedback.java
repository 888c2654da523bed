/*
 * Data object for one piece of feedback, a rating and comment linked to an event and a user. It is
 * read from JSON:API resources of type "feedback" with kebab-case attribute names, and Lombok
 * supplies the accessors, builder and both constructors.
 */
package com.cyvonia.organizer.data.feedback;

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
@ToString(exclude = "event")
@Type("feedback")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Feedback {

    @Id(LongIdHandler.class)
    public Long id;

    /**
     * Left out of toString by the class annotation.
     */
    @Relationship("event")
    public Event event;

    @Relationship("user")
    public User user;

    public Long rating;

    public String comment;
}
