/*
 * Loads an event, its tickets and its attendees, fills the event's analytics from the two lists,
 * and hands the result to the dashboard binding together with separately fetched event and order
 * statistics. attach must come before loadDetails or onPublishSwitchClick, since both write to the
 * binding, and detach cancels all pending requests. The publish switch flips the state locally
 * first and reverts it if the update fails.
 */
package com.cyvonia.organizer.core.event.details;

import com.cyvonia.organizer.binding.FragmentEventDetailsBinding;
import com.cyvonia.organizer.core.event.statistics.EventStatisticsPresenter;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.data.ticket.TicketRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event dashboard: the event with the counts computed from its tickets and attendees, the
 * server's event and order statistics, and the publish switch, which patches the event's state.
 */
public class EventDetailsPresenter implements EventStatisticsPresenter {

    private static final String PUBLISHED = "published";
    private static final String DRAFT = "draft";

    private final long eventId;
    private final EventRepository eventRepository;
    private final TicketRepository ticketRepository;
    private final AttendeeRepository attendeeRepository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private FragmentEventDetailsBinding binding;
    /**
     * The last loaded event; the publish switch changes and sends this instance.
     */
    private Event event;

    public EventDetailsPresenter(long eventId, EventRepository eventRepository, TicketRepository ticketRepository,
                                 AttendeeRepository attendeeRepository) {
        this.eventId = eventId;
        this.eventRepository = eventRepository;
        this.ticketRepository = ticketRepository;
        this.attendeeRepository = attendeeRepository;
    }

    /**
     * The event, emitted once its analytics hold the counts of its tickets and attendees.
     */
    public Observable<Event> getEventWithAnalytics(boolean reload) {
        // toList emits only once its stream completes, so each event waits until both its tickets
        // and its attendees have fully loaded before zip combines them.
        return eventRepository.getEvent(eventId, reload)
                .flatMap(loaded -> Observable.zip(
                        ticketRepository.getTickets(eventId, reload).toList().toObservable(),
                        attendeeRepository.getAttendees(eventId, reload).toList().toObservable(),
                        (tickets, attendees) -> {
                            // The analytics are computed on the loaded event itself, which is then
                            // passed on as the result.
                            loaded.getAnalytics().calculate(tickets, attendees);
                            return loaded;
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void attach(FragmentEventDetailsBinding binding) {
        this.binding = binding;
        // Lets the layout call back into onPublishSwitchClick.
        binding.setPresenter(this);
    }

    public void loadDetails(boolean reload) {
        compositeDisposable.add(getEventWithAnalytics(reload)
                .doFinally(() -> binding.swipeRefreshLayout.setRefreshing(false))
                .subscribe(loaded -> {
                    event = loaded;
                    binding.setEvent(loaded);
                }, Throwable::printStackTrace));
        // The two statistics requests run independently of the event load and of each other, each
        // feeding its own binding property.
        compositeDisposable.add(eventRepository.getEventStatistics(eventId, reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(binding::setEventStatistics, Throwable::printStackTrace));
        compositeDisposable.add(eventRepository.getOrderStatistics(eventId, reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(binding::setOrderStatistics, Throwable::printStackTrace));
    }

    /**
     * The publish switch was clicked: the event goes from draft to published or back. On failure
     * the state is put back and the switch shows it again.
     */
    @Override
    public void onPublishSwitchClick() {
        String state = event.getState();
        // Only a published state, case ignored, becomes draft: "Published" becomes draft, while
        // draft, null or any other value becomes published.
        event.setState(PUBLISHED.equalsIgnoreCase(state) ? DRAFT : PUBLISHED);
        compositeDisposable.add(eventRepository.updateEvent(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> { }, throwable -> {
                    // Puts back the state read before the flip and rebinds everything, so the
                    // switch returns to its old position.
                    event.setState(state);
                    binding.invalidateAll();
                }));
    }

    public void detach() {
        compositeDisposable.clear();
    }
}
