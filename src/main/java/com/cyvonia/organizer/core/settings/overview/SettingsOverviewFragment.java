/*
 * Builds a FrameLayout in code as the container and, on a first creation only, places
 * SettingsFragment in it through the child fragment manager.
 */
package com.cyvonia.organizer.core.settings.overview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.settings.preference.SettingsFragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * The settings screen the drawer opens: it shows the preferences.
 */
public class SettingsOverviewFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The fixed id lets the child manager find this container and put the restored
        // SettingsFragment back into it after a recreate.
        frame.setId(R.id.sother_settings_container);
        // After a recreate the child manager restores SettingsFragment on its own, so this check
        // avoids creating a second one over it.
        if (savedInstanceState == null)
            getChildFragmentManager().beginTransaction()
                .replace(R.id.sother_settings_container, new SettingsFragment())
                .commit();
        return frame;
    }
}
