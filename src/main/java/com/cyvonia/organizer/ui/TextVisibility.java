/*
 * Picks a view's visibility from its text: VISIBLE for non-empty text, otherwise the caller's
 * choice, such as GONE or INVISIBLE.
 */
package com.cyvonia.organizer.ui;

import android.text.TextUtils;
import android.view.View;

/**
 * The visibility of a view that shows a text: visible with text, else the given visibility.
 */
public final class TextVisibility {

    private TextVisibility() {
    }

    public static int of(String text, int visibilityWhenEmpty) {
        // TextUtils.isEmpty treats null and "" alike. For example, of(null, View.GONE) gives GONE,
        // while of("a", View.GONE) gives VISIBLE.
        return TextUtils.isEmpty(text) ? visibilityWhenEmpty : View.VISIBLE;
    }
}
