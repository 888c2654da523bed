package com.cyvonia.organizer.core.attendee.checkin;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;

/**
 * Checks the attendee of the check-in sheet in or out through the repository; the attendee is
 * marked as checking until the server answers.
 */
public class AttendeeCheckInPresenter {

    private final AttendeeRepository attendeeRepository;
    private final Attendee attendee;

    public AttendeeCheckInPresenter(AttendeeRepository attendeeRepository, Attendee attendee) {
        this.attendeeRepository = attendeeRepository;
        this.attendee = attendee;
    }

    public void toggleCheckIn() {
        attendee.setChecking(true);
        attendeeRepository.toggleAttendeeCheckStatus(attendee).subscribe(
            updated -> {
                attendee.setCheckedIn(updated.isCheckedIn());
                attendee.setChecking(false);
            },
            error -> attendee.setChecking(false));
    }
}
