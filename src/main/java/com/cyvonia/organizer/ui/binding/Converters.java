package com.cyvonia.organizer.ui.binding;

import android.graphics.drawable.ColorDrawable;

/**
 * Value converters the generated bindings call.
 */
public final class Converters {

    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    /** Text to a number; text that is no number gives null. */
    public static Integer fromString(String text) {
        return BindingAdapters.stringToNumber(text);
    }
}
