/*
 * Runs the reset-by-token flow against AuthService. The confirm button submits the token form, the
 * resend link asks for a new token for the e-mail passed in the AuthFragment.EMAIL argument, and
 * the login link goes back along the back stack. Both requests go through run, which subscribes on
 * the io scheduler, delivers on the main thread and shows failures through ErrorUtils. A
 * successful reset shows a toast and then also goes back to login.
 */
package com.cyvonia.organizer.feature.content.catalog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ResetPasswordByTokenFragmentBinding;
import com.cyvonia.organizer.core.auth.start.AuthFragment;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.auth.model.RequestToken;
import com.cyvonia.organizer.data.auth.model.SubmitToken;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Reset the password with the token sent by e-mail; the token can be sent again.
 */
public class ResetPasswordFragment extends Fragment {

    @Inject
    AuthService authService;

    /**
     * The one object bound to the form and later passed to submitToken.
     */
    private final SubmitToken token = new SubmitToken();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ResetPasswordByTokenFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_password_by_token_fragment, container, false);
        binding.setToken(token);
        binding.confirmButton.setOnClickListener(v -> {
            // Nothing is sent unless Validator.validate on the form's root view returns true.
            if (Validator.validate(binding.getRoot()))
                run(authService.submitToken(token), () -> {
                    Toast.makeText(getContext(), R.string.sauth_password_reset, Toast.LENGTH_LONG).show();
                    backToLogin();
                });
        });
        binding.resendTokenLink.setOnClickListener(v -> run(
            authService.requestToken(new RequestToken(getArguments().getString(AuthFragment.EMAIL))),
            () -> Toast.makeText(getContext(), R.string.sauth_token_sent, Toast.LENGTH_LONG).show()));
        binding.loginLink.setOnClickListener(v -> backToLogin());
        return binding.getRoot();
    }

    /**
     * Every request is added to compositeDisposable so onDestroy can cancel it; onDone runs on the
     * main thread, and only when the request completes.
     */
    private void run(Completable request, Action onDone) {
        compositeDisposable.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onDone, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    /**
     * Back to the log-in screen, the first screen put on the back stack.
     */
    private void backToLogin() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Flags 0 keep entry 0 and pop every entry above it: with entries 0, 1 and 2 on the stack,
        // 2 and 1 are popped. At least one entry must exist, or getBackStackEntryAt throws.
        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
