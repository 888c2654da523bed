/*
 * Base class for a create-or-edit form of one of the event's items. A subclass inflates its
 * binding, then calls show, which binds a starting item and, when the arguments hold an id under
 * the given key, loads that item and binds it instead. On submit it validates the views and calls
 * the subclass's save, passing the event only when creating. It shows the progress bar until save
 * ends, then pops back.
 */
package com.cyvonia.organizer.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.utils.ErrorUtils;

import b.a.a.a.a.Validator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The form of an item of the event: creates one under the event, or edits the item whose id its
 * arguments hold under the form's id key (if it has one). Submit validates the fields, saves with
 * the progress bar showing, and goes back.
 */
public abstract class FormFragment<T, B extends ViewDataBinding> extends Fragment {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by the subclass before it calls show; submit and show both use its root.
     */
    protected B binding;
    /**
     * The item being edited. It outlives the view, so a rebuilt view keeps the user's edits.
     */
    private T item;
    /**
     * -1 means a new item; any other value is the id loaded from the arguments.
     */
    private long id;
    private View progressBar;

    /** Sets the item on the binding. */
    protected abstract void bind(T item);

    /** The item with id; a form without an id key loads none. */
    protected Observable<T> load(long id) {
        // An empty stream emits nothing, so the starting item stays bound.
        return Observable.empty();
    }

    /** Creates the item under event, or updates it when event is null. */
    protected abstract Observable<T> save(T item, Event event);

    /**
     * Shows item (or the one kept from before), or loads the one whose id is under idKey; returns
     * the binding's root.
     */
    protected View show(T item, String idKey, View submitButton, View progressBar) {
        this.progressBar = progressBar;
        // When there is no key, or the key is missing from the arguments, id is -1 and the form
        // creates a new item.
        id = idKey == null ? -1 : getArguments().getLong(idKey, -1);
        // The given item is used only the first time. Later calls, such as when the view is
        // rebuilt on return from the back stack, keep the item already held.
        if (this.item == null)
            this.item = item;
        bind(this.item);
        if (id != -1)
            compositeDisposable.add(load(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> bind(this.item = loaded), this::showError));
        submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        // Runs pending bindings first, so the views that are validated match the bound item.
        binding.executePendingBindings();
        if (!Validator.validate(binding.getRoot()))
            return;
        // Null tells save to update. Only a new item (id -1) gets an event, which carries just the
        // id from the arguments.
        Event event = null;
        if (id == -1) {
            event = new Event();
            event.setId(getArguments().getLong(MainActivity.EVENT_ID));
        }
        progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(save(item, event)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> progressBar.setVisibility(View.GONE))
            .subscribe(saved -> getParentFragmentManager().popBackStack(), this::showError));
    }

    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy, not onDestroyView, so a save in flight still ends and pops back
        // when the view is rebuilt.
        compositeDisposable.clear();
    }
}
