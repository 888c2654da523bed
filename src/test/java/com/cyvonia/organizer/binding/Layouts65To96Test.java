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
        Object[][] layouts = {
                {R.layout.sign_up_fragment, SignUpBinding.class},
                {R.layout.speaker_details_activity, FrameContainerBinding.class},
                {R.layout.speaker_details_fragment, SpeakerActivityBinding.class},
                {R.layout.speaker_details_layout, SpeakerDetailBinding.class},
                {R.layout.speaker_item, SpeakerItemBinding.class},
                {R.layout.speaker_session_layout, SessionItemBinding.class},
                {R.layout.speakers_call_create_form, SpeakersCallCreateFormBindingImpl.class},
                {R.layout.speakers_call_create_layout, SpeakersCallBindingImpl.class},
                {R.layout.speakers_call_fragment, SpeakersCallDetailBindingImpl.class},
                {R.layout.speakers_fragment, SpeakersFragmentBindingImpl.class},
                {R.layout.sponsor_create_form, SponsorBindingOwner.class},
                {R.layout.sponsor_create_layout, SponsorCreateFragmentBinding.class},
                {R.layout.sponsor_item, SponsorCardBinding.class},
                {R.layout.sponsors_fragment, SponsorsFragmentBinding.class},
                {R.layout.start_fragment, StartFragmentBinding.class},
                {R.layout.starts_at_time_picker, EventDateBinding.class},
                {R.layout.text_editor_layout, EditorBindingImpl.class},
                {R.layout.ticket_analytics, EventAnalyticsBinding.class},
                {R.layout.ticket_analytics_item, TicketProgressBinding.class},
                {R.layout.ticket_create_form, TicketFormLayoutBinding.class},
                {R.layout.ticket_create_layout, TicketSubmitLayoutBinding.class},
                {R.layout.ticket_detail_layout, TicketDetailBinding.class},
                {R.layout.ticket_layout, TicketItemBinding4.class},
                {R.layout.ticket_setting_layout, TicketCheckinBindingImpl.class},
                {R.layout.ticket_settings_fragment, TicketsListBinding2.class},
                {R.layout.tickets_fragment, TicketsFragmentBindingImpl.class},
                {R.layout.track_create_form, TrackItemBinding2.class},
                {R.layout.track_create_layout, TrackCreateBinding.class},
                {R.layout.track_item, TrackItemBinding.class},
                {R.layout.tracks_fragment, TracksFragmentBinding.class},
                {R.layout.update_organizer_form, UserProfileBinding2.class},
                {R.layout.update_organizer_layout, OrganizerBindingImpl.class},
        };
        AppTestRule.assertBindings(layouts);
    }

    @Test
    public void ticketRowShowsTheTicket() {
        TicketCheckinBindingImpl binding = new TicketCheckinBindingImpl(null, AppTestRule.inflate(R.layout.ticket_setting_layout));
        Ticket ticket = new Ticket();
        ticket.setName("Early bird");
        ticket.setCheckinRestricted(true);
        assertTrue(binding.setVariable(com.cyvonia.organizer.BR.ticket, ticket));
        binding.executePendingBindings();

        assertEquals("Early bird", binding.nameView.getText().toString());
        assertTrue(binding.checkinCheckBox.isChecked());
    }

    @Test
    public void editsInTheTrackFormReachTheTrack() {
        TrackItemBinding2 binding = new TrackItemBinding2(null, AppTestRule.inflate(R.layout.track_create_form));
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
        SignUpBinding binding = DataBindingUtil.inflate(AppTestRule.inflater(), R.layout.sign_up_fragment, null, false);
        User user = new User();
        binding.setUser(user);
        binding.executePendingBindings();

        binding.firstNameInput2.setText("Ada");
        binding.lastNameInput.setText("Lovelace");
        binding.emailInput2.setText("ada@example.com");
        binding.emailInput.setText("secret12");

        assertEquals("Ada", user.getFirstName());
        assertEquals("Lovelace", user.getLastName());
        assertEquals("ada@example.com", user.getEmail());
        assertEquals("secret12", user.getPassword());
    }
}
