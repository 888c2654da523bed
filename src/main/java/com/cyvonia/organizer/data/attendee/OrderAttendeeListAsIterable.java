/*
 * An RxJava Function that gives a list of attendees to AttendeeRepositoryImpl.handOnOrderAttendees
 * and then emits that same list unchanged, so it can be placed in a map step of an operator chain.
 */
package com.cyvonia.organizer.data.attendee;

import java.util.List;

import io.reactivex.functions.Function;

public final class OrderAttendeeListAsIterable implements Function {
    /**
     * The one shared instance; the private constructor makes callers reuse it instead of creating
     * their own.
     */
    public static final OrderAttendeeListAsIterable INSTANCE = new OrderAttendeeListAsIterable();

    private OrderAttendeeListAsIterable() {

    }

    /**
     * Passes the list to handOnOrderAttendees, then emits the same list object; any input that is not
     * a List throws at the cast.
     */
    @Override
    public Object apply(Object attendees) throws Exception {
        final List<Attendee> attendeeList = (List<Attendee>) attendees;
        AttendeeRepositoryImpl.handOnOrderAttendees(attendeeList);
        return attendeeList;
    }
}
