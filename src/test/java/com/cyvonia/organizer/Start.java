/*
 * Test-runner entry that brings up the app against a local EventServer for a look by hand. It
 * starts the server on the port from the "port" system property, or 0 when that is not set, and
 * points the app's server-URL setting at it. Then it builds AuthActivity under Robolectric and
 * prints the visible text of the whole window. The server is stopped at the end.
 */
package com.cyvonia.organizer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvonia.organizer.core.auth.AuthActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.EventServer;

/**
 * Starts the app the way the README says: the server stand-in first, the app's server-URL
 * setting pointed at it, then OrgaProvider and the launcher, and prints what the screen shows.
 * Run with: mvn test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads -Dport=<n>; without it the value is 0, and server.port() tells
        // the real port.
        EventServer server = new EventServer().start(Integer.getInteger("port", 0));
        System.out.println("Server stand-in on http://127.0.0.1:" + server.port() + "/");
        // Written before the activity is built, so the app's first request already goes to this
        // server.
        RuntimeEnvironment.getApplication().getSharedPreferences("FossPrefs", Context.MODE_PRIVATE).edit()
                .putString(HostSelectionInterceptor.BASE_URL_KEY, "http://127.0.0.1:" + server.port() + "/")
                .commit();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Runs the main-looper work the activity posted during setup, so the printed screen is the
        // settled one.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        server.stop();
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // A TextInputLayout's hint is printed as the field's label, because its inner edit text
        // may be empty.
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null)
            System.out.println(indent + "Field: " + ((TextInputLayout) view).getHint());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text, or the hint in brackets when the text is empty; a view with neither
            // prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty())
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
    }
}
