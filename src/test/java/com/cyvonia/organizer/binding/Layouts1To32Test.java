package com.cyvonia.organizer.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyvonia.organizer.BR;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.faq.Faq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Layouts1To32Test {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        return inflater.inflate(layout, null);
    }

    @Test
    public void eachLayoutMeetsItsBinding() {
        // a missing tag or id, or a view of another type, fails in the binding's constructor
        new EventCopyrightBinding2(null, inflate(R.layout.about_event_detail)).executePendingBindings();
        new AttendeeItemBinding(null, inflate(R.layout.attendee_layout));
        new ServerUrlBinding(null, inflate(R.layout.auth_url_container));
        new CheckInListBinding(null, inflate(R.layout.check_in_history_fragment));
        new EventCreateBinding(null, inflate(R.layout.create_event_activity));
        new EndsAtPickerBinding(null, inflate(R.layout.ends_at_time_picker));
        new EventPrivacyBinding(null, inflate(R.layout.event_details_step_two));
        new EventsFragmentBinding(null, inflate(R.layout.event_list_fragment));
        new EventStatisticsBinding2(null, inflate(R.layout.event_statistics));
        new FaqItemBinding(null, inflate(R.layout.faq_layout));
        new FaqListBinding(null, inflate(R.layout.faqs_fragment));
        new FeedbacksBinding(null, inflate(R.layout.feedback_fragment));
        new FeedbackItemBinding(null, inflate(R.layout.feedbacklist_layout));
        new AttendeeListBindingImpl(null, inflate(R.layout.fragment_attendees));
    }

    @Test
    public void eventCardShowsTheEvent() {
        EventItemBinding binding = new EventItemBinding(null, inflate(R.layout.event_layout));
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
        EventLinksBinding links = new EventLinksBinding(null, inflate(R.layout.event_details_step_three));
        Event event = new Event();
        links.setEvent(event);
        links.executePendingBindings();
        links.logoUrlInput.setText("http://127.0.0.1/logo.png");
        links.externalEventUrlInput.setText("http://127.0.0.1/event");
        assertEquals("http://127.0.0.1/logo.png", event.getLogoUrl());
        assertEquals("http://127.0.0.1/event", event.getExternalEventUrl());

        FaqEditBinding form = new FaqEditBinding(null, inflate(R.layout.faq_create_form));
        Faq faq = new Faq();
        form.setFaq(faq);
        form.executePendingBindings();
        form.questionInput.setText("Is there parking?");
        form.answerInput.setText("Yes");
        assertEquals("Is there parking?", faq.getQuestion());
        assertEquals("Yes", faq.getAnswer());

        CopyrightBindingImpl copyrightForm = new CopyrightBindingImpl(null, inflate(R.layout.copyright_create_form));
        Copyright copyright = new Copyright();
        copyrightForm.setCopyright(copyright);
        copyrightForm.executePendingBindings();
        copyrightForm.yearInput.setText("2024");
        copyrightForm.holderInput.setText("Org");
        assertEquals("2024", copyright.getYear());
        assertEquals("Org", copyright.getHolder());
    }
}
