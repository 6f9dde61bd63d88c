/*
 * Defines a calendar record that Realm stores and Gson fills from server JSON. Fields whose JSON
 * names differ from their Java names carry @SerializedName, and the REALM_KEY_* strings name Java
 * fields for Realm queries. Both constructors seed the same defaults, so a freshly built or
 * sparsely deserialized calendar is anonymous-looking, striped, needs auth and uses automatic
 * event duration. Most accessors are plain, but some getters compute their answer: the type falls
 * back to anonymous, the start date depends on the start date type, and file upload merges a local
 * flag with the nested Features.
 */
package com.fenlaren.fenlaren.model.dbo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class Calendar extends RealmObject {

    /**
     *
     * Calendar Realm db keys
     *
     **/
    public static final String REALM_KEY_ID = "id";
    /**
     * Each key must equal the Java field name, not the JSON name; for example, the key is "appId"
     * even though the JSON key is "app_id". Renaming a field without changing its key breaks any
     * Realm query that uses the key.
     */
    public static final String REALM_KEY_APP_ID = "appId";
    public static final String REALM_KEY_NAME = "name";
    public static final String REALM_KEY_CALENDAR_TYPE = "type";
    public static final String REALM_KEY_CALENDAR_IS_SYNCED_WITH_DASHBOARD = "isSyncedWithDashboard";
    public static final String REALM_KEY_CALENDAR_DID_RUN_CONFIG_REQUEST = "didRunConfigRequest";
    public static final String REALM_KEY_USER_SORT_ORDER = "userSortOrder";
    public static final String REALM_KEY_NEEDS_AUTH = "needsAuth";
    public static final String REALM_KEY_FILE_UPLOAD = "file_upload";
    public static final String REALM_KEY_KEY = "key";
    public static final String REALM_KEY_TITLE = "title";
    public static final String REALM_KEY_FEATURES = "features";
    public static final String REALM_KEY_ONE_TO_MANY_LAYOUT = "oneToManyLayout";
    public static final String REALM_KEY_CUSTOM_SHOW_LOGO = "showCustomLogo";
    public static final String REALM_KEY_CUSTOMIZE_STYLE = "customizeCalendarStyle";
    public static final String REALM_KEY_CUSTOM_LOGO_URI = "logoUri";
    public static final String REALM_KEY_DEFAULT_EVENT_DURATION = "defaultEventDuration";
    public static final String REALM_KEY_SCROLL_START_HOUR = "scrollStartHour";
    public static final String REALM_KEY_HEADER_BACKGROUND_COLOR = "headerBackgroundColor";
    public static final String REALM_KEY_HEADER_FONT_COLOR = "headerFontColor";

    /**
     * Sentinel stored in defaultEventDuration. Check for it before calling
     * getDefaultEventDurationInMillis, which would turn it into -60000.
     */
    public static final int EVENT_DURATION_AUTOMATIC = -1;

    /**
     * getValue strings are the raw values held in the type field. isAnonymousLink compares them
     * case-insensitively, so "Anonymous" also matches.
     */
    public enum CALENDAR_TYPE {
        LOGIN("login"),
        ANONYMOUS("anonymous");

        protected String value;

        CALENDAR_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only STATIC ("specific") makes getStartDateByStartType return the stored start_date; DYNAMIC
     * and any other value use the current time.
     */
    public enum CALENDAR_START_DATE_TYPE {
        DYNAMIC("current"),
        STATIC("specific");

        protected String value;

        CALENDAR_START_DATE_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String id;
    private String key;
    private String linkName;
    private String admin_email;
    /**
     * Read from the JSON key "app_id"; both constructors set 0 when the key is absent.
     */
    @SerializedName("app_id")
    private int appId;
    private String type;
    private String baseUrl;
    private Date start_date;
    private String start_date_type; // current or specific
    private String start_date_pattern;
    private int week_start;
    private RealmList<Subcalendar> subcalendars;
    private boolean tz_show;
    private boolean tz_dynamic;
    private boolean onetomany_enabled;
    @SerializedName("enabled_event_sharing_services")
    private EnabledEventSharingServices enabledEventSharingServices;
    @SerializedName("event_sharing_enabled")
    private boolean eventSharingEnabled;
    private boolean isSyncedWithDashboard;
    private boolean didRunConfigRequest;
    /**
     * Realm list of Definition records. Nothing in this class creates it, so it stays null until
     * it is set or deserialized.
     */
    private RealmList<Definition> definitions;

    /**
     * sort order for the user
     */
    private int userSortOrder;
    private String tz;
    private String title;
    /**
     * 0 = Striped Layout
     */
    @SerializedName("onetomany_layout")
    private int oneToManyLayout;
    /**
     * No setter exists. Both constructors create an empty Features, and isFile_upload still
     * null-checks it in case deserialization leaves it null.
     */
    private Features features;

    private String name;

    @SerializedName("show_custom_logo")
    private boolean showCustomLogo;
    @SerializedName("customize")
    private boolean customizeCalendarStyle;
    @SerializedName("logo_uri")
    private String logoUri;
    @SerializedName("default_event_duration")
    private int defaultEventDuration;

    @SerializedName("scroll_start_hour")
    private int scrollStartHour;

    @SerializedName("header_background_color")
    private String headerBackgroundColor;

    @SerializedName("header_font_color")
    private String headerFontColor;

    /**
     * Integer bounds are stored exactly as received. Nothing in this class checks them or ties
     * them to scrollStartHour.
     */
    private int time_range_start;
    private int time_range_end;
    /**
     * Legacy flag OR-ed with features.getFileUpload() in isFile_upload. Setting it to false does
     * not hide a file upload that Features enables.
     */
    private boolean file_upload;
    /**
     * Starts true in both constructors, so a new calendar counts as protected until cleared.
     */
    private boolean needsAuth;
    /** Entered on the password screen of a protected calendar; sent with its requests. */
    private String password;

    /**
     * Gson, when it uses this no-arg constructor, keeps these values for keys missing from the
     * JSON. For example, a payload without "scroll_start_hour" leaves 12, and one without
     * "onetomany_layout" leaves 0, which is striped.
     */
    public Calendar() {
        this.baseUrl = "";
        this.week_start = 0;
        this.needsAuth = true;
        this.file_upload = false;
        this.eventSharingEnabled = true;
        this.isSyncedWithDashboard = false;
        this.didRunConfigRequest = false;
        this.showCustomLogo = false;
        this.customizeCalendarStyle = false;
        this.userSortOrder = -1;
        this.oneToManyLayout = 0; //  0 for Striped Layout
        this.defaultEventDuration = Calendar.EVENT_DURATION_AUTOMATIC;
        this.scrollStartHour = 12;
        this.appId = 0;
        this.features = new Features();
    }

    /**
     * Repeats every default from the no-arg constructor and then sets the key. A default changed
     * in one constructor must be changed in the other, or the two kinds of calendar will differ.
     */
    public Calendar(String key) {
        this.baseUrl = "";
        this.week_start = 0;
        this.needsAuth = true;
        this.file_upload = false;
        this.eventSharingEnabled = true;
        this.isSyncedWithDashboard = false;
        this.didRunConfigRequest = false;
        this.showCustomLogo = false;
        this.customizeCalendarStyle = false;
        this.userSortOrder = -1;
        this.oneToManyLayout = 0; //  0 for Striped Layout
        this.defaultEventDuration = Calendar.EVENT_DURATION_AUTOMATIC;
        this.scrollStartHour = 12;
        this.appId = 0;
        this.features = new Features();
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAdmin_email() {
        return admin_email;
    }

    public void setAdmin_email(String admin_email) {
        this.admin_email = admin_email;
    }

    /**
     * Never returns null. An unset type reads as "anonymous", so isAnonymousLink is true for a
     * calendar whose type was never received.
     */
    public String getType() {
        if(type == null) {
            return CALENDAR_TYPE.ANONYMOUS.getValue();
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Date getStart_date() {
        return start_date;
    }

    /**
     * equalsIgnoreCase returns false for a null type, so a missing start_date_type falls through
     * to now. A "specific" type with a null start_date returns null, not the current time.
     */
    public Date getStartDateByStartType(){
        if(CALENDAR_START_DATE_TYPE.STATIC.getValue().equalsIgnoreCase(this.getStart_date_type())){
            return this.getStart_date();
        }
        return new Date();
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public String getStart_date_type() {
        return start_date_type;
    }

    public void setStart_date_type(String start_date_type) {
        this.start_date_type = start_date_type;
    }

    public String getStart_date_pattern() {
        return start_date_pattern;
    }

    public void setStart_date_pattern(String start_date_pattern) {
        this.start_date_pattern = start_date_pattern;
    }

    public int getWeek_start() {
        return week_start;
    }

    public void setWeek_start(int week_start) {
        this.week_start = week_start;
    }

    public RealmList<Subcalendar> getSubcalendars() {
        return subcalendars;
    }

    public void setSubcalendars(RealmList<Subcalendar> subcalendars) {
        this.subcalendars = subcalendars;
    }

    public boolean isTz_show() {
        return tz_show;
    }

    public void setTz_show(boolean tz_show) {
        this.tz_show = tz_show;
    }

    public boolean isTz_dynamic() {
        return tz_dynamic;
    }

    public void setTz_dynamic(boolean tz_dynamic) {
        this.tz_dynamic = tz_dynamic;
    }

    public boolean isOnetomany_enabled() {
        return onetomany_enabled;
    }

    public void setOnetomany_enabled(boolean onetomany_enabled) {
        this.onetomany_enabled = onetomany_enabled;
    }

    public EnabledEventSharingServices getEnabledEventSharingServices() {
        return enabledEventSharingServices;
    }

    public void setEnabledEventSharingServices(EnabledEventSharingServices
                                                       enabledEventSharingServices) {
        this.enabledEventSharingServices = enabledEventSharingServices;
    }

    public boolean isEventSharingEnabled() {
        return eventSharingEnabled;
    }

    public void setEventSharingEnabled(boolean eventSharingEnabled) {
        this.eventSharingEnabled = eventSharingEnabled;
    }

    public boolean isSyncedWithDashboard() {
        return isSyncedWithDashboard;
    }

    /**
     * The field and the getter share the name isSyncedWithDashboard.
     * REALM_KEY_CALENDAR_IS_SYNCED_WITH_DASHBOARD must keep matching the field name.
     */
    public void setSyncedWithDashboard(boolean syncedWithDashboard) {
        isSyncedWithDashboard = syncedWithDashboard;
    }

    public boolean isDidRunConfigRequest() {
        return didRunConfigRequest;
    }

    public void setDidRunConfigRequest(boolean didRunConfigRequest) {
        this.didRunConfigRequest = didRunConfigRequest;
    }

    public RealmList<Definition> getDefinitions() {
        return definitions;
    }

    public void setDefinitions(RealmList<Definition> definitions) {
        this.definitions = definitions;
    }

    public int getUserSortOrder() {
        return userSortOrder;
    }

    public void setUserSortOrder(int userSortOrder) {
        this.userSortOrder = userSortOrder;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Raw layout code from "onetomany_layout". isStripedEventsEnabled treats only 0 as striped.
     */
    public int getOneToManyLayout() {
        return oneToManyLayout;
    }

    public void setOneToManyLayout(int oneToManyLayout) {
        this.oneToManyLayout = oneToManyLayout;
    }

    public Features getFeatures() {
        return features;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True for the default layout 0. Any other code, including unknown future ones, returns false.
     */
    public boolean isStripedEventsEnabled() {
        return oneToManyLayout == 0;
    }

    public boolean isShowCustomLogo() {
        return showCustomLogo;
    }

    public void setShowCustomLogo(boolean showCustomLogo) {
        this.showCustomLogo = showCustomLogo;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * Relies on getType's fallback, so a null type counts as anonymous while a LOGIN type
     * ("login") does not.
     */
    public boolean isAnonymousLink(){
        return CALENDAR_TYPE.ANONYMOUS.getValue().equalsIgnoreCase(this.getType());
    }

    public int getDefaultEventDuration() {
        return defaultEventDuration;
    }

    /**
     * The value is in minutes, as the parameter name says, or EVENT_DURATION_AUTOMATIC. No range
     * check is made here.
     */
    public void setDefaultEventDuration(int defaultEventDurationInMins) {
        this.defaultEventDuration = defaultEventDurationInMins;
    }

    public int getScrollStartHour() {
        return scrollStartHour;
    }

    public void setScrollStartHour(int scrollStartHour) {
        this.scrollStartHour = scrollStartHour;
    }

    /**
     * The conversion uses int arithmetic, so 30 minutes gives 30 × 60 × 1000 = 1,800,000.
     * Durations above 35,791 minutes exceed Integer.MAX_VALUE and wrap. The automatic sentinel -1
     * yields -60,000.
     */
    public int getDefaultEventDurationInMillis() {
        return defaultEventDuration * 60 * 1000;
    }

    public String getHeaderBackgroundColor() {
        return headerBackgroundColor;
    }

    public void setHeaderBackgroundColor(String headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    public String getHeaderFontColor() {
        return headerFontColor;
    }

    public void setHeaderFontColor(String headerFontColor) {
        this.headerFontColor = headerFontColor;
    }

    public int getTime_range_start() {
        return time_range_start;
    }

    public void setTime_range_start(int time_range_start) {
        this.time_range_start = time_range_start;
    }

    public int getTime_range_end() {
        return time_range_end;
    }

    public void setTime_range_end(int time_range_end) {
        this.time_range_end = time_range_end;
    }

    /**
     * Returns true if the local file_upload flag is set. Otherwise it defers to Features and
     * returns false when Features is null. With the default constructor, the local flag is false,
     * so the result is whatever the empty Features reports.
     */
    @Deprecated
    public boolean isFile_upload() {

        Features feature = this.getFeatures();

        if (this.file_upload)
            return true;

        if (feature != null)
            return feature.getFileUpload();
        else
            return false;

    }

    public void setFile_upload(boolean file_upload) {
        this.file_upload = file_upload;
    }

    public boolean isNeedsAuth() {
        return needsAuth;
    }

    public void setNeedsAuth(boolean needsAuth) {
        this.needsAuth = needsAuth;
    }

    /**
     * Holds the value in plain form on the object and in its Realm copy; nothing here clears it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isCustomizeCalendarStyle() {
        return customizeCalendarStyle;
    }

    public void setCustomizeCalendarStyle(boolean customizeCalendarStyle) {
        this.customizeCalendarStyle = customizeCalendarStyle;
    }

    /**
     * Returns 0 when the server sent no "app_id", because both constructors start the field at 0.
     */
    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
