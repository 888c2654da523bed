/*
 * Serves role invites from the local store and from the server through the shared Repository
 * builder. Results from the network are saved before they are emitted, so later disk reads include
 * them.
 */
package com.cyvonia.organizer.data.role;

import com.cyvonia.organizer.data.RateLimiter;
import com.cyvonia.organizer.data.Repository;

import io.reactivex.Observable;

import java.util.List;

import org.threeten.bp.Duration;

public class RoleRepositoryImpl implements RoleRepository {

    private final RoleApi roleApi;
    private final Repository repository;

    /**
     * One limiter serves all events. Keys such as "RoleInvites42" keep each event's ten-minute
     * window separate.
     */
    private final RateLimiter<String> rateLimiter = new RateLimiter<>(Duration.ofMinutes(10));

    public RoleRepositoryImpl(RoleApi roleApi, Repository repository) {
        this.roleApi = roleApi;
        this.repository = repository;
    }

    @Override
    public Observable<RoleInvite> getRoleInvites(long eventId, boolean reload) {
        // Deferred, so the query runs on subscription rather than when this method is called.
        Observable<RoleInvite> diskObservable = Observable.defer(() ->
                repository.getItems(RoleInvite.class, RoleInvite_Table.event_id.eq(eventId)));

        Observable<RoleInvite> networkObservable = Observable.defer(() ->
                roleApi.getRoleInvites(eventId)
                        .doOnNext(roleInvites -> repository
                                .syncSave(RoleInvite.class, roleInvites, RoleInvite::getId, RoleInvite_Table.id)
                                .blockingAwait())
                        .flatMapIterable(RoleInviteListAsIterable.INSTANCE));

        return repository.observableOf(RoleInvite.class)
                .reload(reload)
                .withRateLimiterConfig("RoleInvites" + eventId, rateLimiter)
                .withDiskObservable(diskObservable)
                .withNetworkObservable(networkObservable)
                .build();
    }

    @Override
    public Observable<RoleInvite> sendRoleInvite(RoleInvite roleInvite) {
        return roleApi.postRoleInvite(roleInvite)
                .doOnNext(created -> repository.save(RoleInvite.class, created).blockingAwait());
    }

    /**
     * One step of the network list on its way to flatMapIterable: it hands the same list on.
     */
    static List<RoleInvite> handOnRoleInvites(List<RoleInvite> roleInvites) {
        return roleInvites;
    }
}
