package com.cyvonia.organizer.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.tracks.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Layouts65To96Test {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        return inflater.inflate(layout, null);
    }

    @Test
    public void eachLayoutMeetsItsBinding() {
        // a missing tag or id, or a view of another type, fails in the binding's constructor
        new SpeakersFragmentBindingImpl(null, inflate(R.layout.speakers_fragment));
        new SponsorsFragmentBinding(null, inflate(R.layout.sponsors_fragment));
        new TicketsFragmentBindingImpl(null, inflate(R.layout.tickets_fragment));
        new TicketsListBinding2(null, inflate(R.layout.ticket_settings_fragment));
        new EditorBindingImpl(null, inflate(R.layout.text_editor_layout));
        new SpeakerDetailBinding(null, inflate(R.layout.speaker_details_layout));
        new SponsorCardBinding(null, inflate(R.layout.sponsor_item));
        new TicketDetailBinding(null, inflate(R.layout.ticket_detail_layout));
        new TicketItemBinding4(null, inflate(R.layout.ticket_layout));
    }

    @Test
    public void ticketRowShowsTheTicket() {
        TicketCheckinBindingImpl binding = new TicketCheckinBindingImpl(null, inflate(R.layout.ticket_setting_layout));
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
        TrackItemBinding2 binding = new TrackItemBinding2(null, inflate(R.layout.track_create_form));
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
}
