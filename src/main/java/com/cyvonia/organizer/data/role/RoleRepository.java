/*
 * Contract for reading an event's role invites as a stream of single invites, and for sending a
 * new invite.
 */
package com.cyvonia.organizer.data.role;

import io.reactivex.Observable;

public interface RoleRepository {

    Observable<RoleInvite> getRoleInvites(long eventId, boolean reload);

    Observable<RoleInvite> sendRoleInvite(RoleInvite roleInvite);
}
