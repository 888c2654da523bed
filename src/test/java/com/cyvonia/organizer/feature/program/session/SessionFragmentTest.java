/*
 * Checks creating a session inside a track and then editing it. A track is posted and the tracks
 * screen reloaded; tapping the track opens its sessions, and the FAB opens the form. Submitting
 * must create session 1 linked to track 1, with the state chosen at spinner position 1. A long
 * click must mark the row with the blue_200 card colour, and a normal click then opens the form
 * filled with the session so a new title can be saved.
 */
package com.cyvonia.organizer.feature.program.session;

import static org.junit.Assert.assertEquals;

import androidx.cardview.widget.CardView;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SessionCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.SessionsFragmentBindingImpl;
import com.cyvonia.organizer.binding.TracksFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsASessionInATrackAndEditsIt() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_tracks);
        app.post("tracks", "{\"data\":{\"type\":\"track\",\"attributes\":{\"name\":\"Web\"},"
                + "\"relationships\":{\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}}}}");
        AppTestRule.tap(activity, R.id.nav_tracks);
        TracksFragmentBindingImpl tracks = AppTestRule.shown(activity);
        tracks.tracksRecycler.getChildAt(0).performClick();

        SessionsFragmentBindingImpl sessions = AppTestRule.shown(activity);
        sessions.fab.performClick();
        SessionCreateLayoutBindingImpl form = AppTestRule.shown(activity);
        form.sessionCreateForm.titleInput.setText("Keynote");
        form.sessionCreateForm.stateSpinner.setSelection(1);
        AppTestRule.typeTimes(form.sessionCreateForm.getRoot(), "2026-05-01T09:00:00Z", false);
        form.submitButton.performClick();

        sessions = AppTestRule.shown(activity);
        assertEquals(1, sessions.recyclerView.getAdapter().getItemCount());
        assertEquals("1", app.get("sessions/1").at("/data/relationships/track/data/id").asText());
        // Compares with the spinner's own item at position 1, so the check holds whatever label
        // that position has.
        assertEquals(form.sessionCreateForm.stateSpinner.getItemAtPosition(1),
                app.get("sessions/1").at("/data/attributes/state").asText());

        // After the long click, the first row's card background must be blue_200, read from the
        // card's default colour.
        sessions.recyclerView.getChildAt(0).performLongClick();
        AppTestRule.shown(activity);
        assertEquals(activity.getColor(R.color.blue_200),
                ((CardView) sessions.recyclerView.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
        sessions.recyclerView.getChildAt(0).performClick();
        form = AppTestRule.shown(activity);
        assertEquals("Keynote", form.sessionCreateForm.titleInput.getText().toString());
        form.sessionCreateForm.titleInput.setText("Opening keynote");
        form.submitButton.performClick();
        AppTestRule.shown(activity);
        assertEquals("Opening keynote", app.get("sessions/1").at("/data/attributes/title").asText());
    }
}
