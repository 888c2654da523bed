/*
 * Keeps the value as a string and derives everything else from it. setValue stores it and shows
 * display() of the parsed date-time. A click parses it through dateTime() and hands it to the
 * subclass's showPicker. The dialog's answer comes back through pick(), which formats the new
 * date-time, stores it through setValue and then tells the binding listener. Subclasses decide
 * only which part is shown and which dialog edits it.
 */
package com.cyvonia.organizer.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * A text view holding an ISO 8601 date-time (2018-06-14T09:00:00+05:30, the format of the event,
 * session and ticket forms) that shows one part of it and opens the platform picker for that part
 * on click. A picked value is announced to the two-way binding's listener.
 */
abstract class PickerView extends AppCompatTextView {

    /**
     * Writes the offset as +05:30, or as Z for a zero offset; ISO_OFFSET_DATE_TIME in dateTime()
     * reads both forms back.
     */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private String value;
    private InverseBindingListener listener;

    PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showPicker(dateTime()));
    }

    /** The part of the value this view shows. */
    abstract String display(ZonedDateTime dateTime);

    /** Opens the platform picker; the choice comes back through pick(). */
    abstract void showPicker(ZonedDateTime dateTime);

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        // Null and empty values show no text, so a form with no date yet stays blank rather than
        // showing the current minute.
        setText(value == null || value.isEmpty() ? "" : display(dateTime()));
    }

    public void setOnValueChangedListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    /** The value, or the current minute when there is none yet. */
    ZonedDateTime dateTime() {
        if (value == null || value.isEmpty()) {
            // Truncated to the minute so that a pick on an empty field does not carry the current
            // seconds into the stored value.
            return ZonedDateTime.now(ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES);
        }
        return ZonedDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    void pick(LocalDateTime picked) {
        // dateTime() is evaluated before setValue, so the zone is the old value's. A parsed value
        // has a fixed offset, so picking 10:30 on 2018-06-14T09:00:00+05:30 gives
        // 2018-06-14T10:30:00+05:30. With no value, the device zone's rules give the offset.
        setValue(ISO.format(ZonedDateTime.of(picked, dateTime().getZone())));
        // The listener runs after setValue, so the binding reading getValue sees the new string.
        if (listener != null) {
            listener.onChange();
        }
    }
}
