/*
 * Holds the user's enrollments for one home section; getType and getOrder return the fixed TYPE
 * and ORDER constants, so every instance is recognised and placed the same way.
 */
package com.tormetra.model.otp;

import java.io.Serializable;
import java.util.List;

import org.priravo.trainingplatform.enrollment.model.Enrollment;

/**
 * The home section with the courses the user is enrolled in.
 */
public class MyCourses extends Model implements Serializable {

    public static final String TYPE = "myCourses";
    /**
     * Shown first.
     */
    public static final int ORDER = 0;

    public List<Enrollment> enrollments;

    public List<Enrollment> getEnrollments() {
        return enrollments;
    }

    public void setEnrollments(List<Enrollment> enrollments) {
        this.enrollments = enrollments;
    }

    /**
     * Returns 0, lower than Categories' 3, so this section comes before it.
     */
    @Override
    public int getOrder() {
        return ORDER;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
