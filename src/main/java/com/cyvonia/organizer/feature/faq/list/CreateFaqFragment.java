package com.cyvonia.organizer.feature.faq.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FaqCreateBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.faq.Faq;
import com.cyvonia.organizer.data.faq.FaqRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The create form of a FAQ: posts its question and answer under the event, then goes back to
 * the list.
 */
public class CreateFaqFragment extends Fragment {

    @Inject
    FaqRepository faqRepository;

    private final Faq faq = new Faq();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FaqCreateBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.faq_create_layout, container, false);
        binding.setFaq(faq);
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        if (!Validator.validate(binding.getRoot()))
            return;
        Event event = new Event();
        event.setId(getArguments().getLong(MainActivity.EVENT_ID));
        faq.setEvent(event);
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(faqRepository.createFaq(faq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
            .subscribe(created -> getParentFragmentManager().popBackStack(),
                throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
