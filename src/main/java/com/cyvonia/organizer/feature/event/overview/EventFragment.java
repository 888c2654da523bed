/*
 * Builds the dashboard from one event id, read from the MainActivity.EVENT_ID argument. An
 * EventDetailsPresenter attached to the layout fills the details, ChartFragment.showCharts fills
 * the sales and check-in charts, and click listeners open the linked screens with a bundle holding
 * only that id. The presenter is created and attached in onCreateView and detached in
 * onDestroyView. The chart subscriptions live in compositeDisposable, which is cleared at the same
 * point.
 */
package com.cyvonia.organizer.feature.event.overview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentEventDetailsBinding;
import com.cyvonia.organizer.core.event.chart.ChartActivity;
import com.cyvonia.organizer.core.event.create.CreateEventFragment;
import com.cyvonia.organizer.core.event.details.EventDetailsPresenter;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.settings.overview.SettingsOverviewFragment;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.cyvonia.organizer.data.ticket.TicketRepository;
import com.cyvonia.organizer.feature.content.attachment.OrdersFragment;
import com.cyvonia.organizer.feature.content.ticket.TicketFragment;
import com.cyvonia.organizer.feature.insight.chart.ChartFragment;
import com.cyvonia.organizer.feature.insight.media.SalesSummaryFragment;
import com.cyvonia.organizer.feature.manage.attendee.AttendeeFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The event dashboard: publish switch, sales, tickets sold, check-ins, ticket analytics and
 * charts, order and event statistics, and the links to the event's check-in, orders, tickets,
 * edit form and settings.
 */
public class EventFragment extends Fragment {

    @Inject
    EventRepository eventRepository;
    @Inject
    TicketRepository ticketRepository;
    @Inject
    AttendeeRepository attendeeRepository;
    @Inject
    OrderRepository orderRepository;

    /**
     * Created anew for each view and attached to it; onDestroyView detaches it.
     */
    private EventDetailsPresenter presenter;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEventDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_details, container, false);
        // requireArguments throws when the fragment was opened without arguments.
        eventId = requireArguments().getLong(MainActivity.EVENT_ID);
        presenter = new EventDetailsPresenter(eventId, eventRepository, ticketRepository, attendeeRepository);
        presenter.attach(binding);
        // A pull to refresh loads with reload true; the first load below uses false.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadDetails(true));
        // The full-screen chart is a separate activity, given the event id as an intent extra.
        binding.eventChartsBinding.btnChartFullScreen.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ChartActivity.class).putExtra(MainActivity.EVENT_ID, eventId)));
        View root = binding.getRoot();
        // The links are looked up by id through the root view.
        root.findViewById(R.id.check_in).setOnClickListener(v -> open(new AttendeeFragment()));
        root.findViewById(R.id.orders).setOnClickListener(v -> open(new OrdersFragment()));
        root.findViewById(R.id.tickets).setOnClickListener(v -> open(new TicketFragment()));
        root.findViewById(R.id.edit_event).setOnClickListener(v -> open(new CreateEventFragment()));
        root.findViewById(R.id.event_settings).setOnClickListener(v -> open(new SettingsOverviewFragment()));
        root.findViewById(R.id.linear_layout_tickets_info).setOnClickListener(v -> open(new SalesSummaryFragment()));
        // Runs after attach, which has already bound the presenter to this layout.
        presenter.loadDetails(false);
        // The chart requests go into compositeDisposable, so they are disposed together with the
        // view.
        ChartFragment.showCharts(compositeDisposable, eventId, orderRepository, attendeeRepository,
                binding.eventChartsBinding.chartSales, binding.eventChartsBinding.chartCheckIn);
        return root;
    }

    private void open(Fragment fragment) {
        // A fresh bundle holds only the event id; unlike the list screens, no other argument is
        // passed on.
        Bundle arguments = new Bundle();
        arguments.putLong(MainActivity.EVENT_ID, eventId);
        Screens.open(this, fragment, arguments);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        // Clears the chart subscriptions along with the view they draw into.
        compositeDisposable.clear();
    }
}
