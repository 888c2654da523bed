/*
 * Full-screen charts of an event's sales and check-ins. onCreateView reads the event id and hands
 * the two LineChart views to the static showCharts. showCharts loads the orders and the attendees
 * as lists on the io scheduler and sets each chart's data on the main thread. salesData and
 * checkInData are plain functions from those lists to chart data, and the container passed in ties
 * both loads to this fragment's view.
 */
package com.cyvonia.organizer.feature.insight.chart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.attendee.AttendeeRepository;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.order.OrderRepository;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The sales and check-in lines of an event, full screen.
 */
public class ChartFragment extends Fragment {

    @Inject
    OrderRepository orderRepository;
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
        View view = inflater.inflate(R.layout.chart_fragment, container, false);
        // showCharts is static and receives its repositories, container and charts as arguments,
        // so it uses no field of this fragment directly. Passing compositeDisposable lets
        // onDestroyView cancel both loads.
        showCharts(compositeDisposable, requireArguments().getLong(MainActivity.EVENT_ID), orderRepository,
                attendeeRepository, view.findViewById(R.id.chart_sales), view.findViewById(R.id.chart_check_in));
        return view;
    }

    /**
     * Loads the event's orders and attendees and draws the sales line (the running total of the
     * orders' amounts) and the check-in line (the running count of check-ins over the hours).
     */
    public static void showCharts(CompositeDisposable compositeDisposable, long eventId, OrderRepository orderRepository,
                                  AttendeeRepository attendeeRepository, LineChart sales, LineChart checkIns) {
        // toList gathers every emitted order into one list, so the chart is set once, after the
        // stream completes. On error only the stack trace is printed, and the chart keeps whatever
        // data it had.
        compositeDisposable.add(orderRepository.getOrders(eventId, false)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orders -> sales.setData(salesData(orders)), Throwable::printStackTrace));
        compositeDisposable.add(attendeeRepository.getAttendees(eventId, false)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendees -> checkIns.setData(checkInData(attendees)), Throwable::printStackTrace));
    }

    /**
     * Orders are taken in the order the repository emits them, with x as the 1-based position and
     * y as the running total of amounts. For example, amounts 10, 5 and 20 give the points (1,
     * 10), (2, 15) and (3, 35). An empty list gives a data set with no entries.
     */
    static LineData salesData(List<Order> orders) {
        List<Entry> entries = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < orders.size(); i++) {
            total += orders.get(i).getAmount();
            entries.add(new Entry(i + 1, total));
        }
        return new LineData(new LineDataSet(entries, "sales"));
    }

    static LineData checkInData(List<Attendee> attendees) {
        List<Long> times = new ArrayList<>();
        for (Attendee attendee : attendees) {
            // Attendees whose check-in text is null or empty are skipped. Any other attendee
            // contributes each of its comma-separated timestamps, trimmed and parsed as zoned
            // date-times, so a malformed timestamp makes ZonedDateTime.parse throw.
            if (attendee.getCheckinTimes() == null || attendee.getCheckinTimes().isEmpty())
                continue;
            for (String time : attendee.getCheckinTimes().split(","))
                times.add(ZonedDateTime.parse(time.trim()).toEpochSecond());
        }
        // Sorting puts the earliest check-in first, and the next loop measures every point from
        // that check-in.
        Collections.sort(times);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < times.size(); i++)
            entries.add(new Entry((times.get(i) - times.get(0)) / 3600f, i + 1));
        return new LineData(new LineDataSet(entries, "check-ins"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }
}
