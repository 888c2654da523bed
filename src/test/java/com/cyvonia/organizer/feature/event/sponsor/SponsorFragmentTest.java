/*
 * Creates a sponsor with only a name, taps its row to reopen the form, renames it and checks the
 * server copy. It then deletes the sponsor through the row's long-press menu and checks that the
 * event has no sponsors left.
 */
package com.cyvonia.organizer.feature.event.sponsor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SponsorCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.SponsorsFragmentBindingImpl;
import com.cyvonia.organizer.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SponsorFragmentTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsEditsAndDeletesASponsor() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_sponsors);
        SponsorsFragmentBindingImpl list = AppTestRule.shown(activity);
        list.createSponsorFab.performClick();
        SponsorCreateLayoutBindingImpl form = AppTestRule.shown(activity);
        form.sponsorForm.nameInput.setText("Acme");
        form.submit.performClick();

        list = AppTestRule.shown(activity);
        // A tap opens the saved sponsor in the same form, filled with its name.
        list.sponsorsRecyclerView.getChildAt(0).performClick();
        form = AppTestRule.shown(activity);
        assertEquals("Acme", form.sponsorForm.nameInput.getText().toString());
        form.sponsorForm.nameInput.setText("Acme Inc");
        form.submit.performClick();
        list = AppTestRule.shown(activity);
        assertEquals("Acme Inc", app.get("sponsors/1").at("/data/attributes/name").asText());

        // The long press selects the row so that the delete item acts on it; the menu item is then
        // clicked on the activity.
        list.sponsorsRecyclerView.getChildAt(0).performLongClick();
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        AppTestRule.shown(activity);
        assertEquals(0, app.get("events/1/sponsors").get("data").size());
    }
}
