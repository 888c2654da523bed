package com.cyvonia.organizer.common;

import androidx.databinding.ObservableField;

/**
 * The currency prices are shown in: the payment currency of the selected event.
 */
public final class CurrencyPreference {

    private static final ObservableField<String> currency = new ObservableField<>("USD");

    private CurrencyPreference() {
    }

    public static ObservableField<String> getCurrency() {
        return currency;
    }
}
