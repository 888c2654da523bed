/*
 * Shows one event and lets the user share its external link by copying it, by e-mail or through
 * any app that takes plain text. loadEvent fetches the event on a background thread, stores it in
 * the event field and binds it; a pull on the layout reloads it from the server. The three share
 * actions all read that stored event, so they depend on a load having finished. Subscriptions are
 * cleared when the view goes, because their callbacks write to the binding of that view.
 */
package com.cyvonia.organizer.feature.share.export;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ShareEventLayoutBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.event.EventRepository;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares the event's link (its external event URL): copies it, e-mails it or hands it to another app.
 */
public class ShareEventFragment extends Fragment {

    /**
     * Filled by AndroidSupportInjection in onAttach.
     */
    @Inject
    EventRepository eventRepository;

    /**
     * Belongs to the current view and is replaced each time onCreateView runs.
     */
    private ShareEventLayoutBinding binding;
    /**
     * Set only by a finished load; the copy, e-mail and share actions read its name and link.
     */
    private Event event;
    /**
     * Holds the load subscriptions so onDestroyView can dispose of them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.share_event_layout, container, false);
        binding.swipeRefresh.setOnRefreshListener(() -> loadEvent(true));
        binding.copyLinkLayout.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The event name is the clip's label and the link is its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(event.getName(), event.getExternalEventUrl()));
            Toast.makeText(getContext(), R.string.smain_link_copied, Toast.LENGTH_SHORT).show();
        });
        // ACTION_SENDTO with a bare mailto: URI asks only e-mail apps to handle it; share then
        // adds the subject and text.
        binding.emailLinkLayout.setOnClickListener(v -> share(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))));
        // ACTION_SEND with the text/plain type lets any app that accepts text take the link.
        binding.moreLinkLayout.setOnClickListener(v -> share(new Intent(Intent.ACTION_SEND).setType("text/plain")));
        loadEvent(false);
        return binding.getRoot();
    }

    private void share(Intent intent) {
        intent.putExtra(Intent.EXTRA_SUBJECT, event.getName()).putExtra(Intent.EXTRA_TEXT, event.getExternalEventUrl());
        // Wrapping in a chooser shows the app picker each time, instead of a default app the user
        // set before.
        startActivity(Intent.createChooser(intent, getString(R.string.l2_nav_share)));
    }

    private void loadEvent(boolean reload) {
        // The event id must be in the arguments; requireArguments throws when there are none.
        compositeDisposable.add(eventRepository.getEvent(requireArguments().getLong(MainActivity.EVENT_ID), reload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
                .subscribe(loaded -> {
                    // The field is set before binding so that the share actions use the same event
                    // that is shown.
                    event = loaded;
                    binding.setEvent(loaded);
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing of pending loads here stops their callbacks from touching the binding of a
        // view that no longer exists.
        compositeDisposable.clear();
    }
}
