/*
 * Reads an organizer through the shared Repository's builder: from disk it takes at most one
 * stored row, and from the network it saves whatever the server returns. An update sends a PATCH
 * and stores the server's answer, not the object passed in.
 */
package com.cyvonia.organizer.data.user;

import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

public class UserRepositoryImpl implements UserRepository {

    private final UserApi userApi;
    private final Repository repository;

    public UserRepositoryImpl(UserApi userApi, Repository repository) {
        this.userApi = userApi;
        this.repository = repository;
    }

    @Override
    public Observable<User> getOrganizer(int id, boolean reload) {
        Observable<User> diskObservable = Observable.defer(() ->
                repository.getItems(User.class, User_Table.id.eq(id)).take(1));

        Observable<User> networkObservable = Observable.defer(() ->
                userApi.getOrganizer(id)
                        .doOnNext(user -> repository.save(User.class, user).blockingAwait()));

        return repository.observableOf(User.class)
                .reload(reload)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<User> updateOrganizer(User user) {
        // getId yields the int id, widened to the long the API expects.
        return userApi.patchOrganizer(user.getId(), user)
                .doOnNext(updated -> repository.save(User.class, updated).blockingAwait());
    }
}
