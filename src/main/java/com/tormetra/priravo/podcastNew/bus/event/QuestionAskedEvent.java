package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when user has asked a question
 */
public class QuestionAskedEvent {

}
