package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when all the items in a course are completed
 */
public class CourseCompletedEvent {

}
