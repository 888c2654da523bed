/*
 * Profile editing form for the logged-in organizer. onCreateView fetches the organizer for the
 * identity held in AuthHolder and binds it. That same object, kept in user, is what submit sends
 * to updateOrganizer. submit waits for the load and a valid form, shows a progress bar while the
 * update runs, and leaves the screen once the update succeeds.
 */
package com.cyvonia.organizer.feature.organizer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.UpdateOrganizerLayoutBinding;
import com.cyvonia.organizer.data.auth.AuthHolder;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.data.user.UserRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The form that updates the logged-in user's profile: it opens with the stored profile, and
 * submit patches the user on the server.
 */
public class UpdateOrganizerFragment extends Fragment {

    @Inject
    UserRepository userRepository;
    @Inject
    AuthHolder authHolder;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private UpdateOrganizerLayoutBinding binding;
    /**
     * Null until the load succeeds; it is set in the same step that binds it.
     */
    private User user;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_organizer_layout, container, false);
        binding.toolbar.setTitle(R.string.sother_update_profile);
        binding.submit.setOnClickListener(v -> submit());
        // The profile is fetched once with reload false. Assigning and binding in one lambda keeps
        // user and the shown object the same.
        compositeDisposable.add(userRepository.getOrganizer(authHolder.getIdentity(), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(loaded -> binding.setUser(user = loaded), this::showError));
        return binding.getRoot();
    }

    private void submit() {
        binding.executePendingBindings();
        // Submitting before the profile has loaded, or with a field that fails validation, does
        // nothing.
        if (user == null || !Validator.validate(binding.getRoot()))
            return;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The progress bar hides after both success and error; success pops the back stack.
        compositeDisposable.add(userRepository.updateOrganizer(user)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
            .subscribe(updated -> getParentFragmentManager().popBackStack(), this::showError));
    }

    private void showError(Throwable throwable) {
        ErrorUtils.show(getContext(), throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
