/*
 * One invitation of an email address to a role at an event. It is read and written as JSON:API
 * type role-invite and stored locally through RoleInvite_Table.
 */
package com.cyvonia.organizer.data.role;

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
@Type("role-invite")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class RoleInvite {

    @Id(LongIdHandler.class)
    public Long id;
    public String email;
    public String roleName;
    public String status;
    public String createdAt;

    /**
     * Filled from the related role resource, which RoleApi asks the server to include.
     */
    @Relationship("role")
    public Role role;

    /**
     * Left out of toString so that printing an invite does not print the whole event.
     */
    @Relationship("event")
    @ToString.Exclude
    public Event event;
}
