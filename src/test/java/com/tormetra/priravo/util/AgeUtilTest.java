/*
 * Checks AgeUtil's mapping from an age to a group name, and from a birthday timestamp to whole
 * years.
 */
package com.tormetra.priravo.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The age group decides the push topic that start-up subscribes to. */
@RunWith(RobolectricTestRunner.class)
public class AgeUtilTest {

    private static long yearsAgo(int years, int extraDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        // A negative extraDays moves the date later, so that year's birthday has not come yet.
        c.add(Calendar.DAY_OF_YEAR, -extraDays);
        return c.getTimeInMillis();
    }

    @Test
    public void ageGroupFollowsTheBoundaries() {
        assertEquals("", AgeUtil.getAgeGroup(-1));
        // Each group includes its upper bound: 20 is under_20 and 40 is between_30_and_40. A
        // negative age gives the empty name.
        assertEquals("under_20", AgeUtil.getAgeGroup(20));
        assertEquals("between_20_and_30", AgeUtil.getAgeGroup(21));
        assertEquals("between_30_and_40", AgeUtil.getAgeGroup(40));
        assertEquals("over_40", AgeUtil.getAgeGroup(41));
    }

    @Test
    public void ageCountsWholeYearsFromTheBirthday() {
        assertEquals(25, AgeUtil.calculateAge(yearsAgo(25, 10)));
        // Ten days short of 25 years counts as 24.
        assertEquals(24, AgeUtil.calculateAge(yearsAgo(25, -10)));
        assertEquals("between_20_and_30", AgeUtil.getAgeGroup(AgeUtil.calculateAge(yearsAgo(25, 10))));
    }
}
