package com.tormetra.model.otp;

import java.util.List;

import org.priravo.trainingplatform.course.model.CourseDTO;

/**
 * A home section holding a list of courses; the subclass says which list (trending, featured).
 */
public abstract class Courses extends Model {

    public List<CourseDTO> courses;

    public List<CourseDTO> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseDTO> courses) {
        this.courses = courses;
    }
}
