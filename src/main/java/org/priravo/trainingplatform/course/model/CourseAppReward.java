/*
 * CourseAppReward pairs one Course with one AppReward under a BaseClass key. The Builder fills the
 * two references and build() returns the instance it created when the builder was constructed.
 */
package org.priravo.trainingplatform.course.model;

import org.priravo.trainingplatform.reward.model.AppReward;
import org.priravo.util.BaseClass;

public class CourseAppReward extends BaseClass {
    public Course course;
    public AppReward appReward;

    public static Builder newBuilder() {
        return new Builder();

    }

    public AppReward getAppReward() {
        return appReward;
    }

    public Course getCourse() {
        return course;
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setAppReward(AppReward appReward) {
        this.appReward = appReward;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    @Override
    public void setKey(String key) {
        // The builder has no key method, so a key has to be given through setKey after build().
        this.key = key;
    }

    public static class Builder {
        public CourseAppReward courseAppReward = new CourseAppReward();

        public Builder appReward(AppReward appReward) {
            // Stores the reference exactly as given; null is accepted.
            courseAppReward.appReward = appReward;
            return this;
        }

        public CourseAppReward build() {
            return courseAppReward;
        }

        public Builder course(Course course) {

            courseAppReward.course = course;
            return this;
        }

    }
}
