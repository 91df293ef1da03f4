package com.tormetra.util;

import app.helpers.CommonHelper;

import common.app.storage.StoragePaths;

import org.priravo.trainingplatform.helperClasses.CollectionNames;

public final class MyConstants$OTP$PATH {
    /**
     * One placeholder: the category.
     */
    public static final String categoryCoursesPath = StoragePaths.join("app/priravo", CollectionNames.CATEGORY.toString(), "%s", CollectionNames.COURSES.toString());
    public static final String certificatesPath = CommonHelper.newStringBuilder("users/%s/").append(CollectionNames.CERTIFICATES.toString()).toString();
    /**
     * One placeholder, the user; it is filled before rewardPath appends its own.
     */
    public static final String rewardsPath = CommonHelper.newStringBuilder("users/%s/").append(CollectionNames.REWARDS.toString()).toString();
    /**
     * Two placeholders, in order: user, then enrollment.
     */
    public static final String itemProgressPath = StoragePaths.join("users/%s/enrollments/%s", CollectionNames.ITEM_PROGRESS.toString());
    /**
     * Must stay declared after certificatesPath, since static fields initialize in textual order.
     * Two placeholders: user, then certificate.
     */
    public static final String certificatePath = CommonHelper.appendStrings(new StringBuilder(), certificatesPath, "/%s");
    /**
     * Two placeholders: user, then reward.
     */
    public static final String rewardPath = CommonHelper.appendStrings(new StringBuilder(), rewardsPath, "/%s");
    /**
     * Two placeholders, in order: business, then course.
     */
    public static final String chaptersPath = StoragePaths.join(CollectionNames.BUSINESSES.toString(), "%s", CollectionNames.PUBLIC.toString(), CollectionNames.COURSES.toString(), "%s", CollectionNames.CHAPTERS.toString());

    static {
        // The single course path is built but its result is not kept
        StoragePaths.join(CollectionNames.BUSINESSES.toString(), "%s", CollectionNames.PUBLIC.toString(), CollectionNames.COURSES.toString(), "%s");
    }

    public static final String localCoursesPath = StoragePaths.join("local", "courses", "%s", "quizzes");
    /**
     * Must stay after localCoursesPath. Two placeholders: course, then quiz.
     */
    public static final String localQuizzesPath = StoragePaths.join(localCoursesPath, "%s");
}
