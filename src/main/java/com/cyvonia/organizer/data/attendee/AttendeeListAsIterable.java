/*
 * Stateless singleton function for flatMapIterable: it hands each fetched event attendee list to
 * handOnAttendees and returns it, so the list is emitted item by item.
 */
package com.cyvonia.organizer.data.attendee;

import java.util.List;

import io.reactivex.functions.Function;

public final class AttendeeListAsIterable implements Function {
    public static final AttendeeListAsIterable INSTANCE = new AttendeeListAsIterable();

    private AttendeeListAsIterable() {

    }

    /**
     * Passes the list to handOnAttendees, then emits the same list object unchanged.
     */
    @Override
    public Object apply(Object attendees) throws Exception {
        // Unchecked cast; any input that is not a list throws ClassCastException.
        final List<Attendee> attendeeList = (List<Attendee>) attendees;
        AttendeeRepositoryImpl.handOnAttendees(attendeeList);
        return attendeeList;
    }
}
