/*
 * Keeps one ObservableBoolean per FAQ id, created the first time it is asked for and returned
 * again on every later call.
 */
package com.cyvonia.organizer.feature.faq.list;

import androidx.databinding.ObservableBoolean;

import com.cyvonia.organizer.data.faq.Faq;

import java.util.HashMap;
import java.util.Map;

/**
 * Which FAQs of the list are selected: one observable flag per FAQ id, which the FAQ row's
 * highlight observes.
 */
public class FaqSelection {

    private final Map<Long, ObservableBoolean> selected = new HashMap<>();

    public ObservableBoolean getSelected(Faq faq) {
        ObservableBoolean flag = selected.get(faq.getId());
        // A FAQ seen for the first time gets an unset flag stored under its id. Entries are never
        // removed, so the map grows with every FAQ ever asked about.
        if (flag == null) {
            flag = new ObservableBoolean();
            selected.put(faq.getId(), flag);
        }
        return flag;
    }
}
