/*
 * Contract for loading, creating and updating an event's speakers call, each returned as an RxJava
 * Observable.
 */
package com.cyvonia.organizer.data.speakerscall;

import io.reactivex.Observable;

public interface SpeakersCallRepository {

    Observable<SpeakersCall> getSpeakersCall(long eventId, boolean forceReload);

    Observable<SpeakersCall> createSpeakersCall(SpeakersCall speakersCall);

    Observable<SpeakersCall> updateSpeakersCall(SpeakersCall speakersCall);
}
