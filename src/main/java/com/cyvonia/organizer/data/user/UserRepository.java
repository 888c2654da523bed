/*
 * Contract for loading one organizer and saving changes to it.
 */
package com.cyvonia.organizer.data.user;

import io.reactivex.Observable;

public interface UserRepository {

    Observable<User> getOrganizer(int id, boolean reload);

    Observable<User> updateOrganizer(User user);
}
