package com.cyvonia.organizer.data.feedback;

import e.a.l_2;

public interface FeedbackRepository {
    /**
     * Returns feedback for one event; reload is passed on to the repository's builder.
     */
    l_2<Feedback> getFeedbacks(long eventId, boolean reload);
}
