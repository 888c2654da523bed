/*
 * Base class for a list of the event's items. A subclass builds its adapter and calls show, which
 * sets up the list, wires pull-to-refresh to load(true) and runs load(false). load collects the
 * subclass's getItems stream into one list off the main thread, then showItems hands it to the
 * adapter, keeps it in items and toggles the empty view. deleteSelected works from that kept list
 * and reloads after every delete succeeds.
 */
package com.cyvonia.organizer.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.utils.ErrorUtils;

import java.util.List;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's items in a list that a pull reloads from the server, with an empty view shown when
 * there are none.
 */
public abstract class ItemListFragment<T> extends Fragment {

    /**
     * Protected so subclasses can add their own subscriptions, which are then disposed of in
     * onDestroy.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The last list shown; it stays null until the first load succeeds.
     */
    protected List<T> items;
    private BindingListAdapter<T, ?> adapter;
    private SwipeRefreshLayout swipeRefresh;
    private View empty;

    /** The event's items, from the server when reload. */
    protected abstract Observable<T> getItems(long eventId, boolean reload);

    /** Lists the items through adapter; empty (or null) shows when there are none. */
    protected void show(RecyclerView list, BindingListAdapter<T, ?> adapter, SwipeRefreshLayout swipeRefresh, View empty) {
        this.adapter = adapter;
        this.swipeRefresh = swipeRefresh;
        this.empty = empty;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(() -> load(true));
        // The first load takes cached data; only a pull asks the server.
        load(false);
    }

    protected void load(boolean reload) {
        compositeDisposable.add(getItems(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> swipeRefresh.setRefreshing(false))
            .subscribe(this::showItems, this::showError));
    }

    /** Deletes on the server each listed item that selected picks, then reloads the list. */
    protected void deleteSelected(Predicate<T> selected, Function<T, CompletableSource> delete) {
        compositeDisposable.add(Observable.fromIterable(items)
            .filter(selected)
            .flatMapCompletable(delete)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> load(false), this::showError));
    }

    protected void showItems(List<T> items) {
        this.items = items;
        adapter.setItems(items);
        if (empty != null)
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
