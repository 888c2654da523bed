/*
 * Password change form. The ChangePassword object is bound to the layout and edited through it. On
 * submit the form is checked and the object is sent through AuthService. On success a long toast
 * is shown and the screen stays open; errors go to ErrorUtils.
 */
package com.cyvonia.organizer.feature.people.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.ChangePasswordFragmentBinding;
import com.cyvonia.organizer.data.auth.AuthService;
import com.cyvonia.organizer.data.auth.model.ChangePassword;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Change the password of the logged-in user: old, new and its confirmation.
 */
public class ChangePasswordFragment extends Fragment {

    @Inject
    AuthService authService;

    /**
     * One object lasts for the fragment's life, so a retry after an error sends the form's current
     * values.
     */
    private final ChangePassword changePassword = new ChangePassword();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ChangePasswordFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_password_fragment, container, false);
        binding.setChangePassword(changePassword);
        binding.submitButton.setOnClickListener(v -> changePassword());
        return binding.getRoot();
    }

    private void changePassword() {
        // Nothing is sent while any field fails validation.
        if (!Validator.validate(binding.getRoot()))
            return;
        // The success callback takes no value, so the call finishes without a result and the toast
        // is the only sign of success.
        compositeDisposable.add(authService.changePassword(changePassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> Toast.makeText(getContext(), R.string.sauth_password_changed, Toast.LENGTH_LONG).show(),
                throwable -> ErrorUtils.show(getContext(), throwable)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
