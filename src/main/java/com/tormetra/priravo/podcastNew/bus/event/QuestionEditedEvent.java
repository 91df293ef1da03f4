package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when user has edited the question
 */
public class QuestionEditedEvent {
}
