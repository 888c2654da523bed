/*
 * Navigation helpers. open swaps the fragment shown in the activity's container for a new one with
 * the given arguments and records the swap on the back stack. openMain starts the main activity
 * and closes the one that called it.
 */
package com.cyvonia.organizer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.main.MainActivity;

/**
 * Opens a screen in the activity's fragment container, in place of the one shown; back returns.
 * Once logged in, the sign-in screens give way to the main one.
 */
public final class Screens {

    private Screens() {
    }

    public static void open(Fragment from, Fragment to, Bundle arguments) {
        // The arguments are set before the transaction commits, so the new fragment can read them
        // from its first lifecycle call.
        to.setArguments(arguments);
        from.getParentFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, to)
            .addToBackStack(null)
            .commit();
    }

    public static void openMain(Activity from) {
        from.startActivity(new Intent(from, MainActivity.class));
        // Finishing the caller removes it from the task, so back from the main screen does not
        // return to it.
        from.finish();
    }
}
