/*
 * Shows the user's notifications in a list with a loading view, pull to refresh and an empty view.
 * onCreateView shows the loading view and starts the first load. Each load collects the stream
 * into a list on the io scheduler and delivers it on the main thread, where the adapter receives
 * it and the empty view is set.
 */
package com.cyvonia.organizer.feature.notification.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.NotificationsFragmentBinding;
import com.cyvonia.organizer.binding.NotificationItemBinding;
import com.cyvonia.organizer.data.notification.Notification;
import com.cyvonia.organizer.data.notification.NotificationRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user's notifications, newest first; a swipe reloads them from the server.
 */
public class NotificationFragment extends Fragment {

    @Inject
    NotificationRepository notificationRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Each row is bound by passing its Notification to the item binding's setter.
     */
    private final BindingListAdapter<Notification, NotificationItemBinding> adapter =
        new BindingListAdapter<>(R.layout.notification_item, NotificationItemBinding::setNotification);
    private NotificationsFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notifications_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> loadNotifications(true));
        // The loading view is shown only for the first load; doFinally hides it when any load
        // ends.
        binding.loadingContainer.setVisibility(View.VISIBLE);
        loadNotifications(false);
        return binding.getRoot();
    }

    private void loadNotifications(boolean reload) {
        // reload is false for the first load and true for a pull.
        compositeDisposable.add(notificationRepository.getNotifications(reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                // This runs after both success and error, so neither the loading view nor the
                // spinner stays on.
                binding.loadingContainer.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            })
            .subscribe(this::showNotifications,
                error -> ErrorUtils.show(getContext(), error)));
    }

    private void showNotifications(List<Notification> notifications) {
        adapter.setItems(notifications);
        // The empty view follows only a successful result; an error leaves it as it was.
        binding.emptyContainer.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any load still running when the fragment is destroyed.
        compositeDisposable.clear();
    }
}
