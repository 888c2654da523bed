/*
 * Read-only list of an event's feedback on ItemListFragment. The base class asks getItems for the
 * items of an event id with a reload flag, and this fragment answers from FeedbackRepository. Rows
 * are bound by setFeedback alone, and there is no selection, menu or FAB.
 */
package com.cyvonia.organizer.feature.feed.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FeedbacklistLayoutBindingImpl;
import com.cyvonia.organizer.binding.FeedbackFragmentBindingImpl;
import com.cyvonia.organizer.data.feedback.Feedback;
import com.cyvonia.organizer.data.feedback.FeedbackRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's feedback: each reviewer with rating and comment, or the empty state.
 */
public class FeedbackFragment extends ItemListFragment<Feedback> {

    @Inject
    FeedbackRepository feedbackRepository;

    /**
     * The method reference acts as the binder: for each position, the adapter calls setFeedback on
     * the row binding with that item.
     */
    private final BindingListAdapter<Feedback, FeedbacklistLayoutBindingImpl> adapter =
        new BindingListAdapter<>(R.layout.feedbacklist_layout, FeedbacklistLayoutBindingImpl::setFeedback);

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FeedbackFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, container, false);
        // The inherited show receives every view the list uses; nothing else is wired up on this
        // screen.
        show(binding.recyclerView, adapter, binding.swipeRefresh, binding.emptyContainer);
        return binding.getRoot();
    }

    @Override
    protected Observable<Feedback> getItems(long eventId, boolean reload) {
        return feedbackRepository.getFeedbacks(eventId, reload);
    }
}
