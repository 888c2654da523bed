/*
 * Lists an event's FAQs through ItemListFragment, with getItems answering from FaqRepository by
 * event id and reload flag. Selection lives in one FaqSelection shared by the row binder, the tap
 * handler and the delete action. A tap toggles the FAQ's flag, each row receives the selection,
 * and the delete menu action passes deleteSelected a test that reads those flags and a call that
 * deletes one FAQ by id. The FAB opens CreateFaqFragment with this fragment's own arguments.
 */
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

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FaqLayoutBindingImpl;
import com.cyvonia.organizer.binding.FaqsFragmentBindingImpl;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.faq.FaqRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's FAQs with an empty state; the FAB opens the create form, a tap selects a FAQ and
 * the delete action removes the selected ones on the server.
 */
public class FaqFragment extends ItemListFragment<Faq> {

    @Inject
    FaqRepository faqRepository;

    /**
     * One instance for the fragment's life, so a FAQ's flag is the same object each time its row
     * is bound or the delete test runs.
     */
    private final FaqSelection faqSelection = new FaqSelection();
    private final BindingListAdapter<Faq, FaqLayoutBindingImpl> adapter = new BindingListAdapter<>(R.layout.faq_layout,
        (row, faq) -> {
            row.setFaq(faq);
            row.setCopyright(faqSelection);
        });

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FaqsFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.faqs_fragment, container, false);
        // getSelected returns the same flag for the same FAQ id, so reading it and then setting
        // the opposite toggles one shared value that the row observes.
        adapter.setOnItemClick(faq -> faqSelection.getSelected(faq).set(!faqSelection.getSelected(faq).get()));
        // The form gets this fragment's arguments bundle itself, not a copy, so it receives
        // whatever this list was given.
        binding.fab.setOnClickListener(v -> Screens.open(this, new CreateFaqFragment(), getArguments()));
        show(binding.recyclerView, adapter, binding.swipeRefresh, binding.emptyContainer);
        return binding.getRoot();
    }

    @Override
    protected Observable<Faq> getItems(long eventId, boolean reload) {
        return faqRepository.getFaqs(eventId, reload);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scontent_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete action with items present is handled here; everything else goes to the
        // base class.
        if (item.getItemId() != R.id.action_delete || items == null)
            return super.onOptionsItemSelected(item);
        deleteSelected(faq -> faqSelection.getSelected(faq).get(), faq -> faqRepository.deleteFaq(faq.getId()));
        return true;
    }
}
