/*
 * Contract for sponsors. The reads take a reload flag and emit sponsors one at a time, and delete
 * completes without a value.
 */
package com.cyvonia.organizer.data.sponsor;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface SponsorRepository {

    Observable<Sponsor> getSponsors(long eventId, boolean reload);

    Observable<Sponsor> getSponsor(long id, boolean reload);

    Observable<Sponsor> createSponsor(Sponsor sponsor);

    Observable<Sponsor> updateSponsor(Sponsor sponsor);

    Completable deleteSponsor(long id);
}
