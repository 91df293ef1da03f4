/*
 * HomeDataCourse wraps a keyed list of CourseDTO entries. Its Builder sets the list and the key on
 * one instance, and build() returns that instance.
 */
package org.priravo.trainingplatform.course.model;

import java.util.List;

import org.priravo.util.BaseClass;

public class HomeDataCourse extends BaseClass {
    public List<CourseDTO> courseList;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<CourseDTO> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseDTO> courseList) {
        this.courseList = courseList;
    }

    public static class Builder {
        public HomeDataCourse homeDataCourse = new HomeDataCourse();

        public HomeDataCourse build() {
            return homeDataCourse;
        }

        public Builder coureList(List<CourseDTO> courses) {
            // Keeps the caller's list itself, so later changes to that list appear in the built
            // object; coureList is the builder's own spelling.
            homeDataCourse.courseList = courses;
            return this;
        }

        public Builder key(String key) {
            ((BaseClass) homeDataCourse).key = key;
            return this;

        }


    }
}
