/*
 * Gives out one ObservableBoolean per sponsor id, created false on first request and returned as
 * the same instance afterwards, so whoever sets it and the card observing it share state.
 */
package com.cyvonia.organizer.core.sponsor.list;

import androidx.databinding.ObservableBoolean;

import java.util.HashMap;
import java.util.Map;

/**
 * Which sponsors of the list are selected: one observable flag per sponsor id, which the sponsor
 * card observes to highlight itself.
 */
public class SponsorSelection {

    private final Map<Long, ObservableBoolean> selection = new HashMap<>();

    public ObservableBoolean observeSelection(long id) {
        ObservableBoolean selected = selection.get(id);
        if (selected == null) {
            selected = new ObservableBoolean();
            selection.put(id, selected);
        }
        return selected;
    }
}
