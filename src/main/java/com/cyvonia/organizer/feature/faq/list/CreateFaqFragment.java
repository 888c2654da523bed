/*
 * Create-only FAQ form on FormFragment. It inflates the FAQ layout and passes show a blank Faq
 * with null in place of an id argument key, and it overrides no load. bind puts the FAQ into the
 * layout, and save attaches the given event and posts the FAQ through createFaq.
 */
package com.cyvonia.organizer.feature.faq.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FaqCreateLayoutBindingImpl;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.faq.FaqRepository;
import com.cyvonia.organizer.ui.FormFragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The create form of a FAQ: posts its question and answer under the event, then goes back to
 * the list.
 */
public class CreateFaqFragment extends FormFragment<Faq, FaqCreateLayoutBindingImpl> {

    @Inject
    FaqRepository faqRepository;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.faq_create_layout, container, false);
        return show(new Faq(), null, binding.submitButton, binding.progressBar);
    }

    @Override
    protected void bind(Faq faq) {
        binding.setFaq(faq);
    }

    @Override
    protected Observable<Faq> save(Faq faq, Event event) {
        // The FAQ is tied to the given event before the create request, so it is posted under that
        // event.
        faq.setEvent(event);
        return faqRepository.createFaq(faq);
    }
}
