package com.cyvonia.organizer.data.attendee;

import java.util.List;

import io.reactivex.functions.Function;

public final class AttendeeListRefreshFunction implements Function {
    public static final AttendeeListRefreshFunction INSTANCE = new AttendeeListRefreshFunction();

    private AttendeeListRefreshFunction() {

    }

    /**
     * Passes the list to refreshAttendees, then emits the same list object; any input that is not
     * a List throws at the cast.
     */
    @Override
    public Object apply(Object attendees) throws Exception {
        final List<Attendee> attendeeList = (List<Attendee>) attendees;
        AttendeeRepositoryImpl.refreshAttendees(attendeeList);
        return attendeeList;
    }
}
