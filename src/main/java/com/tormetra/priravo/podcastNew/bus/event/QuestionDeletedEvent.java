package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when user has deleted a question
 */
public class QuestionDeletedEvent {

}
