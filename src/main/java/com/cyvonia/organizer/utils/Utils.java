/*
 * Tests text for null, zero length or only whitespace; trim() runs before the length check.
 */
package com.cyvonia.organizer.utils;

public final class Utils {

    private Utils() {
    }

    /** True for null, empty or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
