package com.cyvonia.organizer.feature.feed.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FeedbackItemBinding;
import com.cyvonia.organizer.binding.FeedbacksBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.feedback.Feedback;
import com.cyvonia.organizer.data.feedback.FeedbackRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's feedback: each reviewer with rating and comment, or the empty state.
 */
public class FeedFragment extends Fragment {

    @Inject
    FeedbackRepository feedbackRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Feedback, FeedbackItemBinding> adapter =
        new BindingListAdapter<>(R.layout.feedbacklist_layout, FeedbackItemBinding::setFeedback);
    private FeedbacksBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> loadFeedbacks(true));
        loadFeedbacks(false);
        return binding.getRoot();
    }

    private void loadFeedbacks(boolean reload) {
        compositeDisposable.add(feedbackRepository.getFeedbacks(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(feedbacks -> {
                adapter.setItems(feedbacks);
                binding.emptyContainer.setVisibility(feedbacks.isEmpty() ? View.VISIBLE : View.GONE);
            }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
