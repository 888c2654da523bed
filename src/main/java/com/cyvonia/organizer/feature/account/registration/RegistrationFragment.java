/*
 * Sign-up screen. The form is bound to a User that is pre-filled with any e-mail from the
 * arguments. On submit the fields are validated, and the confirm-password text must equal
 * user.getPassword(). signUp is then chained into login with the same credentials, both on the io
 * scheduler. Success opens the main screen, and a failure in either call shows one error.
 */
package com.cyvonia.organizer.feature.account.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.SignUpFragmentBindingImpl;
import com.cyvonia.organizer.core.auth.start.AuthFragment;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.user.User;
import com.cyvonia.organizer.ui.Screens;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign up with names, e-mail, password and its confirmation; then logs in.
 */
public class RegistrationFragment extends Fragment {

    @Inject
    AuthService authService;

    private final User user = new User();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SignUpFragmentBindingImpl binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_up_fragment, container, false);
        // The e-mail is set only while user has none, so a recreated view keeps the current value.
        if (user.getEmail() == null && getArguments() != null)
            user.setEmail(getArguments().getString(AuthFragment.EMAIL));
        binding.setUser(user);
        binding.btnSignUp.setOnClickListener(v -> signUp());
        return binding.getRoot();
    }

    private void signUp() {
        if (!Validator.validate(binding.getRoot()))
            return;
        // This check runs after Validator, so empty or malformed fields are reported first. A
        // mismatch sets the error on the confirm layout and sends nothing.
        if (!binding.confirmPasswordInput.getText().toString().equals(user.getPassword())) {
            binding.confirmPasswordLayout.setError(getString(R.string.sauth_passwords_differ));
            return;
        }
        // flatMapCompletable starts login only after signUp emits the created user, whose value is
        // ignored. If signUp fails, login never runs.
        compositeDisposable.add(authService.signUp(user)
            .flatMapCompletable(created -> authService.login(user.getEmail(), user.getPassword()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> Screens.openMain(getActivity()), throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the running chain so its callbacks do not reach a destroyed fragment.
        compositeDisposable.clear();
    }
}
