/*
 * Runs three-step event creation in a pager whose step fragments all bind to one shared draft
 * Event. A page listener keeps the previous, next and submit buttons matched to the current page.
 * Submit checks the forms of all pages, then the dates, then sends the event on a background
 * thread and finishes on success. checkDates and showTimezones also serve the one-page edit form.
 */
package com.cyvonia.organizer.core.event.create;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.CreateEventActivityBinding;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventRepository;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.utils.Utils;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates an event in three steps (CreateEventStepOneFragment, CreateEventStepTwoFragment,
 * CreateEventStepThreeFragment), which all fill the one new event; submit posts it as a draft.
 */
public class CreateEventActivity extends AppCompatActivity {

    private static final int STEPS = 3;

    @Inject
    EventRepository eventRepository;

    /**
     * Each step reaches this one instance through getEvent and binds its views to it, so submit
     * sends whatever the three pages have filled in.
     */
    private final Event event = Event.builder().state("draft").build();
    private CreateEventActivityBinding binding;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.create_event_activity);
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new CreateEventStepOneFragment()
                        : position == 1 ? new CreateEventStepTwoFragment() : new CreateEventStepThreeFragment();
            }

            @Override
            public int getCount() {
                return STEPS;
            }
        });
        // With a limit of two, every page stays created whichever step is showing, so no step's
        // views are torn down and the check on the root view covers all three forms.
        binding.pager.setOffscreenPageLimit(STEPS - 1);
        binding.stepperIndicator.setViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtons(position);
            }
        });
        // The listener fires only on a change, so the first page's buttons are set by hand.
        showButtons(0);
        binding.btnPrev.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1));
        binding.btnNext.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    public Event getEvent() {
        return event;
    }

    /**
     * With three steps, page 0 enables only next, page 1 enables previous and next, and page 2
     * enables previous and submit.
     */
    private void showButtons(int position) {
        binding.btnPrev.setEnabled(position > 0);
        binding.btnNext.setEnabled(position < STEPS - 1);
        binding.btnSubmit.setEnabled(position == STEPS - 1);
    }

    private void submit() {
        if (!Validator.validate(binding.getRoot())) {
            binding.pager.setCurrentItem(0);
            return;
        }
        int error = checkDates(event);
        if (error != 0) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and its outcome is handled on the main thread;
        // keeping the subscription lets onDestroy dispose it.
        compositeDisposable.add(eventRepository.createEvent(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> {
                    Toast.makeText(this, R.string.smain_event_created, Toast.LENGTH_SHORT).show();
                    finish();
                }, throwable -> ErrorUtils.show(this, throwable)));
    }

    /**
     * The message of the rule the event's dates break, or 0: both are needed, as date-times, and
     * the end may not come before the start.
     */
    static int checkDates(Event event) {
        if (Utils.isEmpty(event.getStartsAt()) || Utils.isEmpty(event.getEndsAt()))
            return R.string.smain_dates_required;
        try {
            // isBefore compares instants, so an end of 10:00 at +02:00 against a start of 09:30 at
            // +00:00 counts as end before start although 10:00 reads later. Equal instants pass
            // because the check is strict.
            if (ZonedDateTime.parse(event.getEndsAt()).isBefore(ZonedDateTime.parse(event.getStartsAt())))
                return R.string.smain_end_before_start;
        } catch (DateTimeParseException e) {
            // A value not in the ISO zoned date-time form, for example one with no offset, ends up
            // here instead of crashing the form.
            return R.string.smain_bad_date;
        }
        return 0;
    }

    /**
     * Fills the timezone spinner of an event form with the known zones, the event's own (or the
     * device's) selected.
     */
    static void showTimezones(Context context, Spinner spinner, String timezone) {
        // The zone ids come as an unordered set, so they are copied and sorted to give an
        // alphabetical list whose positions indexOf can find.
        List<String> zones = new ArrayList<>(ZoneId.getAvailableZoneIds());
        Collections.sort(zones);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, zones));
        spinner.setSelection(zones.indexOf(timezone == null ? ZoneId.systemDefault().getId() : timezone));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending request keeps its callbacks from showing a toast or calling finish
        // on a destroyed activity.
        compositeDisposable.clear();
    }
}
