/*
 * Carries the home screen's course lists and categories as four separately settable fields.
 */
package com.tormetra.model.otp;

import java.util.List;

import org.priravo.trainingplatform.category.model.Category;
import org.priravo.trainingplatform.course.model.Course;

public class HomeDTO {

    /**
     * Volatile makes a newly assigned list visible to other threads, but does nothing to guard
     * changes made inside a list.
     */
    public volatile List<Course> myCourseList;
    public volatile List<Course> trendingCourseList;
    public volatile List<Course> featuredCourseList;
    public volatile List<Category> categoryList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public List<Course> getFeaturedCourseList() {
        return featuredCourseList;
    }

    public List<Course> getMyCourseList() {
        return myCourseList;
    }

    public List<Course> getTrendingCourseList() {
        return trendingCourseList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setFeaturedCourseList(List<Course> featuredCourseList) {
        this.featuredCourseList = featuredCourseList;
    }

    public void setMyCourseList(List<Course> myCourseList) {
        this.myCourseList = myCourseList;
    }

    public void setTrendingCourseList(List<Course> trendingCourseList) {
        this.trendingCourseList = trendingCourseList;
    }
}
