/*
 * Takes the profile screen from showing the logged-in organizer to editing it, with a refused
 * e-mail in between. MainActivity's profile item starts OrganizerDetailActivity, and the test
 * builds that activity from the very intent it started. The local shown helper idles the main
 * looper and returns the binding of the fragment in R.id.container, so each call sees the screen
 * after pending work has run.
 */
package com.cyvonia.organizer.core.organizer.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.UpdateOrganizerLayoutBinding;
import com.cyvonia.organizer.binding.OrganizerDetailFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrganizerDetailActivityTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void showsTheProfileAndUpdatesItButNotWithABadEmail() throws Exception {
        MainActivity main = app.openEventScreen(R.id.nav_profile);
        OrganizerDetailActivity activity = Robolectric.buildActivity(OrganizerDetailActivity.class,
            shadowOf(main).getNextStartedActivity()).setup().get();
        OrganizerDetailFragmentBinding detail = shown(activity);
        // With no names stored yet, the title and the last-name field both show the e-mail
        // instead.
        assertEquals("ann@example.org", detail.toolbar.getTitle().toString());
        assertEquals("ann@example.org", detail.included.lastNameText.getText().toString());

        detail.toolbar.getMenu().performIdentifierAction(R.id.action_edit_organizer, 0);
        UpdateOrganizerLayoutBinding form = shown(activity);
        form.organizerForm.firstNameInput.setText("Ann");
        form.organizerForm.lastNameInput.setText("Lee");
        form.organizerForm.contactInput.setText("+1 555 0100");
        form.organizerForm.emailInput.setText("ann at example");
        // An e-mail without an @ is refused on the device: the same form stays on screen, and the
        // server's first name is still empty.
        form.submit.performClick();
        assertSame(form, shown(activity));
        assertEquals("", app.get("users/1").at("/data/attributes/first-name").asText());
        form.organizerForm.emailInput.setText("ann@example.org");
        // With a valid e-mail the update goes through, and the detail fragment comes back.
        form.submit.performClick();

        detail = shown(activity);
        // The title joins the first and last names, the included nameText shows the contact
        // number, and the server holds the new last name.
        assertEquals("Ann Lee", detail.toolbar.getTitle().toString());
        assertEquals("+1 555 0100", detail.included.nameText.getText().toString());
        assertEquals("Lee", app.get("users/1").at("/data/attributes/last-name").asText());
    }

    private static <T extends ViewDataBinding> T shown(OrganizerDetailActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An empty container throws here. A view not inflated through data binding gives a null
        // binding.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }
}
