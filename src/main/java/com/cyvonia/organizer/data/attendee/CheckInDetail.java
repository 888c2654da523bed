/*
 * A Lombok data holder with two string fields for the check-in and check-out times; the
 * annotations generate accessors, equals, hashCode, a builder and both constructors.
 */
package com.cyvonia.organizer.data.attendee;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One line of an attendee's check-in history, read from its check-in and check-out times.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CheckInDetail {
    public String checkInTime;
    public String checkOutTime;
}
