/*
 * Holds the app's constants in nested groups: country names with lookups that map them to currency
 * names and codes, a data-parent enum, and storage path templates. The path fields are format
 * strings whose %s placeholders take keys in the order they appear. They are built once, when the
 * class is initialised, by joining collection names.
 */
package com.tormetra.util;

import app.helpers.CommonHelper;
import app.data.util.StoragePaths;
import org.priravo.trainingplatform.helperClasses.CollectionNames;

/**
 * Constants of the app, grouped by topic.
 */
public final class MyConstants {

    public static final class Country {
        public static final String BAHRAIN = "बहराइन";
        public static final String KOREA = "दक्षिण कोरिया";
        public static final String NEPAL = "नेपाल";
        public static final String QATAR = "कतार";
        public static final String SAUDI = "साउदी अरेबिया";
        public static final String UAE = "यूएई";
        public static final String KUWAIT = "कुवेत";
        public static final String MALAYSIA = "मलेसिया";
        /**
         * Holds six of the eight countries and leaves out BAHRAIN and KOREA.
         */
        public static final String[] COUNTRY_NAMES = new String[]{MALAYSIA, SAUDI, QATAR, UAE, KUWAIT, NEPAL};

        public static final String CURRENCY_KUWAIT_DINAR = "Kuwaity Dinar";
        public static final String CURRENCY_SAR = "Saudi Arabian riyal";
        public static final String CURRENCY_QAR = "Qatari riyal";
        public static final String CURRENCY_MALAYSIA = "Malaysian ringgit";
        public static final String CURRENCY_UAE = "UAE Dirham";
        /**
         * The order differs from COUNTRY_NAMES, so an index into one list does not pick the
         * matching entry of the other.
         */
        public static final String[] CURRENCY_NAMES = new String[]{CURRENCY_KUWAIT_DINAR, CURRENCY_SAR, CURRENCY_QAR, CURRENCY_MALAYSIA, CURRENCY_UAE};

        /**
         * The string switch matches exact values only. NEPAL, BAHRAIN, KOREA and any unknown
         * string fall into the shared default and give "", while QATAR gives "Qatari riyal". A
         * null country throws NullPointerException.
         */
        public static String getCurrencyName(String country) {
            String currency;
            switch (country) {
                default:
                case NEPAL:
                    currency = "";
                    break;
                case MALAYSIA:
                    currency = CURRENCY_MALAYSIA;
                    break;
                case QATAR:
                    currency = CURRENCY_QAR;
                    break;
                case UAE:
                    currency = CURRENCY_UAE;
                    break;
                case KUWAIT:
                    currency = CURRENCY_KUWAIT_DINAR;
                    break;
                case SAUDI:
                    currency = CURRENCY_SAR;
                    break;
            }
            return currency;
        }

        /**
         * Here the default shares NEPAL's branch, so any unmatched string gives "NPR", while KOREA
         * gives "KRW". A null country throws NullPointerException.
         */
        public static String getCurrencyCode(String country) {
            String currency;
            switch (country) {
                default:
                case NEPAL:
                    currency = "NPR";
                    break;
                case MALAYSIA:
                    currency = "MYR";
                    break;
                case QATAR:
                    currency = "QAR";
                    break;
                case UAE:
                    currency = "AED";
                    break;
                case KUWAIT:
                    currency = "KWD";
                    break;
                case SAUDI:
                    currency = "SAR";
                    break;
                case BAHRAIN:
                    currency = "BHD";
                    break;
                case KOREA:
                    currency = "KRW";
                    break;
            }
            return currency;
        }
    }

    public enum DataParent {
        COUNTRY,
        JOURNEY,
        POST,
        INFO;

    }

    public static final class OTP {

        /**
         * Static fields are set in declaration order. A field built from another one, such as
         * certificatePath from certificatesPath, must stay below it, or it would read null.
         */
        public static final class PATH {
            /**
             * Has one placeholder, in the category position.
             */
            public static final String categoryCoursesPath = StoragePaths.join("app/priravo", CollectionNames.CATEGORY.toString(), "%s", CollectionNames.COURSES.toString());
            /**
             * The single placeholder follows "users/", so formatting needs one key.
             */
            public static final String certificatesPath = CommonHelper.newStringBuilder("users/%s/").append(CollectionNames.CERTIFICATES.toString()).toString();
            public static final String rewardsPath = CommonHelper.newStringBuilder("users/%s/").append(CollectionNames.REWARDS.toString()).toString();
            /**
             * Has two placeholders, filled first after users and then after enrollments.
             */
            public static final String itemProgressPath = StoragePaths.join("users/%s/enrollments/%s", CollectionNames.ITEM_PROGRESS.toString());
            /**
             * Adds a second placeholder to certificatesPath, so formatting needs two keys: the one
             * after "users/", then the certificate's.
             */
            public static final String certificatePath = CommonHelper.appendStrings(new StringBuilder(), certificatesPath, "/%s");
            public static final String rewardPath = CommonHelper.appendStrings(new StringBuilder(), rewardsPath, "/%s");
            /**
             * Has two placeholders, one after the businesses collection and one after the courses
             * collection, filled in that order.
             */
            public static final String chaptersPath = StoragePaths.join(CollectionNames.BUSINESSES.toString(), "%s", CollectionNames.PUBLIC.toString(), CollectionNames.COURSES.toString(), "%s", CollectionNames.CHAPTERS.toString());

            static {
                // The single course path is built but its result is not kept
                StoragePaths.join(CollectionNames.BUSINESSES.toString(), "%s", CollectionNames.PUBLIC.toString(), CollectionNames.COURSES.toString(), "%s");
            }

            public static final String localCoursesPath = StoragePaths.join("local", "courses", "%s", "quizzes");
            /**
             * Extends localCoursesPath with one more placeholder, so formatting needs the course
             * key and then the quiz key.
             */
            public static final String localQuizzesPath = StoragePaths.join(localCoursesPath, "%s");

            // The screens read the user-level paths under these names.
            public static final String USER_CERTIFICATES = certificatesPath;
            public static final String USER_REWARDS = rewardsPath;
            public static final String REWARD_PATH = rewardPath;
        }
    }
}
