package com.tormetra.priravo.podcastNew.bus.event;

/**
 * Fired when user has enrolled to a course
 */
public class EnrolledCourseEvent {
    /**
     * Carries the enrollment outcome, read through isEnrolled().
     */
    public boolean isEnrolled;

    public EnrolledCourseEvent(boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }
}
