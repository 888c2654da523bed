package com.cyvonia.organizer.common;

import androidx.databinding.ObservableField;

/**
 * The currency an order is paid in: the one CurrencyPreference holds.
 */
public final class PaymentCurrency {

    private PaymentCurrency() {
    }

    public static ObservableField<String> getSelectedCurrency() {
        return CurrencyPreference.getCurrency();
    }
}
