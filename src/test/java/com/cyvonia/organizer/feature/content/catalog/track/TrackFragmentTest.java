/*
 * Creates a track through the form opened by the list's button, then long-presses its row to
 * reopen the form, renames the track and reads the server's copy. The colour is checked after the
 * rename to show that editing keeps the fields left untouched.
 */
package com.cyvonia.organizer.feature.content.catalog.track;

import static org.junit.Assert.assertEquals;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TrackCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.TracksFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsListsAndEditsATrack() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_tracks);
        TracksFragmentBindingImpl list = AppTestRule.shown(activity);
        list.createTrackFab.performClick();
        TrackCreateLayoutBindingImpl form = AppTestRule.shown(activity);
        form.trackForm.nameInput.setText("Web");
        form.trackForm.descriptionInput.setText("All about the web");
        form.trackForm.colorInput.setText("#ff0000");
        form.submitButton.performClick();

        list = AppTestRule.shown(activity);
        // One row proves that the create reached the list.
        assertEquals(1, list.tracksRecycler.getAdapter().getItemCount());
        // A long press, not a tap, opens the edit form, which is expected to come filled with the
        // saved name.
        list.tracksRecycler.getChildAt(0).performLongClick();
        form = AppTestRule.shown(activity);
        assertEquals("Web", form.trackForm.nameInput.getText().toString());
        form.trackForm.nameInput.setText("Mobile");
        form.submitButton.performClick();

        AppTestRule.shown(activity);
        assertEquals("Mobile", app.get("tracks/1").at("/data/attributes/name").asText());
        assertEquals("#ff0000", app.get("tracks/1").at("/data/attributes/color").asText());
    }
}
