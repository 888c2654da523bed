/*
 * Request body for auth/change-password. Snake-case naming sends confirmNewPassword as
 * confirm_new_password, and the other two fields the same way.
 */
package com.cyvonia.organizer.data.auth.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ChangePassword {
    public String oldPassword;
    public String newPassword;
    public String confirmNewPassword;
}
