/*
 * Contract for reading one speaker or all speakers of an event; each call takes a reload flag.
 */
package com.cyvonia.organizer.data.speaker;

import io.reactivex.Observable;

public interface SpeakerRepository {

    Observable<Speaker> getSpeaker(long speakerId, boolean reload);

    Observable<Speaker> getSpeakers(long eventId, boolean reload);
}
