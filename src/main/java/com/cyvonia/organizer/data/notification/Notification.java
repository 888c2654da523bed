/*
 * A notification as a JSON:API resource of type notification, also stored as a row through
 * Notification_Table; kebab-case naming maps fields such as receivedAt to received-at.
 */
package com.cyvonia.organizer.data.notification;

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
@Type("notification")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class Notification {

    @Id(LongIdHandler.class)
    public Long id;
    public String title;
    public String message;
    public String receivedAt;
    public boolean isRead;

    /**
     * Kept out of toString; in the database only the user's id is kept, in user_id.
     */
    @Relationship("user")
    @ToString.Exclude
    public User user;
}
