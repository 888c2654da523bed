package com.cyvonia.organizer.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;

/**
 * Opens a screen in the activity's fragment container, in place of the one shown; back returns.
 */
public final class Screens {

    private Screens() {
    }

    public static void open(Fragment from, Fragment to, Bundle arguments) {
        to.setArguments(arguments);
        from.getParentFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, to)
            .addToBackStack(null)
            .commit();
    }
}
