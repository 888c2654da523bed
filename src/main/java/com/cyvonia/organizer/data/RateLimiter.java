/*
 * Records, per key, when a fetch was last approved. shouldFetch both answers and stamps, so asking
 * counts as fetching, and reset forgets the key; both methods are synchronized over the shared
 * map.
 */
package com.cyvonia.organizer.data;

import org.threeten.bp.Duration;

import java.util.HashMap;
import java.util.Map;

/**
 * Says whether a key's data is due to be fetched again: the first time, and each time the timeout
 * has passed since the last fetch.
 */
public class RateLimiter<K> {
    private final Map<K, Long> timestamps = new HashMap<>();
    private final long timeout;

    public RateLimiter(Duration timeout) {
        this.timeout = timeout.toMillis();
    }

    public synchronized boolean shouldFetch(K key) {
        Long lastFetched = timestamps.get(key);
        long now = System.currentTimeMillis();
        // The comparison is strictly greater: with a 600000 ms timeout and a stamp at t, asking at
        // t+600000 returns false and asking at t+600001 returns true.
        if (lastFetched == null || now - lastFetched > timeout) {
            timestamps.put(key, now);
            return true;
        }
        return false;
    }

    public synchronized void reset(K key) {
        timestamps.remove(key);
    }
}
