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
        Object[][] layouts = {
                {R.layout.about_event_activity, MainActivityBinding2.class},
                {R.layout.about_event_detail, EventCopyrightBinding2.class},
                {R.layout.about_event_fragment, EventCopyrightBinding3.class},
                {R.layout.attendee_layout, AttendeeItemBinding.class},
                {R.layout.auth_activity, MainActivityBinding3.class},
                {R.layout.auth_url_container, ServerUrlBinding.class},
                {R.layout.auto_check_in_fragment, AutoCheckInFragmentBinding.class},
                {R.layout.auto_check_in_layout, AutoCheckInLayoutBinding.class},
                {R.layout.bottomsheet_attendee_check_in, BottomsheetAttendeeCheckInBinding.class},
                {R.layout.change_password_fragment, ChangePasswordBinding2.class},
                {R.layout.check_in_history_fragment, CheckInListBinding.class},
                {R.layout.check_in_history_layout, CheckInHistoryLayoutBinding.class},
                {R.layout.copyright_create_form, CopyrightBindingImpl.class},
                {R.layout.copyright_create_layout, CopyrightCreateBinding.class},
                {R.layout.create_event_activity, EventCreateBinding.class},
                {R.layout.ends_at_time_picker, EndsAtPickerBinding.class},
                {R.layout.event_create_form, EventEditBinding.class},
                {R.layout.event_create_layout, EventBindingImpl.class},
                {R.layout.event_details_step_one, EventEditBindingImpl.class},
                {R.layout.event_details_step_three, EventLinksBinding.class},
                {R.layout.event_details_step_two, EventPrivacyBinding.class},
                {R.layout.event_layout, EventItemBinding.class},
                {R.layout.event_list_fragment, EventsFragmentBinding.class},
                {R.layout.event_statistics, EventStatisticsBinding2.class},
                {R.layout.faq_create_form, FaqEditBinding.class},
                {R.layout.faq_create_layout, FaqCreateBinding.class},
                {R.layout.faq_layout, FaqItemBinding.class},
                {R.layout.faqs_fragment, FaqListBinding.class},
                {R.layout.feedback_fragment, FeedbacksBinding.class},
                {R.layout.feedbacklist_layout, FeedbackItemBinding.class},
                {R.layout.forgot_password_fragment, LoginFragmentBinding2.class},
                {R.layout.fragment_attendees, AttendeeListBindingImpl.class},
        };
        AppTestRule.assertBindings(layouts);
    }

    @Test
    public void eventCardShowsTheEvent() {
        EventItemBinding binding = new EventItemBinding(null, AppTestRule.inflate(R.layout.event_layout));
        Event event = new Event();
        event.setName("DevCon");
        event.setTicketsSold(45L);
        event.setTicketsAvailable(180L);
        assertTrue(binding.setVariable(BR.event, event));
        binding.executePendingBindings();

        assertEquals("DevCon", binding.nameView.getText().toString());
    }

    @Test
    public void editsInTheFormsReachTheModels() {
        EventLinksBinding links = new EventLinksBinding(null, AppTestRule.inflate(R.layout.event_details_step_three));
        Event event = new Event();
        links.setEvent(event);
        links.executePendingBindings();
        links.logoUrlInput.setText("http://127.0.0.1/logo.png");
        links.externalEventUrlInput.setText("http://127.0.0.1/event");
        assertEquals("http://127.0.0.1/logo.png", event.getLogoUrl());
        assertEquals("http://127.0.0.1/event", event.getExternalEventUrl());

        FaqEditBinding form = new FaqEditBinding(null, AppTestRule.inflate(R.layout.faq_create_form));
        Faq faq = new Faq();
        form.setFaq(faq);
        form.executePendingBindings();
        form.questionInput.setText("Is there parking?");
        form.answerInput.setText("Yes");
        assertEquals("Is there parking?", faq.getQuestion());
        assertEquals("Yes", faq.getAnswer());

        CopyrightBindingImpl copyrightForm = new CopyrightBindingImpl(null, AppTestRule.inflate(R.layout.copyright_create_form));
        Copyright copyright = new Copyright();
        copyrightForm.setCopyright(copyright);
        copyrightForm.executePendingBindings();
        copyrightForm.yearInput.setText("2024");
        copyrightForm.holderInput.setText("Org");
        assertEquals("2024", copyright.getYear());
        assertEquals("Org", copyright.getHolder());
    }
}
