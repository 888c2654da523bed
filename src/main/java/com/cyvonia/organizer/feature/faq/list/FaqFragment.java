package com.cyvonia.organizer.feature.faq.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FaqItemBinding;
import com.cyvonia.organizer.binding.FaqListBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.faq.FaqRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's FAQs with an empty state; the FAB opens the create form, a tap selects a FAQ and
 * the delete action removes the selected ones on the server.
 */
public class FaqFragment extends Fragment {

    @Inject
    FaqRepository faqRepository;

    private final CopyrightModel copyrightModel = new CopyrightModel();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Faq, FaqItemBinding> adapter = new BindingListAdapter<>(R.layout.faq_layout,
        (row, faq) -> {
            row.setFaq(faq);
            row.setCopyright(copyrightModel);
        });
    private List<Faq> faqs;
    private FaqListBinding binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.faqs_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(faq -> copyrightModel.getSelected(faq).set(!copyrightModel.getSelected(faq).get()));
        binding.swipeRefresh.setOnRefreshListener(() -> loadFaqs(true));
        binding.fab.setOnClickListener(v -> {
            Screens.open(this, new CreateFaqFragment(), getArguments());
        });
        loadFaqs(false);
        return binding.getRoot();
    }

    private void loadFaqs(boolean reload) {
        compositeDisposable.add(faqRepository.getFaqs(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(this::showFaqs, this::showError));
    }

    private void showFaqs(List<Faq> faqs) {
        this.faqs = faqs;
        adapter.setItems(faqs);
        binding.emptyContainer.setVisibility(faqs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scontent_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_delete || faqs == null)
            return super.onOptionsItemSelected(item);
        compositeDisposable.add(Observable.fromIterable(faqs)
            .filter(faq -> copyrightModel.getSelected(faq).get())
            .flatMapCompletable(faq -> faqRepository.deleteFaq(faq.getId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> loadFaqs(false), this::showError));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
