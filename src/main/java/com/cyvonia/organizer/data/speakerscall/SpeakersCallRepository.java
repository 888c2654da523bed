package com.cyvonia.organizer.data.speakerscall;

import e.a.l_2;

public interface SpeakersCallRepository {

    /**
     * Looks up one speakers call by the id of its event.
     */
    l_2<SpeakersCall> getSpeakersCall(long eventId, boolean forceReload);

    l_2<SpeakersCall> createSpeakersCall(SpeakersCall speakersCall);

    l_2<SpeakersCall> updateSpeakersCall(SpeakersCall speakersCall);
}
