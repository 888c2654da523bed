/*
 * Checks that a speaker seeded for event 1 with a biography and a GitHub link, plus a session
 * posted for that speaker, appear on the speaker's details screen. Tapping the list row starts
 * SpeakerDetailsActivity, whose intent is taken from the recorded starts and launched by hand. The
 * details must show the biography and one session, and the GitHub button must start an activity
 * whose data is the link.
 */
package com.cyvonia.organizer.feature.people.speaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakerDetailsFragmentBindingImpl;
import com.cyvonia.organizer.binding.SpeakersFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeakersFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void opensASpeakerWithBioLinksAndSessions() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_speakers);
        String event = "\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}";
        app.seed("speaker", "{\"attributes\":{\"name\":\"Grace\",\"short-biography\":\"Compilers\","
                + "\"github\":\"https://example.org/grace\"},\"relationships\":{" + event + "}}");
        app.post("sessions", "{\"data\":{\"type\":\"session\",\"attributes\":{\"title\":\"Cobol\"},\"relationships\":{"
                + event + ",\"speaker\":{\"data\":{\"type\":\"speaker\",\"id\":\"1\"}}}}}");
        // Tapping the menu item again reloads the list so it includes the speaker seeded after the
        // screen opened.
        AppTestRule.tap(activity, R.id.nav_speakers);
        SpeakersFragmentBinding list = AppTestRule.shown(activity);
        list.speakersRecyclerView.getChildAt(0).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        SpeakerDetailsActivity speaker = Robolectric.buildActivity(SpeakerDetailsActivity.class, details).setup().get();
        SpeakerDetailsFragmentBindingImpl binding = AppTestRule.shown(speaker);
        // Per the expected value, socialTitleText carries the short biography.
        assertEquals("Compilers", binding.speakerDetails.socialTitleText.getText().toString());
        assertEquals(1, binding.speakerDetails.sessionsRecyclerView.getAdapter().getItemCount());
        binding.speakerDetails.githubButton.performClick();
        assertEquals("https://example.org/grace", shadowOf(speaker).getNextStartedActivity().getDataString());
    }
}
