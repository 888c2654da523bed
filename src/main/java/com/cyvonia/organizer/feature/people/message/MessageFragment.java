package com.cyvonia.organizer.feature.people.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.EventSpeakersListBinding;
import com.cyvonia.organizer.binding.RoleInviteBinding;
import com.cyvonia.organizer.core.main.MainActivity;
import com.cyvonia.organizer.core.role.list.RoleInviteListener;
import com.cyvonia.organizer.data.role.RoleInvite;
import com.cyvonia.organizer.data.role.RoleRepository;
import com.cyvonia.organizer.feature.manage.role.RoleInviteFragment;
import com.cyvonia.organizer.ui.BindingListAdapter;
import com.cyvonia.organizer.ui.Screens;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The event's role invites with their state; the FAB opens the invite form.
 */
public class MessageFragment extends Fragment implements RoleInviteListener {

    @Inject
    RoleRepository roleRepository;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final BindingListAdapter<RoleInvite, RoleInviteBinding> adapter =
        new BindingListAdapter<>(R.layout.role_item, (row, roleInvite) -> {
            row.setRoleInvite(roleInvite);
            row.setRoleSummary(this);
        });
    private EventSpeakersListBinding binding;
    private long eventId;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventId = getArguments().getLong(MainActivity.EVENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.roles_fragment, container, false);
        binding.speakersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.speakersRecyclerView.setAdapter(adapter);
        binding.swipeContainer.setOnRefreshListener(() -> loadRoleInvites(true));
        binding.addButton.setOnClickListener(v -> {
            Screens.open(this, new RoleInviteFragment(), getArguments());
        });
        loadRoleInvites(false);
        return binding.getRoot();
    }

    private void loadRoleInvites(boolean reload) {
        compositeDisposable.add(roleRepository.getRoleInvites(eventId, reload)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeContainer.setRefreshing(false))
            .subscribe(this::showRoleInvites,
                error -> Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG).show()));
    }

    private void showRoleInvites(List<RoleInvite> roleInvites) {
        adapter.setItems(roleInvites);
        binding.emptyStateLayout.setVisibility(roleInvites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
