/*
 * Forgot-password screen. A RequestToken bound to the form holds the e-mail, which is filled from
 * the arguments only once. The request button validates the form and sends
 * authService.requestToken on the io scheduler. Back on the main thread, success shows a toast and
 * opens ResetPasswordFragment with the same e-mail, and errors go to ErrorUtils. The login link
 * pops the back stack.
 */
package com.cyvonia.organizer.feature.account.poll;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ForgotPasswordFragmentBindingImpl;
import com.cyvonia.organizer.core.auth.start.AuthFragment;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.auth.model.RequestToken;
import com.cyvonia.organizer.feature.content.catalog.ResetPasswordFragment;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Forgot password: requests a reset token for the e-mail, then goes on to reset with it.
 */
public class ForgotPasswordFragment extends Fragment {

    @Inject
    AuthService authService;

    private final RequestToken token = new RequestToken();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ForgotPasswordFragmentBindingImpl binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so authService is filled in before it can be used.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        // The e-mail is filled only while it is still null, so rebuilding the view does not
        // overwrite a value already held in token.
        if (token.getEmail() == null && getArguments() != null)
            token.setEmail(getArguments().getString(AuthFragment.EMAIL));
        binding.setToken(token);
        binding.requestTokenButton.setOnClickListener(v -> requestToken());
        binding.loginLinkButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return binding.getRoot();
    }

    private void requestToken() {
        // Validator inspects the inflated layout, and the request is not sent if any field fails.
        if (!Validator.validate(binding.getRoot()))
            return;
        compositeDisposable.add(authService.requestToken(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> {
                Toast.makeText(getContext(), R.string.sauth_token_sent, Toast.LENGTH_LONG).show();
                Bundle arguments = new Bundle();
                // The e-mail is passed on under the same AuthFragment.EMAIL key that this screen
                // reads from its own arguments.
                arguments.putString(AuthFragment.EMAIL, token.getEmail());
                Screens.open(this, new ResetPasswordFragment(), arguments);
            }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any request still running, so its toast or navigation cannot fire after the
        // fragment is destroyed.
        compositeDisposable.clear();
    }
}
