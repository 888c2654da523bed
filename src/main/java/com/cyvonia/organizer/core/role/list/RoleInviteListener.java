package com.cyvonia.organizer.core.role.list;

/**
 * Bound to each row of the role invites list (role_item) as its roleSummary variable; the list
 * screen implements it.
 */
public interface RoleInviteListener {
}
