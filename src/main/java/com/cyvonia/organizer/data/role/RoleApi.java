/*
 * Retrofit calls for role invites: one lists the invites of an event, and the other creates a new
 * invite.
 */
package com.cyvonia.organizer.data.role;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RoleApi {

    /**
     * Asks the server to embed each invite's role and event, and trims the event down to its id
     * field.
     */
    @GET("events/{id}/role-invites?include=role,event&fields[event]=id&page[size]=0")
    Observable<List<RoleInvite>> getRoleInvites(@Path("id") long eventId);

    @POST("role-invites")
    Observable<RoleInvite> postRoleInvite(@Body RoleInvite roleInvite);
}
