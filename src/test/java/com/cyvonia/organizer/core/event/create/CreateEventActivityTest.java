/*
 * Covers the two ways of making or editing an event: the three-step creation pager and the
 * one-page edit form reached from the dashboard. The first test fills in the steps through the
 * data bindings of the pager's fragments, found by their order in the fragment manager, and checks
 * both the refusals made on the device and what finally reaches the server. The second test relies
 * on openEventScreen leaving an event with id 1 to edit. Dates are typed into the pickers'
 * free-text fields through dateInput, as ISO 8601 with an offset.
 */
package com.cyvonia.organizer.core.event.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.CreateEventActivityBinding;
import com.cyvonia.organizer.binding.EventCreateLayoutBinding;
import com.cyvonia.organizer.binding.EventDetailsStepThreeBinding;
import com.cyvonia.organizer.binding.EventDetailsStepOneBinding;
import com.cyvonia.organizer.binding.EventDetailsStepTwoBinding;
import com.cyvonia.organizer.binding.TextEditorLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateEventActivityTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void createsAnEventInThreeStepsRefusingAMissingNameOrAnEndBeforeTheStart() throws Exception {
        app.logIn("ann@example.org", "secret1");
        CreateEventActivity activity = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        // The looper is idled before the fragment list is read, so work the pager queued on the
        // main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        CreateEventActivityBinding steps = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The list is taken to be in step order, with index 0 to 2 being steps one to three. The
        // bindings are fetched out of order, but each by its own index.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        EventDetailsStepOneBinding one = DataBindingUtil.getBinding(pages.get(0).requireView());
        EventDetailsStepThreeBinding three = DataBindingUtil.getBinding(pages.get(2).requireView());
        EventDetailsStepTwoBinding two = DataBindingUtil.getBinding(pages.get(1).requireView());
        // Ticking step two's check box makes the block around textInputLayout visible.
        two.checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((View) two.textInputLayout.getParent()).getVisibility());

        // Submitting with nothing filled in sends the pager back to the first step, where the
        // missing name is.
        steps.btnNext.performClick();
        steps.btnNext.performClick();
        steps.btnSubmit.performClick();
        assertEquals(0, steps.pager.getCurrentItem());

        one.nameInput.setText("Conf");
        // The start is 14 June and the end a day earlier, so this round of submitting must be
        // refused because the dates are in the wrong order.
        dateInput(one.getRoot(), R.id.starts_at_picker).setText("2030-06-14T09:00:00+02:00");
        dateInput(one.getRoot(), R.id.ends_at_picker).setText("2030-06-13T18:00:00+02:00");
        // Clicking the description opens a rich-text editor as a dialog in the first page's child
        // fragment manager. Its save action writes the HTML back, and that HTML later reaches the
        // server unchanged.
        one.descriptionInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment editor = (DialogFragment) pages.get(0).getChildFragmentManager().getFragments().get(0);
        TextEditorLayoutBinding text = DataBindingUtil.getBinding(editor.requireView());
        text.editor.setHtml("<b>Talks</b>");
        text.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        three.externalEventUrlInput.setText("https://conf.example.org");
        steps.btnNext.performClick();
        steps.btnNext.performClick();
        steps.btnSubmit.performClick();
        // The refusal comes as a toast, and the server still lists zero events, so nothing was
        // sent.
        assertEquals(activity.getString(R.string.smain_end_before_start), ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.get("events").get("data").size());

        // Moving the end to 15 June puts the dates in order. Submit is pressed again without
        // paging, and the event is stored as id 1 in draft state with the fields from all three
        // steps.
        dateInput(one.getRoot(), R.id.ends_at_picker).setText("2030-06-15T18:00:00+02:00");
        steps.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Conf", app.get("events/1").at("/data/attributes/name").asText());
        assertEquals("<b>Talks</b>", app.get("events/1").at("/data/attributes/description").asText());
        assertEquals("draft", app.get("events/1").at("/data/attributes/state").asText());
        assertEquals("https://conf.example.org", app.get("events/1").at("/data/attributes/external-event-url").asText());
    }

    @Test
    public void editsTheEventsNameInTheOnePageForm() throws Exception {
        MainActivity activity = app.openEventScreen(R.id.nav_dashboard);
        activity.findViewById(R.id.edit_event).performClick();
        EventCreateLayoutBinding edit = AppTestRule.shown(activity);
        edit.eventCreateForm.nameInput.setText("Conf 2030");
        dateInput(edit.getRoot(), R.id.starts_at_picker).setText("2030-06-14T09:00:00+02:00");
        dateInput(edit.getRoot(), R.id.ends_at_picker).setText("2030-06-15T18:00:00+02:00");
        // The one-page form saves through its toolbar menu action. Idling afterwards lets what the
        // save queued run before the server is read.
        edit.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Conf 2030", app.get("events/1").at("/data/attributes/name").asText());
    }

    /** The free-text field of a start or end picker, found from its check box. */
    static EditText dateInput(View form, int checkBoxId) {
        // The check box sits two levels below the picker group, and the text field's layout is the
        // picker's third child. Any change to the picker layout breaks this lookup with a cast or
        // null error.
        ViewGroup picker = (ViewGroup) form.findViewById(checkBoxId).getParent().getParent();
        return ((TextInputLayout) picker.getChildAt(2)).getEditText();
    }
}
