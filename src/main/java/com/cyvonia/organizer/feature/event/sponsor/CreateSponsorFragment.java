package com.cyvonia.organizer.feature.event.sponsor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SponsorCreateFragmentBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.sponsor.SponsorRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The sponsor form: creates a sponsor under the event, or edits the sponsor whose id it is given.
 */
public class CreateSponsorFragment extends Fragment {

    @Inject
    SponsorRepository sponsorRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SponsorCreateFragmentBinding binding;
    private Sponsor sponsor = new Sponsor();
    private long sponsorId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sponsor_create_layout, container, false);
        sponsorId = getArguments().getLong(SponsorFragment.SPONSOR_ID, -1);
        binding.setSponsor(sponsor);
        if (sponsorId != -1)
            compositeDisposable.add(sponsorRepository.getSponsor(sponsorId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> binding.setSponsor(sponsor = loaded), this::showError));
        binding.submit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        if (!Validator.validate(binding.getRoot()))
            return;
        Observable<Sponsor> save;
        if (sponsorId == -1) {
            Event event = new Event();
            event.setId(getArguments().getLong(MainActivity.EVENT_ID));
            sponsor.setEvent(event);
            save = sponsorRepository.createSponsor(sponsor);
        } else {
            save = sponsorRepository.updateSponsor(sponsor);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(save
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
            .subscribe(saved -> getParentFragmentManager().popBackStack(), this::showError));
    }

    private void showError(Throwable throwable) {
        Toast.makeText(getContext(), ErrorUtils.getMessage(throwable), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
