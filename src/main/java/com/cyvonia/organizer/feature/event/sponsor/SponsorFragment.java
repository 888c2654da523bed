/*
 * Lists an event's sponsors through ItemListFragment, which asks getItems for an event id's items
 * with a reload flag and receives its views and adapter from onCreateView. A tap opens
 * CreateSponsorFragment with the sponsor's id, and the FAB opens it with -1. A long press flips
 * that sponsor's flag in sponsorSelection. The delete menu action passes deleteSelected a test
 * that reads those same flags and a call that deletes one sponsor by id. The selection state is
 * therefore shared by the row binder, the long-press handler and the delete action.
 */
package com.cyvonia.organizer.feature.event.sponsor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SponsorItemBindingImpl;
import com.cyvonia.organizer.binding.SponsorsFragmentBindingImpl;
import com.cyvonia.organizer.core.sponsor.list.SponsorSelection;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.sponsor.SponsorRepository;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's sponsors: the FAB creates one, a tap edits it, a long press selects it and the
 * delete action removes the selected ones on the server.
 */
public class SponsorFragment extends ItemListFragment<Sponsor> {

    /**
     * Argument key for the sponsor id given to CreateSponsorFragment, which reads it back through
     * this same constant.
     */
    public static final String SPONSOR_ID = "sponsor_id";

    @Inject
    SponsorRepository sponsorRepository;

    /**
     * Lives as long as the fragment, so a sponsor's flag survives its row being rebound, and the
     * rows and the delete test read the same flags.
     */
    private final SponsorSelection sponsorSelection = new SponsorSelection();
    private final BindingListAdapter<Sponsor, SponsorItemBindingImpl> adapter = new BindingListAdapter<>(R.layout.sponsor_item,
        (row, sponsor) -> {
            row.setSponsor(sponsor);
            // Every row receives the one shared selection, through the row binding's sponsorTier
            // variable.
            row.setSponsorTier(sponsorSelection);
        });

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the delete action
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SponsorsFragmentBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.sponsors_fragment, container, false);
        adapter.setOnItemClick(sponsor -> openForm(sponsor.getId()));
        adapter.setOnItemLongClick(sponsor -> {
            // observeSelection returns the flag for this id, and setting it to its opposite
            // toggles the selection. The row sees the change through that same flag object.
            ObservableBoolean selected = sponsorSelection.observeSelection(sponsor.getId());
            selected.set(!selected.get());
        });
        // The FAB passes -1 in place of a real sponsor id.
        binding.createSponsorFab.setOnClickListener(v -> openForm(-1));
        show(binding.sponsorsRecyclerView, adapter, binding.swipeContainer, binding.emptyLayout);
        return binding.getRoot();
    }

    private void openForm(long sponsorId) {
        // Copies the current arguments, so putting SPONSOR_ID leaves this fragment's own bundle
        // untouched while the form still receives everything the bundle already carried.
        Bundle arguments = new Bundle(getArguments());
        arguments.putLong(SPONSOR_ID, sponsorId);
        Screens.open(this, new CreateSponsorFragment(), arguments);
    }

    @Override
    protected Observable<Sponsor> getItems(long eventId, boolean reload) {
        return sponsorRepository.getSponsors(eventId, reload);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.scontent_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item, and the delete action while the inherited items is still null, goes
        // to the default handling.
        if (item.getItemId() != R.id.action_delete || items == null)
            return super.onOptionsItemSelected(item);
        deleteSelected(sponsor -> sponsorSelection.observeSelection(sponsor.getId()).get(),
            sponsor -> sponsorRepository.deleteSponsor(sponsor.getId()));
        return true;
    }
}
