/*
 * Robolectric tests for layouts 65 to 96 in alphabetical order. They check that each one inflates
 * into its listed binding and runs with null variables. The others bind a ticket and check the
 * name and check-in box. They also type into the track and sign-up forms and check that each input
 * reaches its own model property.
 */
package com.cyvonia.organizer.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.AppTestRule;
import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.tracks.Track;
import com.cyvonia.organizer.data.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Layouts65To96Test {

    @Test
    public void eachLayoutInflatesIntoItsBinding() {
        // The track_item row lists TrackItemBinding, not an Impl class, and assertBindings
        // compares classes exactly, so the row must match whatever DataBindingUtil returns for
        // that layout.
        Object[][] layouts = {
                {R.layout.sign_up_fragment, SignUpFragmentBindingImpl.class},
                {R.layout.speaker_details_activity, SpeakerDetailsActivityBindingImpl.class},
                {R.layout.speaker_details_fragment, SpeakerDetailsFragmentBindingImpl.class},
                {R.layout.speaker_details_layout, SpeakerDetailsLayoutBindingImpl.class},
                {R.layout.speaker_item, SpeakerItemBindingImpl.class},
                {R.layout.speaker_session_layout, SpeakerSessionLayoutBindingImpl.class},
                {R.layout.speakers_call_create_form, SpeakersCallCreateFormBindingImpl.class},
                {R.layout.speakers_call_create_layout, SpeakersCallCreateLayoutBindingImpl.class},
                {R.layout.speakers_call_fragment, SpeakersCallFragmentBindingImpl.class},
                {R.layout.speakers_fragment, SpeakersFragmentBindingImpl.class},
                {R.layout.sponsor_create_form, SponsorCreateFormBindingImpl.class},
                {R.layout.sponsor_create_layout, SponsorCreateLayoutBindingImpl.class},
                {R.layout.sponsor_item, SponsorItemBindingImpl.class},
                {R.layout.sponsors_fragment, SponsorsFragmentBindingImpl.class},
                {R.layout.start_fragment, StartFragmentBindingImpl.class},
                {R.layout.starts_at_time_picker, StartsAtTimePickerBindingImpl.class},
                {R.layout.text_editor_layout, TextEditorLayoutBindingImpl.class},
                {R.layout.ticket_analytics, TicketAnalyticsBindingImpl.class},
                {R.layout.ticket_analytics_item, TicketAnalyticsItemBindingImpl.class},
                {R.layout.ticket_create_form, TicketCreateFormBindingImpl.class},
                {R.layout.ticket_create_layout, TicketCreateLayoutBindingImpl.class},
                {R.layout.ticket_detail_layout, TicketDetailLayoutBindingImpl.class},
                {R.layout.ticket_layout, TicketLayoutBindingImpl.class},
                {R.layout.ticket_setting_layout, TicketSettingLayoutBindingImpl.class},
                {R.layout.ticket_settings_fragment, TicketSettingsFragmentBindingImpl.class},
                {R.layout.tickets_fragment, TicketsFragmentBindingImpl.class},
                {R.layout.track_create_form, TrackCreateFormBindingImpl.class},
                {R.layout.track_create_layout, TrackCreateLayoutBindingImpl.class},
                {R.layout.track_item, TrackItemBinding.class},
                {R.layout.tracks_fragment, TracksFragmentBindingImpl.class},
                {R.layout.update_organizer_form, UpdateOrganizerFormBindingImpl.class},
                {R.layout.update_organizer_layout, UpdateOrganizerLayoutBindingImpl.class},
        };
        // Stops at the first layout whose inflation, class or binding fails.
        AppTestRule.assertBindings(layouts);
    }

    @Test
    public void ticketRowShowsTheTicket() {
        TicketSettingLayoutBindingImpl binding = new TicketSettingLayoutBindingImpl(null, AppTestRule.inflate(R.layout.ticket_setting_layout));
        Ticket ticket = new Ticket();
        ticket.setName("Early bird");
        ticket.setCheckinRestricted(true);
        // setVariable returns true only when the layout declares a variable named ticket.
        assertTrue(binding.setVariable(com.cyvonia.organizer.BR.ticket, ticket));
        binding.executePendingBindings();

        assertEquals("Early bird", binding.nameView.getText().toString());
        // A ticket with check-in restricted shows its check-in box ticked.
        assertTrue(binding.checkinCheckBox.isChecked());
    }

    @Test
    public void editsInTheTrackFormReachTheTrack() {
        // The form is bound to an empty Track, so each property read below can only have come from
        // typing.
        TrackCreateFormBindingImpl binding = new TrackCreateFormBindingImpl(null, AppTestRule.inflate(R.layout.track_create_form));
        Track track = new Track();
        binding.setTrack(track);
        binding.executePendingBindings();

        binding.nameInput.setText("Web");
        binding.colorInput.setText("#ff0000");
        binding.descriptionInput.setText("Talks about the web");

        assertEquals("Web", track.getName());
        assertEquals("#ff0000", track.getColor());
        assertEquals("Talks about the web", track.getDescription());
    }

    @Test
    public void editsInTheSignUpFormReachTheUser() {
        // Inflated through DataBindingUtil, not the constructor; the generic return type makes it
        // the Impl class with no cast.
        SignUpFragmentBindingImpl binding = DataBindingUtil.inflate(AppTestRule.inflater(), R.layout.sign_up_fragment, null, false);
        User user = new User();
        binding.setUser(user);
        binding.executePendingBindings();

        binding.firstNameInput.setText("Ada");
        binding.lastNameInput.setText("Lovelace");
        binding.emailInput.setText("ada@example.com");
        // The password is typed like the other fields and read back unchanged from the user.
        binding.passwordInput.setText("secret12");

        // Each typed value lands in its own property, so swapped bindings between fields would
        // show up here.
        assertEquals("Ada", user.getFirstName());
        assertEquals("Lovelace", user.getLastName());
        assertEquals("ada@example.com", user.getEmail());
        assertEquals("secret12", user.getPassword());
    }
}
