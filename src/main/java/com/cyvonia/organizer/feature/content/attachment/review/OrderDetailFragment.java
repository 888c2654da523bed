/*
 * Shows one order, whose id is read from the ORDER_ID argument in onCreateView. The order is bound
 * to the layout, and a single attendee query fills two lists: the attendees themselves and the
 * tickets they carry. loadOrder runs both requests on the io scheduler and delivers on the main
 * thread. It is called once with reload false and again with true on every pull to refresh. Swipes
 * on the attendee list go through swipeCallback to toggleCheckIn, which finds the swiped attendee
 * in the attendees field. All subscriptions share compositeDisposable and are cleared in
 * onDestroy.
 */
package com.cyvonia.organizer.feature.content.attachment.review;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrderAttendeeLayoutBindingImpl;
import com.cyvonia.organizer.binding.OrderDetailFragmentBindingImpl;
import com.cyvonia.organizer.binding.OrderTicketLayoutBindingImpl;
import com.cyvonia.organizer.core.attendee.checkin.AttendeeCheckInPresenter;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One order (argument "order_id"): amount, status and details, its tickets and attendees; an
 * attendee is checked in by a swipe right and out by a swipe left; the receipt is e-mailed
 * through the server.
 */
public class OrderDetailFragment extends Fragment {

    /**
     * Argument key for the order id; OrdersFragment puts it into the bundle it opens this screen
     * with.
     */
    public static final String ORDER_ID = "order_id";

    @Inject
    OrderRepository orderRepository;
    @Inject
    AttendeeRepository attendeeRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Mirrors the attendee adapter's list in the same order, so an adapter position from a swipe
     * indexes the same attendee here.
     */
    private final List<Attendee> attendees = new ArrayList<>();
    private final BindingListAdapter<Ticket, OrderTicketLayoutBindingImpl> ticketsAdapter =
        new BindingListAdapter<>(R.layout.order_ticket_layout, OrderTicketLayoutBindingImpl::setTicket);
    private final BindingListAdapter<Attendee, OrderAttendeeLayoutBindingImpl> attendeesAdapter =
        new BindingListAdapter<>(R.layout.order_attendee_layout, OrderAttendeeLayoutBindingImpl::setAttendee);
    /**
     * Swipe only: no drag directions are given and onMove refuses every move.
     */
    final ItemTouchHelper.SimpleCallback swipeCallback =
        new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                int position = holder.getAdapterPosition();
                Attendee attendee = attendees.get(position);
                // Rebinds the swiped row so it comes back into view; a swipe never removes the
                // attendee from the list.
                attendeesAdapter.notifyItemChanged(position);
                // Right means check in and left means check out, and a toggle is sent only when
                // the state differs. An attendee already checked in and swiped right gives true !=
                // true, which is false, so nothing is sent. One checked out and swiped right gives
                // false != true, so the toggle runs.
                if (attendee.isCheckedIn() != (direction == ItemTouchHelper.RIGHT))
                    toggleCheckIn(attendee, position);
            }
        };
    private OrderDetailFragmentBindingImpl binding;
    private long orderId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bundle.getLong returns 0 when the key is missing.
        orderId = getArguments().getLong(ORDER_ID);
        binding = DataBindingUtil.inflate(inflater, R.layout.order_detail_fragment, container, false);
        binding.ticketsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ticketsRecyclerView.setAdapter(ticketsAdapter);
        binding.attendeesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.attendeesRecyclerView.setAdapter(attendeesAdapter);
        // Swipes act only on the attendee list, not on the ticket list.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.attendeesRecyclerView);
        binding.swipeContainer.setOnRefreshListener(() -> loadOrder(true));
        // Asks the server to e-mail the receipt; success shows a short toast and failure goes to
        // showError.
        binding.emailReceiptButton.setOnClickListener(v -> compositeDisposable.add(orderRepository.sendReceipt(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> Toast.makeText(getContext(), R.string.sticket_receipt_sent, Toast.LENGTH_SHORT).show(),
                this::showError)));
        loadOrder(false);
        return binding.getRoot();
    }

    /**
     * The order and its attendees load as two independent subscriptions, so one can fail while the
     * other still shows.
     */
    private void loadOrder(boolean reload) {
        compositeDisposable.add(orderRepository.getOrder(orderId, reload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(binding::setOrder, this::showError));
        // toList gathers every attendee into one list, so the adapter gets them in a single
        // update. doFinally stops the refresh spinner on success or error, and only this attendee
        // request ends it, not the order request.
        compositeDisposable.add(attendeeRepository.getAttendeesUnderOrder(orderId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(this::showAttendees, this::showError));
    }

    /**
     * Fills the swipe-lookup list and the adapter with the same list, keeping their positions in
     * step, then derives the tickets: one entry per attendee that has a ticket, in attendee order.
     * Three attendees of which one has no ticket give two ticket rows, and attendees holding the
     * same ticket each add it.
     */
    private void showAttendees(List<Attendee> list) {
        attendees.clear();
        attendees.addAll(list);
        attendeesAdapter.setItems(list);
        List<Ticket> tickets = new ArrayList<>();
        for (Attendee attendee : list)
            if (attendee.getTicket() != null)
                tickets.add(attendee.getTicket());
        ticketsAdapter.setItems(tickets);
    }

    private void toggleCheckIn(Attendee attendee, int position) {
        // A new presenter is made per swipe, bound to this attendee; on a change only the row at
        // the swiped position is rebound.
        AttendeeCheckInPresenter presenter = new AttendeeCheckInPresenter(attendeeRepository, attendee);
        presenter.setListener(new AttendeeCheckInPresenter.Listener() {
            @Override
            public void onChanged(Attendee changed) {
                attendeesAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(Throwable error) {
                showError(error);
            }
        });
        presenter.toggleCheckIn();
    }

    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every pending request so none delivers to this fragment after it is destroyed.
        compositeDisposable.clear();
    }
}
