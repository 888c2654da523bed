/*
 * Asks for an e-mail and an optional server URL. On submit it saves a non-empty URL and asks the
 * auth service whether the e-mail is registered, then opens login or registration with the e-mail
 * as an argument. The URL panel is set up by hand from preferences, while the e-mail arrives
 * through the bound emailRequest. Requests are collected and cleared in onDestroy.
 */
package com.cyvonia.organizer.core.auth.start;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.AuthUrlContainerBinding;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.data.Preferences;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.auth.model.EmailRequest;
import com.cyvonia.organizer.data.network.HostSelectionInterceptor;
import com.cyvonia.organizer.feature.account.login.LoginFragment;
import com.cyvonia.organizer.feature.account.registration.RegistrationFragment;
import com.cyvonia.organizer.utils.ErrorUtils;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The start screen: the e-mail and, optionally, the server URL; goes on to log in when the e-mail
 * has an account, else to sign up.
 */
public class AuthFragment extends Fragment {

    /**
     * Argument key under which the entered e-mail is passed to the next fragment.
     */
    public static final String EMAIL = "email";

    @Inject
    AuthService authService;
    @Inject
    Preferences preferences;

    /**
     * Handed to the binding in onCreateView; start reads the e-mail from it.
     */
    private final EmailRequest emailRequest = new EmailRequest();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private StartFragmentBindingImpl binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so authService and preferences are set before any
        // view is created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.start_fragment, container, false);
        binding.setEmailRequest(emailRequest);
        // Applies the binding now, before the URL views are set up by hand below.
        binding.executePendingBindings();

        AuthUrlContainerBinding url = binding.authUrlContainer;
        // Null when no custom server URL has been saved.
        String baseUrl = preferences.getString(HostSelectionInterceptor.BASE_URL_KEY, null);
        url.getRoot().setVisibility(View.VISIBLE);
        url.editText.setText(baseUrl);
        // Without a saved URL the field starts hidden; toggleUrl then flips it between shown and
        // hidden.
        url.baseUrlLayout.setVisibility(baseUrl == null ? View.GONE : View.VISIBLE);
        url.toggleUrl.setOnClickListener(v -> url.baseUrlLayout.setVisibility(
            url.baseUrlLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Resets to the default server by clearing both the field and the saved URL.
        url.defaultUrl.setOnClickListener(v -> {
            url.editText.setText(null);
            preferences.setString(HostSelectionInterceptor.BASE_URL_KEY, null);
        });
        binding.submitButton.setOnClickListener(v -> start());
        return binding.getRoot();
    }

    private void start() {
        // Validator checks the views under the root; if that fails, nothing is saved or sent.
        if (!Validator.validate(binding.getRoot()))
            return;
        String baseUrl = binding.authUrlContainer.editText.getText().toString().trim();
        // An empty field leaves a saved URL in place, so clearing the field by hand does not reset
        // the server; only defaultUrl removes it.
        if (!baseUrl.isEmpty())
            preferences.setString(HostSelectionInterceptor.BASE_URL_KEY, baseUrl);

        String email = emailRequest.getEmail();
        compositeDisposable.add(authService.verifyEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(registered -> {
                Bundle arguments = new Bundle();
                arguments.putString(EMAIL, email);
                // True opens LoginFragment and false opens RegistrationFragment; both receive the
                // e-mail under EMAIL.
                Screens.open(this, registered ? new LoginFragment() : new RegistrationFragment(), arguments);
            }, throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a verification still in flight, so its callback does not run afterwards.
        compositeDisposable.clear();
    }
}
