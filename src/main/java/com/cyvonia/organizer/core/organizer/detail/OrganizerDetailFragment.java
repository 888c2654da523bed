/*
 * Loads the logged-in user's organizer record from UserRepository, under the identity AuthHolder
 * gives, and binds it into the layout as its user. The toolbar menu opens UpdateOrganizerFragment
 * in the activity's container, and a swipe repeats the load with reload set. Each load subscribes
 * on the io scheduler, delivers on the main thread and is kept in the composite disposable that
 * onDestroy clears.
 */
package com.cyvonia.organizer.core.organizer.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.binding.OrganizerDetailFragmentBinding;
import com.cyvonia.organizer.data.auth.AuthHolder;
import com.cyvonia.organizer.data.user.UserRepository;
import com.cyvonia.organizer.feature.organizer.UpdateOrganizerFragment;
import com.cyvonia.organizer.utils.ErrorUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user's profile; a swipe reloads it from the server, the edit action opens the
 * update form.
 */
public class OrganizerDetailFragment extends Fragment {

    @Inject
    UserRepository userRepository;
    @Inject
    AuthHolder authHolder;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private OrganizerDetailFragmentBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so both injected fields are set before
        // onCreateView starts the first load.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.organizer_detail_fragment, container, false);
        binding.toolbar.inflateMenu(R.menu.sother_organizer);
        // The listener ignores which item was tapped, so every item of the menu opens the update
        // form.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // The replace goes through the parent manager because R.id.container belongs to the
            // activity; the back-stack entry lets Back return to this profile.
            getParentFragmentManager().beginTransaction()
                .replace(R.id.container, new UpdateOrganizerFragment())
                .addToBackStack(null)
                .commit();
            return true;
        });
        binding.swipeRefresh.setOnRefreshListener(() -> loadOrganizer(true));
        loadOrganizer(false);
        return binding.getRoot();
    }

    private void loadOrganizer(boolean reload) {
        // getOrganizer gets the reload flag: false for the first load, true from a swipe.
        // doFinally stops the swipe spinner after success, error or disposal alike.
        compositeDisposable.add(userRepository.getOrganizer(authHolder.getIdentity(), reload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.swipeRefresh.setRefreshing(false))
            .subscribe(binding::setUser,
                error -> ErrorUtils.show(getContext(), error)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
