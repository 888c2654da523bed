/*
 * Shows one attendee's check-in history. The attendee is fetched by the ATTENDEE_ID argument on
 * the io scheduler. Its comma-separated check-in and check-out strings are split and sorted, and
 * each check-in is paired by position with a check-out to form CheckInDetail rows.
 * BindingListAdapter draws each row together with a timeline marker chosen from the row's
 * position. Swipe-to-refresh reloads with reload set to true, while the first load passes false.
 */
package com.cyvonia.organizer.feature.agenda.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.CheckInHistoryLayoutBindingImpl;
import com.cyvonia.organizer.binding.CheckInHistoryFragmentBindingImpl;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.attendee.CheckInDetail;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The check-in history of one attendee (argument "attendee_id"): each check-in, in time order,
 * with the check-out that followed it.
 */
public class CheckInHistoryFragment extends Fragment {

    public static final String ATTENDEE_ID = "attendee_id";

    @Inject
    AttendeeRepository attendeeRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared with the adapter's row binder, which reads indexOf and size from it to pick the
     * timeline line type. showHistory refills this list in place.
     */
    private final List<CheckInDetail> details = new ArrayList<>();
    private final BindingListAdapter<CheckInDetail, CheckInHistoryLayoutBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.check_in_history_layout, (row, detail) -> {
            row.setCheckInDetail(detail);
            // The row's position and the total are passed in; for example, with 3 rows the calls
            // receive (0, 3), (1, 3) and (2, 3).
            row.timeline.initLine(TimelineView.getTimeLineViewType(details.indexOf(detail), details.size()));
        });
    private CheckInHistoryFragmentBindingImpl binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.check_in_history_fragment, container, false);
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.historyRecyclerView.setAdapter(adapter);
        binding.swipeContainer.setOnRefreshListener(() -> loadAttendee(true));
        loadAttendee(false);
        return binding.getRoot();
    }

    private void loadAttendee(boolean reload) {
        // doFinally runs on success, error or disposal, so the refresh indicator is turned off in
        // each case.
        compositeDisposable.add(attendeeRepository.getAttendee(getArguments().getLong(ATTENDEE_ID), reload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(this::showHistory,
                error -> ErrorUtils.show(getContext(), error)));
    }

    private void showHistory(Attendee attendee) {
        binding.setAttendee(attendee);
        List<String> checkIns = times(attendee.getCheckinTimes());
        List<String> checkOuts = times(attendee.getCheckoutTimes());
        // The list is cleared first, so a refresh replaces the rows instead of appending to them.
        details.clear();
        // Rows are paired by sorted position. For example, check-ins "09:00,11:00" with check-outs
        // "10:00" give (09:00, 10:00) and (11:00, null), and check-outs beyond the number of
        // check-ins are dropped.
        for (int i = 0; i < checkIns.size(); i++)
            details.add(new CheckInDetail(checkIns.get(i), i < checkOuts.size() ? checkOuts.get(i) : null));
        adapter.setItems(details);
    }

    private static List<String> times(String commaSeparated) {
        List<String> times = new ArrayList<>();
        // Null or empty input yields an empty list. Otherwise the text is split on commas without
        // trimming, so spaces stay in the values.
        if (commaSeparated != null && !commaSeparated.isEmpty())
            times.addAll(Arrays.asList(commaSeparated.split(",")));
        // The sort compares strings, so the result is in time order only when all values share one
        // fixed-width format.
        Collections.sort(times);
        return times;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
