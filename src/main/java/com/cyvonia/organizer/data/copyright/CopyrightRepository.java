package com.cyvonia.organizer.data.copyright;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface CopyrightRepository {

    Observable<Copyright> getCopyright(long eventId, boolean reload);

    Observable<Copyright> createCopyright(Copyright copyright);

    Observable<Copyright> updateCopyright(Copyright copyright);

    Completable deleteCopyright(long id);
}
