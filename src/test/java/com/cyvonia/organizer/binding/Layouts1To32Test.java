/*
 * Robolectric tests for the first 32 layouts in alphabetical order. The first test inflates each
 * layout through DataBindingUtil, checks that it gets the listed binding class and runs its
 * expressions once. The others bind a model and check that values reach the views. The last one
 * types into form inputs and checks that the two-way bindings copy the text into the models.
 */
package com.cyvonia.organizer.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.BR;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.faq.Faq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Layouts1To32Test {

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        // Each row pairs a layout id with the exact generated class expected; a layout renamed,
        // added or given a new binding class must be changed here.
        Object[][] layouts = {
                {R.layout.about_event_activity, AboutEventActivityBindingImpl.class},
                {R.layout.about_event_detail, AboutEventDetailBindingImpl.class},
                {R.layout.about_event_fragment, AboutEventFragmentBindingImpl.class},
                {R.layout.attendee_layout, AttendeeLayoutBindingImpl.class},
                {R.layout.auth_activity, AuthActivityBindingImpl.class},
                {R.layout.auth_url_container, AuthUrlContainerBindingImpl.class},
                {R.layout.auto_check_in_fragment, AutoCheckInFragmentBindingImpl.class},
                {R.layout.auto_check_in_layout, AutoCheckInLayoutBindingImpl.class},
                {R.layout.bottomsheet_attendee_check_in, BottomsheetAttendeeCheckInBindingImpl.class},
                {R.layout.change_password_fragment, ChangePasswordFragmentBindingImpl.class},
                {R.layout.check_in_history_fragment, CheckInHistoryFragmentBindingImpl.class},
                {R.layout.check_in_history_layout, CheckInHistoryLayoutBindingImpl.class},
                {R.layout.copyright_create_form, CopyrightCreateFormBindingImpl.class},
                {R.layout.copyright_create_layout, CopyrightCreateLayoutBindingImpl.class},
                {R.layout.create_event_activity, CreateEventActivityBindingImpl.class},
                {R.layout.ends_at_time_picker, EndsAtTimePickerBindingImpl.class},
                {R.layout.event_create_form, EventCreateFormBindingImpl.class},
                {R.layout.event_create_layout, EventCreateLayoutBindingImpl.class},
                {R.layout.event_details_step_one, EventDetailsStepOneBindingImpl.class},
                {R.layout.event_details_step_three, EventDetailsStepThreeBindingImpl.class},
                {R.layout.event_details_step_two, EventDetailsStepTwoBindingImpl.class},
                {R.layout.event_layout, EventLayoutBindingImpl.class},
                {R.layout.event_list_fragment, EventListFragmentBindingImpl.class},
                {R.layout.event_statistics, EventStatisticsBindingImpl.class},
                {R.layout.faq_create_form, FaqCreateFormBindingImpl.class},
                {R.layout.faq_create_layout, FaqCreateLayoutBindingImpl.class},
                {R.layout.faq_layout, FaqLayoutBindingImpl.class},
                {R.layout.faqs_fragment, FaqsFragmentBindingImpl.class},
                {R.layout.feedback_fragment, FeedbackFragmentBindingImpl.class},
                {R.layout.feedbacklist_layout, FeedbacklistLayoutBindingImpl.class},
                {R.layout.forgot_password_fragment, ForgotPasswordFragmentBindingImpl.class},
                {R.layout.fragment_attendees, FragmentAttendeesBindingImpl.class},
        };
        // Fails on the first layout that does not inflate, binds into another class or throws
        // while binding.
        AppTestRule.assertBindings(layouts);
    }

    @Test
    public void eventCardShowsTheEvent() {
        // Calls the generated constructor directly, with no component, on a view inflated in the
        // app theme; that constructor looks up the tagged views of that root.
        EventLayoutBindingImpl binding = new EventLayoutBindingImpl(null, AppTestRule.inflate(R.layout.event_layout));
        Event event = new Event();
        event.setName("DevCon");
        event.setTicketsSold(45L);
        event.setTicketsAvailable(180L);
        // setVariable returns true only when the layout declares a variable named event.
        assertTrue(binding.setVariable(BR.event, event));
        // Without this the expressions have not run yet and the name view would still be empty.
        binding.executePendingBindings();

        assertEquals("DevCon", binding.nameView.getText().toString());
    }

    @Test
    public void editsInTheFormsReachTheModels() {
        // executePendingBindings after setEvent binds the model first; from then on, each setText
        // passes through the two-way binding into the model, with no further call needed.
        EventDetailsStepThreeBindingImpl links = new EventDetailsStepThreeBindingImpl(null, AppTestRule.inflate(R.layout.event_details_step_three));
        Event event = new Event();
        links.setEvent(event);
        links.executePendingBindings();
        links.logoUrlInput.setText("http://127.0.0.1/logo.png");
        links.externalEventUrlInput.setText("http://127.0.0.1/event");
        // Both URLs are read back from the model, showing each input is tied to its own property.
        assertEquals("http://127.0.0.1/logo.png", event.getLogoUrl());
        assertEquals("http://127.0.0.1/event", event.getExternalEventUrl());

        FaqCreateFormBindingImpl form = new FaqCreateFormBindingImpl(null, AppTestRule.inflate(R.layout.faq_create_form));
        Faq faq = new Faq();
        form.setFaq(faq);
        form.executePendingBindings();
        form.questionInput.setText("Is there parking?");
        form.answerInput.setText("Yes");
        assertEquals("Is there parking?", faq.getQuestion());
        assertEquals("Yes", faq.getAnswer());

        CopyrightCreateFormBindingImpl copyrightForm = new CopyrightCreateFormBindingImpl(null, AppTestRule.inflate(R.layout.copyright_create_form));
        Copyright copyright = new Copyright();
        copyrightForm.setCopyright(copyright);
        copyrightForm.executePendingBindings();
        // The year is entered as text and read back as the string "2024".
        copyrightForm.yearInput.setText("2024");
        copyrightForm.holderInput.setText("Org");
        assertEquals("2024", copyright.getYear());
        assertEquals("Org", copyright.getHolder());
    }
}
