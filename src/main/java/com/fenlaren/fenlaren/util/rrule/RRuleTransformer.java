/*
 * Converts iCalendar RRULE text into mutable rule fields and back, and renders those fields as a
 * readable phrase built from RRuleTranslation words. setRule or the individual setters fill the
 * rr* fields, getRule serializes them in a fixed key order, and getDescription switches on the
 * frequency, appends interval, weekday, month-day, count and until fragments, then joins them. All
 * methods share the same fields, and setRule never clears earlier values, so translateRRule calls
 * initialize before parsing. The setters keep COUNT and UNTIL exclusive, and likewise a BYDAY
 * value and BYMONTHDAY. The date formatters read the account time zone when initialize runs.
 */
package com.fenlaren.fenlaren.util.rrule;

import android.util.SparseArray;

import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class RRuleTransformer {

    /**
     * Indexed like Calendar.DAY_OF_WEEK minus one: Calendar.SUNDAY is 1, so index 0 is "SU" and
     * index 6 is "SA".
     */
    public static final String[] weekDayRrule = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
    /**
     * Affects getDescription output only: with interval 1 the frequency word is left out, while
     * "every N ..." is still written for larger intervals.
     */
    private boolean skipFreqInDescription = false;
    private boolean capitalizeFirstLetterOfDescription = false;

    /**
     * Looked up by the two-letter codes in weekDayRrule, such as "MO".
     */
    private HashMap<String, String> dayNamesShort = RRuleTranslation.dayNamesShort;
    private HashMap<String, String> dayNamesLong = RRuleTranslation.dayNamesLong;

    /**
     * Indexed directly by a positive nth-weekday number, for example ordinals[2] for "2WE".
     */
    private final String[] ordinals = RRuleTranslation.ordinals;
    private final String daily = RRuleTranslation.daily;
    private final String weekly = RRuleTranslation.weekly;
    private final String monthly = RRuleTranslation.monthly;
    private final String yearly = RRuleTranslation.yearly;
    private final String every = RRuleTranslation.every;
    private final String days = RRuleTranslation.days;
    private final String weeks = RRuleTranslation.weeks;
    private final String months = RRuleTranslation.months;
    private final String years = RRuleTranslation.years;
    private final String times = RRuleTranslation.times;
    private final String time = RRuleTranslation.time;
    private final String until = RRuleTranslation.until;
    private final String and = RRuleTranslation.and;
    private final String on = RRuleTranslation.on;
    private final String onDay = RRuleTranslation.onDay;
    private final String space = RRuleTranslation.space;
    private final String onDayPostFix = RRuleTranslation.onDayPostFix;
    private final String onThe = RRuleTranslation.onThe;
    private final String onTheLast = RRuleTranslation.onTheLast;
    private final String onTheLastDay = RRuleTranslation.onTheLastDay;
    private final String of = RRuleTranslation.of;

    /**
     * Stored as given; getDescription compares it case-sensitively, getRrByDayWeekdays ignores
     * case.
     */
    private String rrFreq;                  // RRULE: FREQ
    /**
     * Zero means no COUNT; setUntil resets it to zero.
     */
    private int rrCount;                    // RRULE: Count
    /**
     * Null means no UNTIL; setCount resets it to null.
     */
    private Date rrUntil;                     // RRULE: UNTIL
    private int rrInterval = 1;             // RRULE: Interval
    /**
     * The BYDAY text exactly as getRule writes it back; the next two fields are its parsed forms,
     * and setByDay leaves at most one of them non-null.
     */
    private String rrByDay;                 // RRULE: BYDAY
    private String[] rrByDayWeekdays;       // RRULE: BYDAY (array of weekday names)
    private RRByDayNthWeekday rrByDayNthWeekday; // RRULE: BYDAY (number + weekday name)
    private Integer rrByMonthDay;           // RRULE: BYMONTHDAY
    private Integer rrByMonth;              // RRULE: BYMONTH

    /**
     * dayMonthFormat and onlyMonthTextFormat use the account time zone; the "UntilTimezone"
     * formatter gets its zone on each getDescription call.
     */
    private SimpleDateFormat dayMonthFormat;                    // Specific Formatter for MMMM d
    private SimpleDateFormat dayMonthYearFormatUntilTimezone;   // Specific Formatter fo MMM d, y using local TimeZone
    private SimpleDateFormat dayMonthYearFormatUntilUTC;        // Specific Formatter fo MMM d, y using UTC
    private SimpleDateFormat onlyMonthTextFormat;               // Specific Formatter for MMMM

    /**
     * initialize runs here so the formatters exist before the first getDescription call.
     */
    public RRuleTransformer() {
        initialize();
    }

    /**
     * Appends "weekly " for interval 1 (unless skipped) or "every N weeks ", then always "on "; it
     * returns the list it was given.
     */
    private ArrayList<String> addRRuleByWeek(ArrayList<String> parts) {
        if (rrInterval == 1) {
            if (!skipFreqInDescription) {
                parts.add(weekly + space);
            }
        } else {
            parts.add(every + space
                    + rrInterval + space + weeks + space);
        }
        parts.add(on + space);
        return parts;
    }

    /**
     * Needs rrByDayWeekdays to be non-null. For MO,WE,FR the loop adds MO, then ", " and WE, then
     * " and " and FR, using short names because there are more than two days. With one or two days
     * long names are used, and two days are joined by " and " only.
     */
    private ArrayList<String> addRRuleByWeekDay(ArrayList<String> parts) {
        int weekDays = rrByDayWeekdays.length;
        for (int i = 0; i < weekDays; i++) {
            if (i > 0 && i < weekDays - 1) {
                parts.add(", ");
            } else if (weekDays > 1 && i == weekDays - 1) {
                parts.add(space + and + space);
            }
            if (weekDays > 2) {
                parts.add(dayNamesShort.get(rrByDayWeekdays[i]));
            } else {
                parts.add(dayNamesLong.get(rrByDayWeekdays[i]));
            }

        }
        return parts;
    }

    /**
     * Returns an empty string when the interval is 1 and the frequency word is skipped.
     */
    private String getDescriptionForDaily() {
        if (rrInterval == 1) {
            if (!skipFreqInDescription) {
                return daily;
            }
        } else {
            return every + space + rrInterval + space + days;
        }
        return "";
    }

    /**
     * Treats every character before the last two as the number. "2WE" gives 2 and "-1FR" gives -1.
     * A plain "MO" is too short and gives 0, and "MO,WE" fails to parse "MO," and also gives 0,
     * which tells setByDay to treat the value as a weekday list.
     */
    private int getIntFromDayBy(String rrByDay) {
        int byday = 0;
        if (rrByDay.getBytes().length > 2) {
            int x = 0;
            String number = "";
            while (rrByDay.length() - 2 > x) {
                number = number + rrByDay.charAt(x);
                x++;
            }
            try {
                byday = Integer.valueOf(number);
            } catch (NumberFormatException e) {
                byday = 0;
            }
        }
        return byday;
    }

    /**
     * Zero-based like Calendar.MONTH, so 0 is January and 11 is December; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMonthByNumber(int month) {
        String[] monthNames = new String[]{
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December"
        };

        return monthNames[month];
    }

    /**
     * Resets every rule field to "no rule" defaults with interval 1 and rebuilds the formatters
     * with the current account time zone. The two description flags are not reset.
     */
    private void initialize() {
        rrFreq = null;
        rrCount = 0;
        rrUntil = null;
        rrInterval = 1;
        rrByDay = null;
        rrByDayWeekdays = null;
        rrByDayNthWeekday = null;
        rrByMonthDay = null;
        rrByMonth = null;

        setTimeZonesForDateFormatter();
    }

    /**
     * BYMONTHDAY above zero becomes the "on day N" phrase; -1 becomes the last-day phrase; other
     * negative values add nothing. A nth-weekday phrase is appended after either one.
     */
    private void parseDescriptionForMonthly(ArrayList<String> parts) {

        if (rrInterval == 1) {
            if (!skipFreqInDescription) {
                parts.add(monthly + space);
            }
        } else {
            parts.add(every + space + rrInterval + space + months + space);
        }
        if (rrByMonthDay != null && rrByMonthDay > 0) {
            parts.add(onDay + space + rrByMonthDay + onDayPostFix); // 3rd day of the month
        } else if (rrByMonthDay != null && rrByMonthDay == -1) {
            parts.add(onTheLastDay); // last day of the month
        }
        if (rrByDayNthWeekday != null) {
            // Any number that is not positive is described with the "last" wording.
            if (rrByDayNthWeekday.number > 0) {
                parts.add(onThe + space + ordinals[rrByDayNthWeekday.number] + space + dayNamesLong.get(rrByDayNthWeekday.weekday));// fourth tuesday of the month
            } else {
                parts.add(onTheLast + space + dayNamesLong.get(rrByDayNthWeekday.weekday)); // last thursday of the month
            }
        }
    }

    /**
     * Reassigning parts has no effect on the caller, because both helpers add to and return the
     * same list.
     */
    private void parseDescriptionForWeekly(ArrayList<String> parts, Calendar date) {
        parts = addRRuleByWeek(parts);
        if (rrByDayWeekdays != null) {
            parts = addRRuleByWeekDay(parts);
        } else {
            // Without a BYDAY list the occurrence's own weekday is used: Calendar.WEDNESDAY is 4,
            // so index 3 selects "WE".
            int idWeekDay = date.get(Calendar.DAY_OF_WEEK) - 1;
            parts.add(dayNamesLong.get(weekDayRrule[idWeekDay]));
        }
    }

    /**
     * The month and day come from the occurrence date, formatted in the account time zone;
     * rrByMonth is not read. Checks run in order: last day of month, then nth weekday, else "on"
     * plus "MMMM d".
     */
    private void parseDescriptionForYearly(ArrayList<String> parts, Calendar date) {
        if (rrInterval == 1) {
            if (!skipFreqInDescription) {
                parts.add(yearly + space);
            }
        } else {
            parts.add(every + space + rrInterval + space + years + space);
        }
        String dayAndMonth = dayMonthFormat.format(date.getTime());
        String monthText = onlyMonthTextFormat.format(date.getTime());
        if (rrByMonthDay != null && rrByMonthDay == -1) {
            parts.add(onTheLastDay + space + of + space + monthText);
        } else if (rrByDayNthWeekday != null) {
            if (rrByDayNthWeekday.number > 0) {
                parts.add(onThe + space + ordinals[rrByDayNthWeekday.number] + space + dayNamesLong.get(rrByDayNthWeekday.weekday) + space + of + space + monthText);// fourth tuesday of the month
            } else {
                parts.add(onTheLast + space + dayNamesLong.get(rrByDayNthWeekday.weekday) + space + of + space + monthText); // last thursday of the month
            }
        } else {
            parts.add(on + space + dayAndMonth);
        }
    }

    /**
     * Strips everything except digits before parsing, so "-3" becomes 3 and the sign is lost. An
     * input with no digits, or null, returns 0 and logs a warning.
     */
    private int saveParseInt(String number) {
        int i = 0;
        if (number != null) {
            String numberFiltered = number.replaceAll("[^0-9]", "");
            try {
                i = Integer.parseInt(numberFiltered);
            } catch (NumberFormatException e) {
                i = 0;
                Timber.w("Number could not be parsed: %s", number);
            }
        } else {
            Timber.w("Number could not be parsed: It was null");
        }
        return i;
    }

    /**
     * Requires at least two characters. The last two become the weekday: "2WE" stores nth weekday
     * (2, "WE"), and "MO,FR" is split into ["MO","FR"].
     */
    private void setByDay(String rrByDay) {
        // This also clears BYMONTHDAY, so in setRule whichever of BYDAY and BYMONTHDAY appears
        // later is the one that remains.
        setByDayInit();

        this.rrByDay = rrByDay;

        char[] charsByDay = rrByDay.toCharArray();
        String byDayWeekday = "" + charsByDay[charsByDay.length - 2] + charsByDay[charsByDay.length - 1];
        int byDay = getIntFromDayBy(rrByDay);
        if (byDay != 0) {
            rrByDayNthWeekday = new RRByDayNthWeekday(byDay, byDayWeekday);
        } else {
            rrByDayWeekdays = rrByDay.split(",");
        }
    }

    /**
     * Clears BYMONTHDAY together with both parsed BYDAY forms; rrByDay itself is overwritten by
     * each caller.
     */
    private void setByDayInit() {
        rrByMonthDay = null;
        rrByDayWeekdays = null;
        rrByDayNthWeekday = null;
    }

    /**
     * Returns 0 when unset, so 0 cannot be told apart from "no BYMONTHDAY"; -1 means the last day
     * of the month.
     */
    public int getByMonthDay() {
        if (rrByMonthDay == null) {
            return 0;
        }
        return rrByMonthDay;
    }

    public int getCount() {
        return rrCount;
    }

    /**
     * Translate an occurrence date into a readable rrule-string
     * DO NOT FORGET to use setRule(String rrule) before using this method.
     * It could be that last occurrence and the event date times are not collapsing at specific rrule cases.
     * e.g. every month on third Wednesday
     *
     * @param occurrenceDate
     */

    @Deprecated
    public String getDescription(Date occurrenceDate) {
        // TimeZone.getTimeZone falls back to GMT for IDs it does not recognize, so the calendar
        // ends up with a zero offset either way.
        TimeZone tz = TimeZone.getTimeZone("UTC+0");
        Calendar localCalendar = Calendar.getInstance(tz);
        localCalendar.setTime(occurrenceDate);
        return getDescription(localCalendar);
    }

    /**
     * A null or unrecognized frequency string maps to DONT_REPEAT.
     */
    public FREQ_TYPE getFreq() {
        return FREQ_TYPE.freqFrom(rrFreq);
    }

    public Date getRRUntil() {
        return rrUntil;
    }

    public RRuleTransformer.RRByDayNthWeekday getRrByDayNthWeekday() {
        return rrByDayNthWeekday;
    }

    /**
     * @param position is the day in a week (beginning with 0=Sunday)
     * @return the weekday in iCal "RRULE"
     */
    public String[] getRrByDayWeekdays(int position) {
        // An explicit BYDAY list is returned as the stored array itself.
        if (rrByDayWeekdays != null) {
            return rrByDayWeekdays;
        }

        // For a WEEKLY rule without a list, the event's weekday is returned: position 3 gives
        // {"WE"}. Nth-weekday rules and other frequencies get an empty array.
        if (FREQ_TYPE.WEEKLY_STRING.equalsIgnoreCase(rrFreq)) {
            String[] rrule = new String[1];
            rrule[0] = weekDayRrule[position];

            return rrule;
        }

        return new String[0];
    }

    public int getRrInterval() {
        return rrInterval;
    }

    /**
     * Keys are written in the fixed order FREQ, INTERVAL, BYDAY, BYMONTHDAY, BYMONTH, COUNT,
     * UNTIL, and default values are left out. For example, weekly every 2 weeks on MO,WE with 5
     * occurrences gives "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;COUNT=5".
     */
    public String getRule() {
        List<String> ruleList = new ArrayList<String>();

        boolean first = true;
        ruleList.add("FREQ=" + rrFreq);
        if (this.rrInterval != 1)
            ruleList.add("INTERVAL=" + this.rrInterval);
        if (this.rrByDay != null)
            ruleList.add("BYDAY=" + this.rrByDay);
        if (this.rrByMonthDay != null)
            ruleList.add("BYMONTHDAY=" + this.rrByMonthDay);
        if (this.rrByMonth != null)
            ruleList.add("BYMONTH=" + this.rrByMonth);

        if (this.rrCount != 0)
            ruleList.add("COUNT=" + this.rrCount);
        if (this.rrUntil != null) {
            // A literal "Z" marks the time as UTC, which setUntil(String) reads back as UTC.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC+0"));
            ruleList.add("UNTIL=" + dateFormat.format(rrUntil));
        }

        // The first flag places ";" between entries only, with none at the start or end.
        StringBuilder rule = new StringBuilder();
        for (String r : ruleList) {
            if (!first) {
                rule.append(";");
            }
            rule.append(r);
            first = false;
        }
        return rule.toString();
    }

    /**
     * The inverse of rRuleWeekDayFromJavaWeekDay: "SU" gives 1 (Calendar.SUNDAY) and "SA" gives 7.
     * The match ignores case, and unknown codes return -1.
     */
    public int javaWeekDayNumberFromRRuleWeekDay(String rRuleWeekDay) {
        for (int i = 0; i < weekDayRrule.length; i++) {
            if (weekDayRrule[i].equalsIgnoreCase(rRuleWeekDay)) {
                return i+1;
            }
        }
        return -1;
    }

    public String rRuleWeekDayFromJavaWeekDay(int javaWeekDayInt) {
        if (javaWeekDayInt <= 0) {
            throw new IllegalArgumentException("Can not convert java weekday " + javaWeekDayInt + " to RRule weekday");
        }
        // Values above 7 run past the array and throw ArrayIndexOutOfBoundsException.
        return weekDayRrule[javaWeekDayInt - 1];
    }

    /**
     * Stored without validation; getRule writes it out, but getDescription does not use it.
     */
    public void setByMonth(Integer month) {
        rrByMonth = month;
    }

    /**
     * eg. 3 means the third day in month
     *
     * @param dayInMonth
     */
    public void setByMonthDay(Integer dayInMonth) {
        // clean every design daydefinition (week day e.g. FRIDAY or nth ).
        rrByDay = null;
        rrByDayWeekdays = null;
        rrByDayNthWeekday = null;

        // day in month e.g. 3.
        rrByMonthDay = dayInMonth;
    }

    public void setCapitalizeFirstLetterOfDescription(boolean capitalizeFirstLetterOfDescription) {
        this.capitalizeFirstLetterOfDescription = capitalizeFirstLetterOfDescription;
    }

    /**
     * Clears UNTIL because the two limits are kept exclusive; setCount(0) leaves neither limit
     * set.
     */
    public void setCount(int number) {
        rrUntil = null;
        rrCount = number;
    }

    public void setFreq(String FREQ) {
        rrFreq = FREQ;
    }

    public void setInterval(int interval) {
        rrInterval = interval;
    }

    /**
     * Only the fields named in the string are changed, and values left over from earlier calls
     * stay. Keys are case-sensitive, unknown keys are skipped, and a numeric value that cannot be
     * read makes Integer.valueOf throw NumberFormatException.
     */
    public void setRule(String rrule) {
        String[] ruleSet = rrule.split(";");

        // set repeat-type first in separate loop, since it is possible that other members come before FREQ (e.g. until)
        for (String rule : ruleSet) {
            String[] parts = rule.split("=");
            if (parts[0].equals("FREQ")) {
                setFreq(parts[1]);
            }
        }

        // set the other parts
        for (String rule : ruleSet) {
            // A segment such as "FREQ=WEEKLY" splits into key and value; a segment with no value
            // has length 1.
            String[] parts = rule.split("=");
            if (parts.length > 1) {
                String value = parts[1];
                switch (parts[0]) {
                    case "FREQ":
                        //already set
                        break;
                    case "INTERVAL":
                        setInterval(Integer.valueOf(value));
                        break;
                    case "BYDAY":
                        setByDay(value);
                        break;
                    case "BYMONTHDAY":
                        setByMonthDay(Integer.valueOf(value));
                        break;
                    case "BYMONTH":
                        setByMonth(Integer.valueOf(value));
                        break;
                    case "COUNT":
                        setCount(Integer.valueOf(value));
                        break;
                    case "UNTIL":
                        setUntil(value);
                        break;
                }
            } else {
                break; // stop at the first part without a value
            }

        }
    }

    /**
     * Reads the account time zone at the moment of the call; the two account-zone formatters keep
     * that zone until this method runs again.
     */
    public void setTimeZonesForDateFormatter() {
        dayMonthFormat = new SimpleDateFormat("MMMM d", Locale.ENGLISH);
        dayMonthFormat.setTimeZone(FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar()); // set to the accounts timezone

        dayMonthYearFormatUntilUTC = new SimpleDateFormat("MMM d, y", Locale.ENGLISH);
        dayMonthYearFormatUntilUTC.setTimeZone(TimeZone.getTimeZone("UTC+0"));
        dayMonthYearFormatUntilTimezone = new SimpleDateFormat("MMM d, y", Locale.ENGLISH);

        onlyMonthTextFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        onlyMonthTextFormat.setTimeZone(FenlarenTimeZone.getInstance().getTimeZoneOfCurrentCalendar()); // set to the accounts timezone
    }

    /**
     * Clears COUNT so that only UNTIL limits the rule.
     */
    public void setUntil(Date until) {
        rrCount = 0;
        rrUntil = until;
    }

    /**
     * @param skip skip or don't skip
     */
    public void skipFreqInDescription(boolean skip) {
        this.skipFreqInDescription = skip;
    }

    /**
     * Returns an empty string unless the event exists, is valid and has a rule. State is reset
     * first, so nothing from a previously translated rule carries over. The event start, converted
     * to the account time zone, serves as the occurrence date.
     */
    public String translateRRule(Event rruleEvent) {
        if (rruleEvent != null && rruleEvent.isValid() && rruleEvent.hasRRule()) {
            initialize();
            setRule(rruleEvent.getRrule());
            return getDescription(FenlarenTimeZone.getCurrentCalendarInTimeZone(rruleEvent.getStart_dt()));
        } else {
            return "";
        }
    }

    /**
     * DONT_REPEAT is stored as the YEARLY string. A null argument throws NullPointerException when
     * the switch runs.
     */
    public void setFreq(FREQ_TYPE freq) {
        switch (freq){

            case DONT_REPEAT:
                rrFreq = FREQ_TYPE.YEARLY_STRING;
                break;
            case DAILY:
                rrFreq = FREQ_TYPE.DAILY_STRING;
                break;
            case WEEKLY:
                rrFreq = FREQ_TYPE.WEEKLY_STRING;
                break;
            case MONTHLY:
                rrFreq = FREQ_TYPE.MONTHLY_STRING;
                break;
            case YEARLY:
                rrFreq = FREQ_TYPE.YEARLY_STRING;
                break;
        }
    }

    /**
     * Each constant carries a numeric id from 0 to 4. The lookup map is filled in a static block
     * after the constants exist, because an enum constructor cannot reach a static field of its
     * own enum.
     */
    public enum FREQ_TYPE {
        DONT_REPEAT(0), DAILY(1), WEEKLY(2), MONTHLY(3), YEARLY(4);
        public final static String DAILY_STRING = "DAILY";
        public final static String WEEKLY_STRING = "WEEKLY";
        public final static String MONTHLY_STRING = "MONTHLY";
        public final static String YEARLY_STRING = "YEARLY";

        private static SparseArray<FREQ_TYPE> map = new SparseArray<>();
        public int id;
        private FREQ_TYPE(int value) {
            id = value;
        }

        /**
         * Matching is case-sensitive, so "weekly" maps to DONT_REPEAT.
         */
        public static FREQ_TYPE freqFrom(String freq) {
            if (freq == null) {
                return DONT_REPEAT;
            }
            switch (freq){
                case DAILY_STRING:
                    return DAILY;
                case WEEKLY_STRING:
                    return WEEKLY;
                case MONTHLY_STRING:
                    return MONTHLY;
                case YEARLY_STRING:
                    return YEARLY;
            }
            return DONT_REPEAT;
        }
        static {
            for (FREQ_TYPE ft : FREQ_TYPE.values()) {
                map.put(ft.id, ft);
            }
        }

        /**
         * Overloads the built-in valueOf(String); ids outside 0 to 4 are not in the SparseArray,
         * so get returns null.
         */
        public static FREQ_TYPE valueOf(int freq_type) {
            return (FREQ_TYPE) map.get(freq_type);
        }

    }

    /**
     * Sets UNTIL from an RRULE date string and clears COUNT.
     *
     * @param until
     */
    public void setUntil(String until) {
        // Clears COUNT, then tries three patterns in turn. A value ending in a literal "Z", as
        // written by getRule, parses on the first attempt: the pattern reads the leading text as
        // UTC, and parse(String) ignores the trailing characters.
        Date untilDate;
        rrCount = 0;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC+0"));
            untilDate = dateFormat.parse(until);
        } catch (ParseException e) {
            try {
                // The second pattern reads a numeric offset such as "+0100" from the text instead
                // of assuming UTC.
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.getDefault());
                untilDate = dateFormat2.parse(until);
            } catch (ParseException e2) {
                try {
                    // A date-only value is read as midnight UTC of that day.
                    SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyyMMdd", Locale.US);
                    dateFormat3.setTimeZone(TimeZone.getTimeZone("UTC+0"));
                    untilDate = dateFormat3.parse(until);
                } catch (ParseException e3) {
                    // When all three patterns fail, UNTIL becomes the epoch instead of staying
                    // null.
                    untilDate = new Date(0);
                }
            }

        }
        rrUntil = untilDate;
    }

    /**
     * Builds the frequency part first, then ", N time(s)" and ", until date"; an unknown frequency
     * adds no frequency words. For weekly with interval 2, BYDAY MO,WE and COUNT 5, the result is
     * every + " 2 " + weeks + " " + on + " " + the long Monday name + " and " + the long Wednesday
     * name + ", 5 " + times.
     */
    public String getDescription(Calendar occurrenceDate) {
        ArrayList<String> parts = new ArrayList<String>();
        Calendar date = occurrenceDate;

        if (rrFreq != null) {
            switch (rrFreq) {
                case "DAILY":
                    parts.add(getDescriptionForDaily());
                    break;
                case "WEEKLY":
                    parseDescriptionForWeekly(parts, date);
                    break;
                case "MONTHLY":
                    parseDescriptionForMonthly(parts);
                    break;
                case "YEARLY":
                    parseDescriptionForYearly(parts, date);
                    break;
            }
        }

        if (rrCount != 0) {
            // A COUNT of exactly 1 uses the singular word; any other non-zero count uses the
            // plural.
            if (rrCount == 1) {
                parts.add(", " + rrCount + space + time);
            } else {
                parts.add(", " + rrCount + space + times);
            }
        }
        if (rrUntil != null) {
            // The formatter is shared, so its zone is set on every call to match the calendar that
            // was passed in, and the UNTIL date is shown in that zone.
            dayMonthYearFormatUntilTimezone.setTimeZone(occurrenceDate.getTimeZone()); // set to the accounts timezone
            String untilDateString = dayMonthYearFormatUntilTimezone.format(rrUntil);
            parts.add(", " + until + space + untilDateString);
        }

        StringBuilder description = new StringBuilder();
        for (String string : parts) {
            description.append(string);
        }
        // Only the first character is upper-cased; the rest keeps the translation's own case.
        if (description.length() > 0 && capitalizeFirstLetterOfDescription) {
            description.setCharAt(0, Character.toUpperCase(description.charAt(0)));
        }
        return description.toString();
    }

    public void setByDay(String[] rrByDayArray) {
        setByDayInit();

        // Arrays.toString gives "[MO, WE]", and the regex removes the brackets and spaces, leaving
        // "MO,WE".
        String rrByDayString = Arrays.toString(rrByDayArray);
        //remove brackets;
        rrByDayString = rrByDayString.replaceAll("[]\\[ ]", "");
        this.rrByDay = rrByDayString;
        // Keeps the caller's array itself, so later changes to that array show here but not in
        // rrByDay.
        this.rrByDayWeekdays = rrByDayArray;
    }

    /**
     * Nth weekday of the monthly like MONTHLY on the second Wednesday
     * saves number=2 and weekday="WE"
     *
     * @param nthWeekday
     */
    public void setByDay(RRByDayNthWeekday nthWeekday) {
        setByDayInit();

        // The int plus String concatenation yields "2WE", or "-1FR" for the last Friday.
        rrByDay = nthWeekday.number + nthWeekday.weekday;
        rrByDayNthWeekday = nthWeekday;
    }

    /**
     * An immutable pair that holds the count prefix and weekday code of a BYDAY value; a negative
     * number counts from the end of the period.
     */
    public static class RRByDayNthWeekday {
        final int number;   // e.g. 2
        final String weekday;   // e.g. MO

        public RRByDayNthWeekday(int number, String weekday) {
            this.number = number;
            this.weekday = weekday;
        }

        public int getNumber() {
            return number;
        }

        public String getWeekday() {
            return weekday;
        }
    }

}
