/*
 * Points the preference manager at the "FossPrefs" store, inflates R.xml.preferences against it,
 * and copies each new currency choice into CurrencyPreference as it is made.
 */
package com.cyvonia.organizer.core.settings.preference;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.common.CurrencyPreference;

import dagger.android.support.AndroidSupportInjection;

/**
 * The app's preferences, kept in its own settings store: the payment currency prices are shown
 * in. The server URL is set on the start screen.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before setPreferencesFromResource; otherwise the inflated preferences read and
        // write the default store.
        getPreferenceManager().setSharedPreferencesName("FossPrefs");
        setPreferencesFromResource(R.xml.preferences, rootKey);
        findPreference(CurrencyPreference.KEY).setOnPreferenceChangeListener((preference, currency) -> {
            // Returning true lets the preference also save the new value to the store.
            CurrencyPreference.getCurrency().set((String) currency);
            return true;
        });
    }
}
