/*
 * A bottom sheet that shows one ticket, handed to it through setTicket before it is shown, as
 * TicketFragment does.
 */
package com.cyvonia.organizer.feature.content.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketDetailLayoutBindingImpl;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The details of the ticket the ticket list hands it.
 */
public class TicketDetailFragment extends BottomSheetDialogFragment {

    /**
     * Held only in this field, not in the arguments, so it is not restored with the fragment.
     */
    private Ticket ticket;

    void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A sheet created without setTicket, as one recreated by the system is, closes itself and
        // inflates no view.
        if (ticket == null) {
            dismiss();
            return null;
        }
        TicketDetailLayoutBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.ticket_detail_layout, container, false);
        binding.setTicket(ticket);
        // The layout's fab is hidden on this sheet.
        binding.fab.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
