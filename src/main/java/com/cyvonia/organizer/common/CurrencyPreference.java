/*
 * Holds one observable currency code for the whole process, read once when the class loads from
 * the "FossPrefs" store under KEY, or "USD" when nothing is saved.
 */
package com.cyvonia.organizer.common;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.cyvonia.organizer.OrgaProvider;

/**
 * The currency prices are shown in: the payment currency chosen in the settings (kept under KEY),
 * or that of the selected event.
 */
public final class CurrencyPreference {

    public static final String KEY = "currency";

    /**
     * OrgaProvider.context must already be non-null the first time this class is used.
     */
    private static final ObservableField<String> currency = new ObservableField<>(OrgaProvider.context
            .getSharedPreferences("FossPrefs", Context.MODE_PRIVATE).getString(KEY, "USD"));

    private CurrencyPreference() {
    }

    public static ObservableField<String> getCurrency() {
        return currency;
    }
}
