/*
 * Maps null or zero-length text to null; blank text such as " " is kept.
 */
package com.cyvonia.organizer.utils;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static String nullIfEmpty(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }
}
