/*
 * Labels a Courses block as featured, with type key featured_courses and order 2.
 */
package com.tormetra.model.otp;

import java.io.Serializable;

public class FeaturedCourses extends Courses implements Serializable {

    public static final String TYPE = "featured_courses";
    /**
     * TrendingCourses uses 1, so the two blocks differ in order.
     */
    public static final int ORDER = 2;

    @Override
    public int getOrder() {
        return ORDER;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
