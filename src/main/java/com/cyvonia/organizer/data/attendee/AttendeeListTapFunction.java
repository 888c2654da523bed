package com.cyvonia.organizer.data.attendee;

import java.util.List;

import io.reactivex.functions.Function;

public final class AttendeeListTapFunction implements Function {
    public static final AttendeeListTapFunction INSTANCE = new AttendeeListTapFunction();

    private AttendeeListTapFunction() {

    }

    /**
     * Stores the list as a side effect, then emits the same list object unchanged.
     */
    @Override
    public Object apply(Object attendees) throws Exception {
        final List<Attendee> attendeeList = (List<Attendee>) attendees;
        AttendeeRepositoryImpl.storeAttendees(attendeeList);
        return attendeeList;
    }
}
