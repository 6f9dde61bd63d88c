/*
 * Persists, per app widget, which calendar and subcalendars it shows, its widget type, and when
 * and for which time frame its data was last synced, using the app widget id as Realm primary key.
 * Subcalendar ids are kept as a byte array and converted to and from integers through
 * BytesIntsConversionUtil on each get and set. needFullRefresh compares the stored sync state with
 * a WeekRange to decide whether all entries must be fetched again.
 */
package com.fenlaren.fenlaren.model.dbo;

import com.fenlaren.fenlaren.net.widget.WeekRange;
import com.fenlaren.fenlaren.util.BytesIntsConversionUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class WidgetSettings extends RealmObject {
    @PrimaryKey
    private int appWidgetId;
    private String calendarKey;
    /**
     * Raw storage for the subcalendar ids; getSubcalendarIds and both setSubcalendarIds overloads
     * read and write it through the conversion helper.
     */
    private byte[] subcalendarIdsAsBytes;

    private String widgetType;

    // Indicates if all call entries need to be synced or only part by a time frame
    private String lastSyncTimeFrameId;
    // Seconds since epoche (since Thursday 1. January 1970)
    private int lastSyncTimestampInSeconds; // 0 = data not synced or synced incompletely

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public String getCalendarKey() {
        return calendarKey;
    }

    public void setCalendarKey(String calendarKey) {
        this.calendarKey = calendarKey;
    }

    public String getLastSyncTimeFrameId() {
        return lastSyncTimeFrameId;
    }

    public void setLastSyncTimeFrameId(String lastSyncTimeFrameId) {
        this.lastSyncTimeFrameId = lastSyncTimeFrameId;
    }

    public int getLastSyncTimestampInSeconds() {
        return this.lastSyncTimestampInSeconds;
    }

    public void setLastSyncTimestampInSeconds(int lastSyncTimestampInSeconds) {
        this.lastSyncTimestampInSeconds = lastSyncTimestampInSeconds;
    }

    public List<Integer> getSubcalendarIds() {
        return BytesIntsConversionUtil.getIntsFromBytes(getSubcalendarIdsAsBytes());
    }

    public void setSubcalendarIds(int... subcalendarIds) {
        setSubcalendarIdsAsBytes(BytesIntsConversionUtil.getBytesFromInts(subcalendarIds));
    }

    /**
     * A null list returns early and leaves the stored ids as they were, while an empty list stores
     * the encoding of an empty array; the list is copied into an int array so the varargs overload
     * can encode it.
     */
    public void setSubcalendarIds(List<Integer> subcalendarIds) {
        if (subcalendarIds == null) {
            return;
        }
        int[] arr = new int[subcalendarIds.size()];

        for (int i = 0; i < subcalendarIds.size(); i++) {
            // Unboxing here throws NullPointerException if the list contains a null element.
            int intValue = subcalendarIds.get(i);

            arr[i] = intValue;
        }

        setSubcalendarIds(arr);
    }

    public byte[] getSubcalendarIdsAsBytes() {
        return subcalendarIdsAsBytes;
    }

    public void setSubcalendarIdsAsBytes(byte[] subcalendarIdsAsBytes) {
        this.subcalendarIdsAsBytes = subcalendarIdsAsBytes;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    /**
     * Requests a full refresh when no complete sync is recorded (timestamp 0 or below) or when the
     * range's time frame id differs from the one last stored; with timestamp 500 and matching ids
     * it returns false.
     */
    public boolean needFullRefresh(WeekRange weekRange) {
        return getLastSyncTimestampInSeconds() <= 0 || !weekRange.lastSyncTimeFrameId().equals(getLastSyncTimeFrameId());
    }

    public enum WidgetType {
        DAY("day"),
        LIST("list"),
        MONTH_GRID("month_grid"),
        SIMPLE_LIST("simple_list"),
        DOUBLE_MONTH_GRID("double_month_grid"),
        DAY_MONTH_GRID("day_month_grid"),
        DAY_BLUE("dayBlue"),
        DAY_GRID_LIST("day_grid_list"),
        MONTH_GRID_LIST("grid_list");

        public final String value;

        WidgetType(String value) {
            this.value = value;
        }
    }

    /**
     * Both constructors start with timestamp 0, so needFullRefresh returns true until a sync
     * stores a positive timestamp.
     */
    public WidgetSettings() {
        setLastSyncTimestampInSeconds(0);
        setLastSyncTimeFrameId("");
    }

    public WidgetSettings(int appWidgetId) {
        setLastSyncTimestampInSeconds(0);
        setLastSyncTimeFrameId("");
        setAppWidgetId(appWidgetId);
    }

    public enum WidgetIntentType {

        SHOW_EVENT("show_event"),
        SHOW_DATE("show_date");

        public final String value;

        WidgetIntentType(String value) {
            this.value = value;
        }
    }

    /**
     * Each constant equals the name of one field above, for use where Realm expects a field name.
     */
    public static final String CALENDAR_KEY = "calendarKey";
    public static final String SUBCALENDAR_IDS_AS_BYTES = "subcalendarIdsAsBytes";
    public static final String LAST_SYNC_TIME_FRAME_ID = "lastSyncTimeFrameId";
    public static final String LAST_SYNC_TIMESTAMP_IN_SECONDS = "lastSyncTimestampInSeconds";
    public static final String APP_WIDGET_ID = "appWidgetId";
    public static final String WIDGET_TYPE_KEY = "widgetType";
}
