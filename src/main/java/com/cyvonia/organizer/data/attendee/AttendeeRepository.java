/*
 * Attendee reads take a reload flag, and list reads emit attendees one at a time. Check-in changes
 * go out through the toggle, and syncCheckIns sends those held back offline.
 */
package com.cyvonia.organizer.data.attendee;

import io.reactivex.Observable;

public interface AttendeeRepository {

    Observable<Attendee> getAttendees(long eventId, boolean reload);

    Observable<Attendee> getAttendeesUnderOrder(long orderId, boolean reload);

    Observable<Attendee> getAttendee(long id, boolean reload);

    Observable<Attendee> createAttendee(Attendee attendee);

    Observable<Attendee> toggleAttendeeCheckStatus(Attendee attendee);

    Observable<Attendee> syncCheckIns(long eventId);
}
