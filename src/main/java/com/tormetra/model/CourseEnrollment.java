/*
 * Serializable holder for one enrolment request: which user enrols in which course of which
 * business, plus an enrolment key, all as strings.
 */
package com.tormetra.model;

import java.io.Serializable;

/**
 * A course enrolment sent to the training back-end.
 */
public class CourseEnrollment implements Serializable {
    /**
     * Identifiers are strings, not numbers, and stay null until set.
     */
    public String userId;
    public String businessId;
    public String courseId;
    /**
     * Key the enrolment is made with, sent along with the identifiers.
     */
    public String enrollmentKey;

    public String getUserId() {
        return userId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getEnrollmentKey() {
        return enrollmentKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setEnrollmentKey(String enrollmentKey) {
        this.enrollmentKey = enrollmentKey;
    }

}
