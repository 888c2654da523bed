/*
 * List of the event's role invites, built on ItemListFragment. The base class is given the list,
 * the adapter, the swipe container and the empty-state layout through show, and it asks getItems
 * for the items. Each row gets its invite and this fragment as its RoleInviteListener. The add
 * button opens the invite form.
 */
package com.cyvonia.organizer.feature.people.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.RolesFragmentBinding;
import com.cyvonia.organizer.binding.RoleItemBinding;
import com.cyvonia.organizer.core.role.list.RoleInviteListener;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.data.role.RoleRepository;
import com.cyvonia.organizer.feature.manage.role.RoleInviteFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.ItemListFragment;
import com.cyvonia.organizer.ui.Screens;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;

/**
 * The event's role invites with their state; the FAB opens the invite form.
 */
public class RolesFragment extends ItemListFragment<RoleInvite> implements RoleInviteListener {

    @Inject
    RoleRepository roleRepository;

    private final BindingListAdapter<RoleInvite, RoleItemBinding> adapter =
        new BindingListAdapter<>(R.layout.role_item, (row, roleInvite) -> {
            row.setRoleInvite(roleInvite);
            // This fragment implements RoleInviteListener and is passed to every row.
            row.setRoleSummary(this);
        });

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RolesFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.roles_fragment, container, false);
        binding.addButton.setOnClickListener(v -> {
            // The form gets the same arguments and reads the event id for the invite from them.
            Screens.open(this, new RoleInviteFragment(), getArguments());
        });
        show(binding.rolesRecyclerView, adapter, binding.swipeContainer, binding.emptyStateLayout);
        return binding.getRoot();
    }

    @Override
    protected Observable<RoleInvite> getItems(long eventId, boolean reload) {
        // Both eventId and reload come from the base class and go straight to the repository.
        return roleRepository.getRoleInvites(eventId, reload);
    }
}
