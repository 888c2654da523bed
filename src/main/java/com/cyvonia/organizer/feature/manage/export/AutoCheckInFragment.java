/*
 * Screen for the auto check-in switches, built on TicketSwitchesFragment. onCreateView inflates
 * the screen and hands show the row layout, the list, the swipe container and the box for all
 * tickets. The three overrides are the per-ticket hooks: bindRow fills a row and gives back its
 * box, and isOn and setOn read and write the ticket's auto check-in flag.
 */
package com.cyvonia.organizer.feature.manage.export;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.AutoCheckInFragmentBindingImpl;
import com.cyvonia.organizer.binding.AutoCheckInLayoutBindingImpl;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.feature.content.ticket.TicketSwitchesFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Auto check-in per ticket of the event, and one box for all of them; each choice is saved on the
 * ticket on the server.
 */
public class AutoCheckInFragment extends TicketSwitchesFragment<AutoCheckInLayoutBindingImpl> {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set for the
        // rest of attach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AutoCheckInFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.auto_check_in_fragment, container, false);
        show(R.layout.auto_check_in_layout, binding.ticketsRecyclerView, binding.swipeContainer, binding.autoCheckInCheckbox);
        return binding.getRoot();
    }

    @Override
    protected CheckBox bindRow(AutoCheckInLayoutBindingImpl row, Ticket ticket) {
        row.setTicket(ticket);
        // The returned box is the one that this row's ticket controls.
        return row.autoCheckinCheckBox;
    }

    @Override
    protected boolean isOn(Ticket ticket) {
        return ticket.isAutoCheckinEnabled();
    }

    @Override
    protected void setOn(Ticket ticket, boolean on) {
        ticket.setAutoCheckinEnabled(on);
    }
}
