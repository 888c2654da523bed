/*
 * Contract for streaming tracks by event or by id and for creating and updating a track.
 */
package com.cyvonia.organizer.data.tracks;

import io.reactivex.Observable;

public interface TrackRepository {

    Observable<Track> getTracks(long eventId, boolean reload);

    Observable<Track> getTrack(long id, boolean reload);

    Observable<Track> createTrack(Track track);

    Observable<Track> updateTrack(Track track);
}
