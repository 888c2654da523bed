package com.cyvonia.organizer.core.event.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.binding.CopyrightCreateLayoutBinding;
import com.cyvonia.organizer.binding.AboutEventFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutEventActivityTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsChangesAndDeletesTheCopyright() throws Exception {
        app.logIn("ann@example.org", "secret1");
        // The event posted here is the one that the EVENT_ID extra of 1 and the events/1 paths
        // below refer to.
        app.post("events", "{\"data\":{\"type\":\"event\",\"attributes\":{\"name\":\"Conf\",\"code-of-conduct\":\"Be kind\"}}}");
        AboutEventActivity activity = Robolectric.buildActivity(AboutEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutEventActivity.class).putExtra(MainActivity.EVENT_ID, 1L)).setup().get();
        AboutEventFragmentBinding about = AppTestRule.shown(activity);
        assertEquals("Conf", about.collapsingToolbar.getTitle().toString());
        assertEquals(View.GONE, about.aboutEventDetail.actionDeleteCopyright.getVisibility());

        about.aboutEventDetail.actionCreateCopyright.performClick();
        CopyrightCreateLayoutBinding form = AppTestRule.shown(activity);
        form.formBinding.licenceInput.setText("CC BY");
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exists("events/1/event-copyright"));
        form.formBinding.holderInput.setText("Ann");
        form.submitButton.performClick();
        about = AppTestRule.shown(activity);
        assertEquals("Ann", app.get("events/1/event-copyright").at("/data/attributes/holder").asText());

        // Changing opens the same form, filled in with the stored holder Ann.
        about.aboutEventDetail.actionChangeCopyright.performClick();
        form = AppTestRule.shown(activity);
        assertEquals("Ann", form.formBinding.holderInput.getText().toString());
        form.formBinding.holderInput.setText("Bob");
        form.submitButton.performClick();
        about = AppTestRule.shown(activity);
        assertEquals("Bob", app.get("events/1/event-copyright").at("/data/attributes/holder").asText());

        about.aboutEventDetail.actionDeleteCopyright.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, about.aboutEventDetail.actionCreateCopyright.getVisibility());
        assertFalse(exists("events/1/event-copyright"));
    }

    /**
     * Any IOException other than FileNotFoundException still propagates and fails the test.
     */
    private boolean exists(String path) throws IOException {
        try {
            app.get(path);
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }
}
