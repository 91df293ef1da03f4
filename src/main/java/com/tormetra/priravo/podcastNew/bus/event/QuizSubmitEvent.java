package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Posted when a quiz's answers start being sent (loading true) and when sending ends (false).
 */
public class QuizSubmitEvent {
    public final boolean loading;

    public QuizSubmitEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
