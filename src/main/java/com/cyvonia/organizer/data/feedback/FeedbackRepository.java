/*
 * Contract for streaming the feedback of one event, with a flag that asks for a fresh load.
 */
package com.cyvonia.organizer.data.feedback;

import io.reactivex.Observable;

public interface FeedbackRepository {
    Observable<Feedback> getFeedbacks(long eventId, boolean reload);
}
