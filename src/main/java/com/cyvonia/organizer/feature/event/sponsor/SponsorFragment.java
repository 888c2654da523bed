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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SponsorCardBinding;
import com.cyvonia.organizer.binding.SponsorsFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.sponsor.list.SponsorTier;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.sponsor.SponsorRepository;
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
 * The event's sponsors: the FAB creates one, a tap edits it, a long press selects it and the
 * delete action removes the selected ones on the server.
 */
public class SponsorFragment extends Fragment {

    public static final String SPONSOR_ID = "sponsor_id";

    @Inject
    SponsorRepository sponsorRepository;

    private final SponsorTier sponsorTier = new SponsorTier();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<Sponsor, SponsorCardBinding> adapter = new BindingListAdapter<>(R.layout.sponsor_item,
        (row, sponsor) -> {
            row.setSponsor(sponsor);
            row.setSponsorTier(sponsorTier);
        });
    private List<Sponsor> sponsors;
    private SponsorsFragmentBinding binding;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.sponsors_fragment, container, false);
        binding.sponsorsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sponsorsRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(sponsor -> openForm(sponsor.getId()));
        adapter.setOnItemLongClick(sponsor -> {
            ObservableBoolean selected = sponsorTier.observeSelection(sponsor.getId());
            selected.set(!selected.get());
        });
        binding.createSponsorFab.setOnClickListener(v -> openForm(-1));
        binding.swipeContainer.setOnRefreshListener(() -> loadSponsors(true));
        loadSponsors(false);
        return binding.getRoot();
    }

    private void openForm(long sponsorId) {
        Bundle arguments = new Bundle(getArguments());
        arguments.putLong(SPONSOR_ID, sponsorId);
        Screens.open(this, new CreateSponsorFragment(), arguments);
    }

    private void loadSponsors(boolean reload) {
        compositeDisposable.add(sponsorRepository.getSponsors(getArguments().getLong(MainActivity.EVENT_ID), reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(sponsors -> {
                this.sponsors = sponsors;
                adapter.setItems(sponsors);
                binding.emptyLayout.setVisibility(sponsors.isEmpty() ? View.VISIBLE : View.GONE);
            }, this::showError));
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
        if (item.getItemId() != R.id.action_delete || sponsors == null)
            return super.onOptionsItemSelected(item);
        compositeDisposable.add(Observable.fromIterable(sponsors)
            .filter(sponsor -> sponsorTier.observeSelection(sponsor.getId()).get())
            .flatMapCompletable(sponsor -> sponsorRepository.deleteSponsor(sponsor.getId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> loadSponsors(false), this::showError));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
