/*
 * Shows the hour and minute of a PickerView's value, and on click opens TimePickerDialog at that
 * time. The picked hour and minute replace the time and keep the date; LocalTime.of sets the
 * seconds to zero.
 */
package com.cyvonia.organizer.ui.views;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Shows the time of its ISO date-time value and changes it through the platform time picker.
 */
public class TimePicker extends PickerView {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String display(ZonedDateTime dateTime) {
        return TIME.format(dateTime);
    }

    @Override
    void showPicker(ZonedDateTime dateTime) {
        // The dialog's clock follows the device's 24-hour setting, while display() always shows
        // HH:mm.
        new TimePickerDialog(getContext(),
            (view, hour, minute) -> pick(dateTime.toLocalDateTime().with(LocalTime.of(hour, minute))),
            dateTime.getHour(), dateTime.getMinute(), DateFormat.is24HourFormat(getContext())).show();
    }
}
