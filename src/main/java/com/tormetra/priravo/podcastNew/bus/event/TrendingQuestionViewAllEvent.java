package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when user clicks on trending question viewAll
 */
public class TrendingQuestionViewAllEvent {
}
