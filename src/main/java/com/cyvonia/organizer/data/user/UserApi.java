/*
 * Retrofit calls to read and patch one user by id. The id is a long here, and the int stored in
 * User widens to it without loss.
 */
package com.cyvonia.organizer.data.user;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface UserApi {

    @GET("users/{id}")
    Observable<User> getOrganizer(@Path("id") long id);

    @PATCH("users/{id}")
    Observable<User> patchOrganizer(@Path("id") long id, @Body User user);
}
