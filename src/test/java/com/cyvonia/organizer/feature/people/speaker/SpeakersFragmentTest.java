package com.cyvonia.organizer.feature.people.speaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SpeakerActivityBinding;
import com.cyvonia.organizer.binding.SpeakersFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.speaker.details.SpeakerDetailsActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import server.EventServer;

@RunWith(RobolectricTestRunner.class)
public class SpeakersFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void opensASpeakerWithBioLinksAndSessions() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_speakers);
        String event = "\"event\":{\"data\":{\"type\":\"event\",\"id\":\"1\"}}";
        seed("speaker", "{\"attributes\":{\"name\":\"Grace\",\"short-biography\":\"Compilers\","
                + "\"github\":\"https://example.org/grace\"},\"relationships\":{" + event + "}}");
        app.post("sessions", "{\"data\":{\"type\":\"session\",\"attributes\":{\"title\":\"Cobol\"},\"relationships\":{"
                + event + ",\"speaker\":{\"data\":{\"type\":\"speaker\",\"id\":\"1\"}}}}}");
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_speakers, 0);
        SpeakersFragmentBinding list = AppTestRule.shown(activity);
        list.speakersRecyclerView.getChildAt(0).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        SpeakerDetailsActivity speaker = Robolectric.buildActivity(SpeakerDetailsActivity.class, details).setup().get();
        SpeakerActivityBinding binding = AppTestRule.shown(speaker);
        assertEquals("Compilers", binding.speakerDetails.socialTitleText.getText().toString());
        assertEquals(1, binding.speakerDetails.socialRecyclerView.getAdapter().getItemCount());
        binding.speakerDetails.githubButton.performClick();
        assertEquals("https://example.org/grace", shadowOf(speaker).getNextStartedActivity().getDataString());
    }

    /** Puts a resource on the server as if made elsewhere: the app has no call that creates one. */
    private void seed(String type, String data) throws Exception {
        Method create = EventServer.class.getDeclaredMethod("newResource", String.class);
        Method merge = EventServer.class.getDeclaredMethod("merge", ObjectNode.class, JsonNode.class);
        create.setAccessible(true);
        merge.setAccessible(true);
        merge.invoke(app.server, create.invoke(app.server, type), new ObjectMapper().readTree(data));
    }
}
