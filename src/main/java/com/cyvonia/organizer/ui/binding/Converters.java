package com.cyvonia.organizer.ui.binding;

/**
 * Value converters the generated bindings call.
 */
public final class Converters {

    private Converters() {
    }

    /** Text to a number; text that is no number gives null. */
    public static Integer fromString(String text) {
        return BindingAdapters.stringToNumber(text);
    }
}
