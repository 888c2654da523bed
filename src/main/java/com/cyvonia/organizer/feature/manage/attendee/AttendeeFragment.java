/*
 * Loads the event's attendees into a list with section headers and opens a check-in sheet for the
 * attendee that is tapped. Every load, whether the first one or a pull, runs the same chain: it
 * syncs stored check-ins, fetches the attendees, and hands them to AttendeesAdapter on the main
 * thread. The event id is read from the arguments in onCreate, and the same arguments are passed
 * on to each sheet. All subscriptions live in one CompositeDisposable, which is cleared on
 * destroy.
 */
package com.cyvonia.organizer.feature.manage.attendee;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentAttendeesBinding;
import com.cyvonia.organizer.core.attendee.checkin.AttendeeCheckInPresenter;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's attendees under headers, each with its check-in state and sync marker; a refresh
 * first sends the check-ins stored while the server could not be reached. A tap opens the
 * check-in sheet.
 */
public class AttendeeFragment extends Fragment {

    @Inject
    AttendeeRepository attendeeRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Taps on attendee rows come back to this fragment through openCheckIn.
     */
    private final AttendeesAdapter adapter = new AttendeesAdapter(this::openCheckIn);
    private FragmentAttendeesBinding binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be set, or this line throws; a missing EVENT_ID reads as 0.
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendees, container, false);
        binding.attendeeList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.attendeeList.setAdapter(adapter);
        // A pull passes reload as true; the first load, started in onCreateView, passes false.
        binding.refreshLayout.setOnRefreshListener(() -> loadAttendees(true));
        binding.fab.setVisibility(View.GONE);
        loadAttendees(false);
        return binding.getRoot();
    }

    private void loadAttendees(boolean reload) {
        // The sync's items are dropped and any sync error is turned into completion, so a failed
        // sync never blocks the attendee list; getAttendees is subscribed only after that.
        // doFinally stops the refresh spinner after both success and error.
        compositeDisposable.add(attendeeRepository.syncCheckIns(eventId)
            .ignoreElements()
            .onErrorComplete()
            .andThen(attendeeRepository.getAttendees(eventId, reload))
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.refreshLayout.setRefreshing(false))
            .subscribe(this::showAttendees, this::showError));
    }

    private void showAttendees(List<Attendee> attendees) {
        adapter.setAttendees(attendees);
    }

    private void openCheckIn(Attendee attendee) {
        AttendeeCheckInFragment sheet = new AttendeeCheckInFragment();
        // The sheet gets this fragment's arguments so its history link still knows the event. Each
        // tap builds a fresh presenter for that attendee, and a change made in the sheet redraws
        // every row through notifyDataSetChanged.
        sheet.setArguments(getArguments());
        sheet.setAttendee(attendee, new AttendeeCheckInPresenter(attendeeRepository, attendee),
            adapter::notifyDataSetChanged);
        // The sheet is shown with the child fragment manager, so its getParentFragment is this
        // fragment.
        sheet.show(getChildFragmentManager(), null);
    }

    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes any load still running, so its callbacks no longer touch the binding.
        compositeDisposable.clear();
    }
}
