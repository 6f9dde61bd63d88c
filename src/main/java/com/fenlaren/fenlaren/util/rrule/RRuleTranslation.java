/*
 * English words and phrases that recurrence descriptions are built from, kept as public constants,
 * plus two maps from RRULE weekday codes to day names. The static block fills both maps once, when
 * the class loads.
 */
package com.fenlaren.fenlaren.util.rrule;

import java.util.HashMap;

/**
 * The English words of recurrence descriptions (RRuleTransformer). Weekdays are keyed by their
 * RRULE codes; ordinals by the nth-weekday number (1 = first).
 */
public class RRuleTranslation {

    public static final String daily = "daily";
    public static final String weekly = "weekly";
    public static final String monthly = "monthly";
    public static final String yearly = "yearly";
    public static final String every = "every";
    public static final String days = "days";
    public static final String weeks = "weeks";
    public static final String months = "months";
    public static final String years = "years";
    public static final String times = "times";
    public static final String time = "time";
    public static final String until = "until";
    public static final String and = "and";
    public static final String on = "on";
    public static final String onDay = "on day";
    public static final String space = " ";
    public static final String onDayPostFix = "";
    public static final String onThe = "on the";
    public static final String onTheLast = "on the last";
    public static final String onTheLastDay = "on the last day";
    public static final String of = "of";

    /**
     * The array index is the nth-weekday number, so 0 has no ordinal and only 1 to 5 have words.
     * Any index outside 0..5 throws ArrayIndexOutOfBoundsException; the last-weekday case uses
     * onTheLast instead.
     */
    public static final String[] ordinals = {"", "first", "second", "third", "fourth", "fifth"};

    public static final HashMap<String, String> dayNamesShort = new HashMap<>();
    public static final HashMap<String, String> dayNamesLong = new HashMap<>();

    static {
        // codes and names are paired by index, so the two arrays must keep the same order and
        // length.
        String[] codes = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
        String[] names = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        for (int i = 0; i < codes.length; i++) {
            // The short name is the first two letters of the long one, e.g. "TH" maps to "Th".
            dayNamesShort.put(codes[i], names[i].substring(0, 2));
            dayNamesLong.put(codes[i], names[i]);
        }
    }
}
