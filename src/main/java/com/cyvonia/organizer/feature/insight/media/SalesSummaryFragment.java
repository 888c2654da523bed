/*
 * Shows an event's ticket sales through data binding. onCreateView builds an EventDetailsPresenter
 * from the event id in the arguments and the three injected repositories. It then subscribes to
 * the presenter's getEventWithAnalytics stream and hands each emitted event to the layout's
 * setEvent, so the layout does all the rendering.
 */
package com.cyvonia.organizer.feature.insight.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentSalesSummaryBinding;
import com.cyvonia.organizer.core.event.details.EventDetailsPresenter;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.data.ticket.TicketRepository;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The sales summary: sold against available for each ticket type of the event.
 */
public class SalesSummaryFragment extends Fragment {

    @Inject
    EventRepository eventRepository;
    @Inject
    TicketRepository ticketRepository;
    @Inject
    AttendeeRepository attendeeRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSalesSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_summary, container, false);
        // A new presenter is built each time the view is created and is not kept in a field.
        EventDetailsPresenter presenter = new EventDetailsPresenter(requireArguments().getLong(MainActivity.EVENT_ID),
                eventRepository, ticketRepository, attendeeRepository);
        // No schedulers are applied here, so the work runs on whatever threads the presenter's
        // stream uses. Errors are only printed.
        compositeDisposable.add(presenter.getEventWithAnalytics(false)
                .subscribe(binding::setEvent, Throwable::printStackTrace));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing when the view is destroyed stops further setEvent calls on a binding that is no
        // longer shown, while keeping the container usable for the next view.
        compositeDisposable.clear();
    }
}
