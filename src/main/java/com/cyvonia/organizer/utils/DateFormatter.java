/*
 * Turns a server date-time string into text in a pattern the caller gives, after moving it to the
 * device's zone. Missing input gives empty text, and unparsable input is returned unchanged.
 */
package com.cyvonia.organizer.utils;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Formats the ISO 8601 date-times of the server (2018-06-14T09:00:00+05:30) for display, in the
 * device's time zone.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Empty for no date, the text itself when it is no ISO date-time. */
    public static String formatDate(String pattern, String isoDateTime) {
        if (isoDateTime == null || isoDateTime.isEmpty()) {
            return "";
        }
        try {
            // withZoneSameInstant keeps the moment: 2018-06-14T09:00:00+05:30 on a device set to
            // UTC is shown as 03:30 on the same day.
            return DateTimeFormatter.ofPattern(pattern)
                .format(ZonedDateTime.parse(isoDateTime).withZoneSameInstant(ZoneId.systemDefault()));
        } catch (DateTimeParseException e) {
            return isoDateTime;
        }
    }
}
