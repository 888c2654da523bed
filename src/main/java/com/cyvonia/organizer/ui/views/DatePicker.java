/*
 * Shows the date part of a PickerView's value as weekday, day, month and year, and on click opens
 * DatePickerDialog at that date. The picked date replaces only the date and keeps the old time,
 * then goes back through pick().
 */
package com.cyvonia.organizer.ui.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Shows the date of its ISO date-time value and changes it through the platform date picker.
 */
public class DatePicker extends PickerView {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy");

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String display(ZonedDateTime dateTime) {
        return DATE.format(dateTime);
    }

    @Override
    void showPicker(ZonedDateTime dateTime) {
        // DatePickerDialog counts months from 0, hence getMonthValue() - 1 going in and month + 1
        // coming out: June is 6 in the value and 5 in the dialog.
        new DatePickerDialog(getContext(),
            (view, year, month, day) -> pick(dateTime.toLocalDateTime().with(LocalDate.of(year, month + 1, day))),
            dateTime.getYear(), dateTime.getMonthValue() - 1, dateTime.getDayOfMonth()).show();
    }
}
