/*
 * Form for inviting a person to a role in the event. The RoleInvite field is bound to the layout
 * once and holds what the form edits. submit flushes the bindings, checks the form, stamps the
 * event from the arguments and sends the invite. It leaves the screen on success and shows the
 * error otherwise.
 */
package com.cyvonia.organizer.feature.manage.role;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.FragmentRoleInviteBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.data.role.RoleRepository;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import b.a.a.a.a.Validator;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The invite form: an e-mail and a role from the spinner; submit sends the invite for the event,
 * unless the e-mail is not one.
 */
public class RoleInviteFragment extends Fragment {

    @Inject
    RoleRepository roleRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * There is one invite per fragment, so a second submit after an error sends the same object
     * again with the form's current values.
     */
    private final RoleInvite roleInvite = new RoleInvite();
    private FragmentRoleInviteBinding binding;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_role_invite, container, false);
        binding.setRoleInvite(roleInvite);
        binding.submitButton.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        // Pending binding work runs first, so the views hold their current values when they are
        // checked.
        binding.executePendingBindings();
        // If validation of the form's views fails, nothing is sent.
        if (!Validator.validate(binding.getRoot()))
            return;
        // The event is a built object that carries only the id taken from the arguments.
        roleInvite.setEvent(Event.builder().id(getArguments().getLong(MainActivity.EVENT_ID)).build());
        // Success pops the back stack, which returns to the screen that opened the form; an error
        // is shown through ErrorUtils.
        compositeDisposable.add(roleRepository.sendRoleInvite(roleInvite)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sent -> getParentFragmentManager().popBackStack(),
                error -> ErrorUtils.show(getContext(), error)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
