/*
 * Drives the call-for-speakers screen of the event opened through AppTestRule. With nothing stored
 * it shows the empty-state image; then the add button is used twice to fill and submit the form
 * with name, description and times. The checks expect the second submit to replace the
 * announcement rather than add a second call: the server still holds id 1, now carrying the later
 * text.
 */
package com.cyvonia.organizer.feature.info.speakerscall;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakersCallCreateLayoutBinding;
import com.cyvonia.organizer.binding.SpeakersCallFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeakersCallFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsAndEditsTheCallForSpeakers() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_speakers_call);
        SpeakersCallFragmentBinding call = AppTestRule.shown(activity);
        assertEquals(View.VISIBLE, call.emptyStateImage.getVisibility());

        // Each pass opens the form from the list binding left by the previous pass, so call is
        // reassigned at the end because submitting puts the list back on screen.
        for (String announcement : new String[] {"Send talks", "Send talks by May"}) {
            call.addButton.performClick();
            SpeakersCallCreateLayoutBinding form = AppTestRule.shown(activity);
            form.callForm.nameInput.setText(announcement);
            form.callForm.descriptionInput.setText("public");
            AppTestRule.typeTimes(form.callForm.getRoot(), "2026-05-01T09:00:00Z", false);
            form.submitButton.performClick();
            call = AppTestRule.shown(activity);
        }
        assertEquals(View.VISIBLE, call.linearLayoutOuter.getVisibility());
        assertEquals("Send talks by May", app.get("events/1/speakers-call").at("/data/attributes/announcement").asText());
        assertEquals("1", app.get("events/1/speakers-call").at("/data/id").asText());
    }
}
