/*
 * Labels a Courses block as trending, with type key trending_courses and order 1.
 */
package com.tormetra.model.otp;

import java.io.Serializable;

public class TrendingCourses extends Courses implements Serializable {

    public static final String TYPE = "trending_courses";
    public static final int ORDER = 1;

    @Override
    public int getOrder() {
        return ORDER;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
