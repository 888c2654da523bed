package com.cyvonia.organizer.feature.content.ticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.TicketSubmitLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.data.ticket.TicketRepository;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import b.a.a.a.a.a.a_2;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The create-ticket form: name, type (the price shows for a paid ticket, and is then required),
 * quantity, order limits and sales dates; submit posts the ticket under the event.
 */
public class CreateTicketFragment extends Fragment {

    @Inject
    TicketRepository ticketRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Ticket ticket = new Ticket();
    private TicketSubmitLayoutBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_create_layout, container, false);
        binding.setTicket(ticket);
        a_2.a(binding.ticketForm.priceInput, true, null, false);
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        binding.executePendingBindings();
        if (!Validator.validate(binding.getRoot()))
            return;
        ticket.setEvent(Event.builder().id(getArguments().getLong(MainActivity.EVENT_ID)).build());
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(ticketRepository.createTicket(ticket)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
            .subscribe(created -> getParentFragmentManager().popBackStack(),
                error -> Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
