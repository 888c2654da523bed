/*
 * Shows the organiser's events on three tabbed pages. onCreateView builds one EventsAdapter per
 * title and a PagesAdapter that gives each page a RecyclerView using the adapter at the same
 * index. onStart loads all events, and showEvents splits them among the adapters by pageOf, whose
 * page numbers follow the TITLES order. Each adapter also receives the selected event id from
 * preferences for its rows, and tapping a row asks MainActivity to select that event. Loads are
 * cancelled in onStop and run again on the next onStart or on swipe-to-refresh.
 */
package com.cyvonia.organizer.feature.legacy.organizer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.EventLayoutBinding;
import com.cyvonia.organizer.binding.FragmentListPageBinding;
import com.cyvonia.organizer.binding.EventListFragmentBindingImpl;
import com.cyvonia.organizer.core.event.create.CreateEventActivity;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.Preferences;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The organiser's events in tabs by state (live, past, draft); choosing one selects it and opens
 * its dashboard, the FAB opens the create-event steps.
 */
public class EventListFragment extends Fragment {

    /**
     * Index order is page order and must match pageOf: 0 is live, 1 is past and 2 is draft.
     */
    private static final int[] TITLES = {R.string.smain_live, R.string.smain_past, R.string.l1_draft};

    @Inject
    EventRepository eventRepository;
    @Inject
    Preferences preferences;

    private EventListFragmentBindingImpl binding;
    /**
     * One adapter per page, indexed like TITLES; the adapters outlive the page views that
     * PagesAdapter creates and destroys.
     */
    private final List<EventsAdapter> adapters = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_list_fragment, container, false);
        // Rebuilt for every new view, so the list never holds more adapters than there are pages.
        adapters.clear();
        for (int i = 0; i < TITLES.length; i++)
            adapters.add(new EventsAdapter());
        binding.viewPager.setAdapter(new PagesAdapter());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.swipeContainer.setOnRefreshListener(() -> loadEvents(true));
        binding.addButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), CreateEventActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreateView refreshes the lists each time the screen
        // becomes visible again, including after the create-event activity closes.
        loadEvents(false);
    }

    private void loadEvents(boolean reload) {
        compositeDisposable.add(eventRepository.getEvents(reload)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.swipeContainer.setRefreshing(false))
                .subscribe(this::showEvents, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    private void showEvents(List<Event> events) {
        // -1 is the default when preferences hold no selected event.
        long selected = preferences.getLong(MainActivity.SELECTED_EVENT, -1);
        for (EventsAdapter adapter : adapters) {
            // Every list is emptied first, so a reload replaces the events instead of adding them
            // a second time.
            adapter.events.clear();
            adapter.selected = selected;
        }
        // Each event lands on exactly one page, the index that pageOf returns.
        for (Event event : events)
            adapters.get(pageOf(event)).events.add(event);
        for (EventsAdapter adapter : adapters)
            adapter.notifyDataSetChanged();
    }

    /** Drafts on the third page; published events on the second once they have ended, else the first. */
    static int pageOf(Event event) {
        if ("draft".equals(event.getState()))
            return 2;
        // A non-draft event with no end time counts as live. For example, an end of yesterday is
        // before now and sends the event to page 1, while an end of tomorrow sends it to page 0.
        return event.getEndsAt() != null && ZonedDateTime.parse(event.getEndsAt()).isBefore(ZonedDateTime.now()) ? 1 : 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing stops a pending load from touching the swipe layout while the screen is
        // stopped, and the container stays usable for the next onStart.
        compositeDisposable.clear();
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The ViewPager inflates pages on demand, and each page takes its adapter by position,
            // so a page always shows its own tab's events.
            FragmentListPageBinding page = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_list_page, container, false);
            page.eventRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            page.eventRecyclerView.setAdapter(adapters.get(position));
            container.addView(page.getRoot());
            // The root view serves as the page's key object, which isViewFromObject matches by
            // identity and destroyItem removes from the container.
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private class EventsAdapter extends RecyclerView.Adapter<EventViewHolder> {
        private final List<Event> events = new ArrayList<>();
        /**
         * The selected event id that showEvents copies in, shared by every row on this page.
         */
        private long selected;

        @NonNull
        @Override
        public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EventViewHolder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.event_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
            Event event = events.get(position);
            holder.binding.setEvent(event);
            holder.binding.setEventId(selected);
            // Applies the new variables at once, so a recycled row does not keep showing its
            // previous event until the next frame.
            holder.binding.executePendingBindings();
            // The host activity must be a MainActivity, or the cast fails when a row is tapped.
            holder.itemView.setOnClickListener(v -> ((MainActivity) requireActivity()).selectEvent(event.getId()));
        }

        @Override
        public int getItemCount() {
            return events.size();
        }
    }

    /**
     * Keeps the row's binding, so onBindViewHolder can set new variables without looking up views
     * again.
     */
    private static class EventViewHolder extends RecyclerView.ViewHolder {
        private final EventLayoutBinding binding;

        EventViewHolder(EventLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
