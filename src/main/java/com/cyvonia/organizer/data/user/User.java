/*
 * Organizer account exchanged as JSON:API type "user". It has Lombok accessors and builder,
 * kebab-case names such as googlePlusUrl to "google-plus-url", and timestamps kept as plain
 * strings.
 */
package com.cyvonia.organizer.data.user;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.github.jasminb.jsonapi.IntegerIdHandler;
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
@Type("user")
@JsonNaming(PropertyNamingStrategy.KebabCaseStrategy.class)
public class User {

    @Id(IntegerIdHandler.class)
    public int id;
    /**
     * Primitive flags, here and below, read false when the server omits them.
     */
    public boolean isAdmin;
    public String lastName;
    public String instagramUrl;
    public boolean isSuperAdmin;
    public String thumbnailImageUrl;
    public String createdAt;
    public String lastAccessedAt;
    public String email;
    public String iconImageUrl;
    public String contact;
    public String deletedAt;
    public String smallImageUrl;
    public String facebookUrl;
    public String details;
    public boolean isVerified;
    public String firstName;
    public String avatarUrl;
    public String twitterUrl;
    public String googlePlusUrl;

    /**
     * Not a column: sent only when an account is created.
     */
    public String password;
}
