/*
 * Checks that RRuleTransformer returns a rule given to setRule unchanged from getRule, and
 * describes it in English for a chosen occurrence date. The helper builds a new transformer for
 * each rule and fixes the occurrence at 10:00 UTC on the given day, so no case depends on another
 * or on the current time.
 */
package com.fenlaren.fenlaren.util.rrule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** RRULE strings are read and written back unchanged, and describe themselves in words. */
@RunWith(RobolectricTestRunner.class)
public class RRuleTransformerTest {

    private static String[] roundTrip(String rule, int year, int month, int day) {
        RRuleTransformer transformer = new RRuleTransformer();
        transformer.setRule(rule);
        Calendar occurrence = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the seconds and milliseconds, which set(year, month, day, 10, 0) would
        // otherwise keep from the current time.
        occurrence.clear();
        // The month is zero-based, so callers pass Calendar constants such as MARCH rather than 3.
        occurrence.set(year, month, day, 10, 0);
        return new String[]{transformer.getRule(), transformer.getDescription(occurrence)};
    }

    @Test
    public void rulesRoundTripAndDescribeThemselves() {
        String weekly = "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE,FR;COUNT=5";
        String[] result = roundTrip(weekly, 2024, Calendar.MARCH, 4);
        assertEquals(weekly, result[0]);
        assertEquals("every 2 weeks on Mo, We and Fr, 5 times", result[1]);

        result = roundTrip("FREQ=MONTHLY;BYDAY=-1FR;UNTIL=20241231T000000Z", 2024, Calendar.MARCH, 29);
        assertEquals("FREQ=MONTHLY;BYDAY=-1FR;UNTIL=20241231T000000Z", result[0]);
        assertEquals("monthly on the last Friday, until Dec 31, 2024", result[1]);

        // an all-day series ends on a date alone
        result = roundTrip("FREQ=DAILY;UNTIL=20241231", 2024, Calendar.MARCH, 4);
        // A date-only UNTIL comes back in date-time form at midnight UTC, so this is the one case
        // whose round trip is not verbatim.
        assertEquals("FREQ=DAILY;UNTIL=20241231T000000Z", result[0]);
        assertEquals("daily, until Dec 31, 2024", result[1]);

        // The rule names no month; the expected text takes February from the occurrence date, 29
        // February 2024 in a leap year.
        result = roundTrip("FREQ=YEARLY;BYMONTHDAY=-1", 2024, Calendar.FEBRUARY, 29);
        assertEquals("FREQ=YEARLY;BYMONTHDAY=-1", result[0]);
        assertEquals("yearly on the last day of February", result[1]);

        result = roundTrip("FREQ=MONTHLY;BYDAY=2TU", 2024, Calendar.MARCH, 12);
        assertEquals("monthly on the second Tuesday", result[1]);
    }
}
