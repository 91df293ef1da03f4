/*
 * Fixed set of collection identifiers whose toString lower-cases the constant name, for example
 * ENROLLED_USERS gives enrolled_users, so concatenation and formatting yield that form rather than
 * name().
 */
package org.priravo.trainingplatform.helperClasses;

public enum CollectionNames {
    APP,
    BUSINESSES,
    PUBLIC,
    CATEGORY,
    COURSES,
    CHAPTERS,
    ITEMS,
    ITEM_PROGRESS,
    QUESTIONS,
    ADMIN_COURSES,
    USERS,
    USER_ANSWERS,
    ENROLLED_COURSES,
    ENROLLED_USERS,
    ENROLLMENTS,
    HOME_DATA,
    REWARDS,
    CERTIFICATES,
    COURSE_REWARD_HISTORY,
    USER_CERTIFICATES,
    SPONSOR_COURSE_HOMEDATA,
    NO_SPONSOR_DOCUMENT_ID,
    SPONSOR;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
