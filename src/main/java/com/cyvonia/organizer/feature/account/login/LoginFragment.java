/*
 * Login screen. The layout is bound to a Login model that is pre-filled with the e-mail from the
 * arguments. The login button validates the form and calls AuthService.login on the io scheduler;
 * on the main thread it then opens the main screen or shows the error. The forgot-password link
 * passes the current e-mail on to ForgotPasswordFragment. Requests are held in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.cyvonia.organizer.feature.account.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.LoginFragmentBindingImpl;
import com.cyvonia.organizer.core.auth.start.AuthFragment;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.auth.model.Login;
import com.cyvonia.organizer.feature.account.poll.ForgotPasswordFragment;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Log in with e-mail and password; the token is kept and the main screen opens.
 */
public class LoginFragment extends Fragment {

    @Inject
    AuthService authService;

    private final Login login = new Login();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LoginFragmentBindingImpl binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so authService is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        // The argument is applied only while the e-mail is still null, so a later value already in
        // login is not overwritten when the view is rebuilt.
        if (login.getEmail() == null && getArguments() != null)
            login.setEmail(getArguments().getString(AuthFragment.EMAIL));
        binding.setLogin(login);
        binding.loginButton.setOnClickListener(v -> login());
        binding.forgotPasswordLink.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putString(AuthFragment.EMAIL, login.getEmail());
            Screens.open(this, new ForgotPasswordFragment(), arguments);
        });
        return binding.getRoot();
    }

    private void login() {
        // Validator checks the fields in the inflated view tree, and no request is sent if any
        // field fails.
        if (!Validator.validate(binding.getRoot()))
            return;
        compositeDisposable.add(authService.login(login.getEmail(), login.getPassword())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> Screens.openMain(getActivity()), throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their callbacks cannot navigate or show errors after the
        // fragment is destroyed.
        compositeDisposable.clear();
    }
}
