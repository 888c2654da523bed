/*
 * Starts a repository toggle for one attendee and reports to the listener twice: at once, and
 * again when the request ends. The listener may be set or replaced at any time, and detach drops
 * requests still running.
 */
package com.cyvonia.organizer.core.attendee.checkin;

import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks the attendee of the check-in sheet in or out through the repository; the attendee is
 * marked as checking until the server answers, and stays marked while the change waits to be sent.
 * The listener hears each change of the attendee, or the refusal.
 */
public class AttendeeCheckInPresenter {

    public interface Listener {
        void onChanged(Attendee attendee);

        void onError(Throwable error);
    }

    private final AttendeeRepository attendeeRepository;
    private final Attendee attendee;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Listener listener;

    public AttendeeCheckInPresenter(AttendeeRepository attendeeRepository, Attendee attendee) {
        this.attendeeRepository = attendeeRepository;
        this.attendee = attendee;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Results arrive on the main thread; on success the emitted value is not passed on, and the
     * listener receives the presenter's own attendee object again.
     */
    public void toggleCheckIn() {
        compositeDisposable.add(attendeeRepository.toggleAttendeeCheckStatus(attendee)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(updated -> changed(null), this::changed));
        // Runs right after subscribing, before any answer comes back, so the listener can show the
        // pending state at once.
        changed(null);
    }

    /**
     * onChanged comes first even on failure, so the view is refreshed before the error is shown;
     * with no listener both calls are dropped.
     */
    private void changed(Throwable error) {
        if (listener == null)
            return;
        listener.onChanged(attendee);
        if (error != null)
            listener.onError(error);
    }

    /**
     * Unlike dispose, clear leaves the container usable, so toggleCheckIn still works after
     * detach.
     */
    public void detach() {
        compositeDisposable.clear();
    }
}
