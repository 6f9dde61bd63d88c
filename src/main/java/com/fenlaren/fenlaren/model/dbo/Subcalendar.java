package com.fenlaren.fenlaren.model.dbo;

import io.realm.RealmObject;

/**
 * Realm-stored subcalendar of a calendar (Calendar.subcalendars). color is an index into the
 * app's colour palette; decodedColor holds the matching ARGB value. filter true means the user has
 * hidden the subcalendar.
 */
public class Subcalendar extends RealmObject {
    public static final String REALM_KEY_ID = "id";
    public static final String REALM_KEY_UNIQUE_ID = "uniqueId";
    public static final String REALM_KEY_CALENDAR_KEY = "calendarKey";
    public static final String REALM_KEY_FILTER = "filter";
    public static final String REALM_KEY_SORT_ORDER = "sortOrder";

    private int id;
    private String uniqueId;
    private String calendarKey;
    private String name;
    private int color;
    private int decodedColor;
    private int sortOrder;
    private boolean filter;
    private boolean readonly;

    public int getId() {
        return id;
    }

    /**
     * Built as calendarKey-id, so the same subcalendar id in two calendars gives two rows.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public void updateUniqueId(String calendarKey) {
        this.calendarKey = calendarKey;
        this.uniqueId = calendarKey + "-" + id;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public int getDecodedColor() {
        return decodedColor;
    }

    public void setDecodedColor(int decodedColor) {
        this.decodedColor = decodedColor;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean getFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public boolean getReadonly() {
        return readonly;
    }
}
