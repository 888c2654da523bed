/*
 * Hands out one ObservableBoolean per session id, made on first request, so every row bound to a
 * session reads and flips the same flag.
 */
package com.cyvonia.organizer.core.session.list;

import androidx.databinding.ObservableBoolean;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the sessions list that its rows bind to: which sessions are favourites.
 */
public class SessionViewModel {

    /**
     * Entries are never removed; they live as long as this object.
     */
    private final Map<Long, ObservableBoolean> favorites = new HashMap<>();

    /**
     * The favourite flag of a session; the same observable for the same id, false until set.
     */
    public ObservableBoolean isFavorite(Long id) {
        ObservableBoolean favorite = favorites.get(id);
        if (favorite == null) {
            favorite = new ObservableBoolean();
            favorites.put(id, favorite);
        }
        return favorite;
    }
}
