/*
 * Supplies TicketSwitchesFragment with its layouts and with the ticket flag it switches. Each
 * row's box is checkinCheckBox, and the flag is checkinRestricted, read by isOn and written by
 * setOn. onCreateView hands the list, the refresh view and the restrict-all box to the base show,
 * which does the loading and saving.
 */
package com.cyvonia.organizer.feature.content.catalog.speakerlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketSettingsFragmentBindingImpl;
import com.cyvonia.organizer.binding.TicketSettingLayoutBinding;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.feature.content.ticket.TicketSwitchesFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * The check-in settings of the event's tickets: whether check-in is restricted, per ticket and one
 * box for all of them; each choice is saved on the ticket on the server.
 */
public class TicketSettingsFragment extends TicketSwitchesFragment<TicketSettingLayoutBinding> {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TicketSettingsFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.ticket_settings_fragment, container, false);
        // The restrict-all box must be passed here, because the base class sets its listener and
        // its checked state.
        show(R.layout.ticket_setting_layout, binding.recyclerView, binding.swipeRefresh, binding.restrictAllCheckbox);
        return binding.getRoot();
    }

    @Override
    protected CheckBox bindRow(TicketSettingLayoutBinding row, Ticket ticket) {
        row.setTicket(ticket);
        // The returned box is the one whose clicks save this ticket.
        return row.checkinCheckBox;
    }

    @Override
    protected boolean isOn(Ticket ticket) {
        return ticket.isCheckinRestricted();
    }

    @Override
    protected void setOn(Ticket ticket, boolean on) {
        // Only changes the object; the base class sends the update to the server.
        ticket.setCheckinRestricted(on);
    }
}
