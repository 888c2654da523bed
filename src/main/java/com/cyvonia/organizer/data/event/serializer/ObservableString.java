/*
 * Gives data binding a String observable field type that can start empty or with an initial value.
 */
package com.cyvonia.organizer.data.event.serializer;

import androidx.databinding.ObservableField;

public class ObservableString extends ObservableField<String> {
    public ObservableString() {

    }

    public ObservableString(final String value) {
        super(value);
    }

}
