package com.tormetra.priravo.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Age in whole years, from the days elapsed minus one day per year counted as leap.
 */
public class AgeUtil {

    public static int calculateAge(long dob) {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        birthDate.setTimeInMillis(dob);

        long diff = today.getTimeInMillis() - dob;
        long diffDays = TimeUnit.MILLISECONDS.toDays(diff);

        int dobYear = birthDate.get(Calendar.YEAR);
        int currentYear = today.get(Calendar.YEAR);

        // Counts every year divisible by 4 from the birth year through the current year, both
        // included, whose 29 February lies between the birth date and today. Example: 3700 days with two such years
        // gives 3698 / 365 = 10.
        while (dobYear <= currentYear) {
            if (dobYear % 4 == 0) {
                // leap year
                if ((dobYear != birthDate.get(Calendar.YEAR) || birthDate.get(Calendar.DAY_OF_YEAR) <= 60)
                        && (dobYear != currentYear || today.get(Calendar.DAY_OF_YEAR) > 60)) {
                    diffDays = diffDays - 1;
                }
                // Plus the increment below, this jumps 4 years to the next multiple of 4.
                dobYear = dobYear + 3;
            }

            dobYear++;
        }

        // assume a year has 365 days
        return (int) (diffDays / 365);
    }

    public static String getAgeGroup(int age) {
        // Only a birth time in the future can give a negative age. Division truncates toward zero,
        // so small negatives come out as 0.
        if (age < 0) {
            // An empty string means no group.
            return "";
        } else if (age <= 20) {
            return  "under_20";
        } else if (age <= 30) {
            return "between_20_and_30";
        } else if (age <= 40) {
            return "between_30_and_40";
        } else {
            return "over_40";
        }
    }
}
