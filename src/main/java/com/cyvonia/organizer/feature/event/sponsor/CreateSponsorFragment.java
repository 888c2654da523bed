/*
 * Sponsor form built on FormFragment. It inflates the sponsor layout and passes the inherited show
 * a blank Sponsor, the SPONSOR_ID argument key, the submit button and the progress bar. It then
 * supplies the three hooks that go with that call: bind puts a sponsor into the layout, load
 * fetches a stored sponsor by id, and save chooses between update and create according to whether
 * an event is passed.
 */
package com.cyvonia.organizer.feature.event.sponsor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SponsorCreateLayoutBindingImpl;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.data.sponsor.SponsorRepository;
import com.cyvonia.organizer.ui.FormFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The sponsor form: creates a sponsor under the event, or edits the sponsor whose id it is given.
 */
public class CreateSponsorFragment extends FormFragment<Sponsor, SponsorCreateLayoutBindingImpl> {

    @Inject
    SponsorRepository sponsorRepository;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sponsor_create_layout, container, false);
        return show(new Sponsor(), SponsorFragment.SPONSOR_ID, binding.submit, binding.progressBar);
    }

    @Override
    protected void bind(Sponsor sponsor) {
        binding.setSponsor(sponsor);
    }

    @Override
    protected Observable<Sponsor> load(long sponsorId) {
        // The second argument is false here, while SponsorFragment passes its own reload flag in
        // that position when it fetches the list.
        return sponsorRepository.getSponsor(sponsorId, false);
    }

    @Override
    protected Observable<Sponsor> save(Sponsor sponsor, Event event) {
        // A null event sends the sponsor to updateSponsor unchanged. Otherwise the sponsor is tied
        // to the event before createSponsor, so the new sponsor is posted under that event.
        if (event == null)
            return sponsorRepository.updateSponsor(sponsor);
        sponsor.setEvent(event);
        return sponsorRepository.createSponsor(sponsor);
    }
}
