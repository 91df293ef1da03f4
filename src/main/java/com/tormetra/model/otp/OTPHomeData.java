/*
 * Collects home blocks into one serializable list through typed add methods.
 */
package com.tormetra.model.otp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OTPHomeData implements Serializable {

    /**
     * Blocks keep the order in which they were added; nothing here sorts them by getOrder.
     */
    public List<Model> homeData = new ArrayList<>();

    public void addCategories(Categories categories) {
        homeData.add(categories);
    }

    public void addFeaturedCourses(FeaturedCourses featuredCourses) {
        homeData.add(featuredCourses);
    }

    public void addMyCourses(MyCourses myCourses) {
        homeData.add(myCourses);
    }

    public void addTrendingCourses(TrendingCourses trendingCourses) {
        homeData.add(trendingCourses);
    }

    /**
     * Returns the live list, so callers can change its contents.
     */
    public List<Model> getHomeData() {
        return homeData;
    }
}
