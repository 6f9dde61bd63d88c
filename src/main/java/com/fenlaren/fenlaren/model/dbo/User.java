/*
 * Holds the app's user record as a Realm-persisted object, with Gson mapping the server's JSON
 * keys fullname, email, avatar_url and avatar_type onto four of its fields. Besides account data
 * such as name, mail, token, avatar, roles and permissions, it keeps per-user view settings and
 * counters: the chosen main view, grid spacing, which features and teasers were already shown, and
 * the last incremental refresh. The no-argument constructor fills these defaults. setUserEmail
 * copies each email into defaultMail, so the two stay equal until setDefaultMail is called on its
 * own.
 */
package com.fenlaren.fenlaren.model.dbo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class User extends RealmObject {
    /**
     * Each REALM_KEY and REALM_PARAM string equals the name of a field declared below, so they can
     * be passed wherever Realm expects a field name; renaming a field without its constant breaks
     * that match.
     */
    public final static String REALM_KEY_NAME = "name";
    public final static String REALM_KEY_DEFAULT_NAME = "defaultName";
    public final static String REALM_KEY_FULL_NAME = "fullName";
    public final static String REALM_KEY_AUTH_TOKEN = "authToken";
    public final static String REALM_KEY_USER_MAIL = "userEmail";
    public final static String REALM_KEY_DEFAULT_MAIL = "defaultMail";
    public final static String REALM_KEY_USER_EVENTS_VIEWED_COUNT = "eventsViewed";
    public final static String REALM_KEY_AVATAR_URL = "avatarUrl";
    public final static String REALM_KEY_AVATAR_TYPE = "avatarType";
    public final static String REALM_KEY_LAST_NEW_FEATURE = "lastNewFeatureShown";
    public final static String REALM_KEY_DEVICE_ID = "deviceId";
    public final static String REALM_KEY_DID_SHOW_LOGIN = "didShowLoginTeaser";
    public static final String REALM_KEY_LATEST_INCREMENTAL_REFRESH = "latestIncrementalRefresh";
    public static final String REALM_KEY_PERMISSION_INFO = "permissionInfo";
    public static final String REALM_KEY_USER_RATING_SHOWN = "ratingsShownAt";
    public static final String REALM_KEY_ROLES = "roles";

    //USER VIEW PREFERENCES / PARAMETERS
    public static final String REALM_PARAM_MAIN_VIEW = "mainView";
    public static final String REALM_PARAM_WEEK_GRID = "weekViewGridSpace";
    public static final String REALM_PARAM_DAY_GRID = "dayViewGridSpace";

    /**
     * USER_ID is the default value of the primary key, not a field name.
     */
    public final static String USER_ID = "user1";
    public final static String REALM_PARAM_USER_ID = "userId";

    /**
     * The key starts as USER_ID and no setter for it is shown here, so each User built by this
     * class carries the same key, and Realm, which keeps primary keys unique, holds at most one
     * such record.
     */
    @PrimaryKey
    @Required
    private String userId = USER_ID;

    @Required
    private String defaultName;
    private String defaultMail;
    private String name;
    @SerializedName("fullname")
    private String fullName;
    @SerializedName("email")
    private String userEmail;
    private String authToken;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("avatar_type")
    private String avatarType;
    /**
     * Stored as the int value of a MAIN_VIEW constant rather than the enum itself; for example
     * WEEK_OVERVIEW is kept as 3, and getMainView returns that 3.
     */
    private int mainView = MAIN_VIEW.MONTH_OVERVIEW.value;
    /**
     * Both grid spacings start at -1 here and are set to -1 again in the constructor.
     */
    private float weekViewGridSpace = -1f;
    private float dayViewGridSpace = -1f;
    private int lastNewFeatureShown;
    private String deviceId;
    private boolean didShowLoginTeaser;
    private long latestIncrementalRefresh;
    private PermissionInfo permissionInfo;
    private Date ratingsShownAt;
    private int eventsViewed;
    private Calendar currentCalendar;
    private RealmList<String> roles;

    public float getWeekViewGridSpace() {
        return weekViewGridSpace;
    }

    public void setWeekViewGridSpace(float weekViewGridSpace) {
        this.weekViewGridSpace = weekViewGridSpace;
    }

    public float getDayViewGridSpace() {
        return dayViewGridSpace;
    }

    public void setDayViewGridSpace(float dayViewGridSpace) {
        this.dayViewGridSpace = dayViewGridSpace;
    }

    /**
     * Writes defaultMail before userEmail, so after setUserEmail(x) both getDefaultMail and
     * getUserEmail return x.
     */
    public void setUserEmail(String userEmail) {
        setDefaultMail(userEmail);
        this.userEmail = userEmail;
    }

    public void setCurrentCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
    }

    /**
     * Returns false when no current calendar is set; otherwise it compares that calendar's key
     * ignoring case, so "Work" matches a stored key "work".
     */
    public boolean isCurrentCalendar(String key) {
        return getCurrentCalendar() != null && getCurrentCalendar().getKey().equalsIgnoreCase(key);
    }

    public RealmList<String> getRoles() {
        return roles;
    }

    public void setRoles(RealmList<String> roles) {
        this.roles = roles;
    }

    public enum MAIN_VIEW {
        MONTH_OVERVIEW(1), DAY_OVERVIEW(2), WEEK_OVERVIEW(3), EVENT_LIST(4);

        public final int value;

        MAIN_VIEW(int value) {
            this.value = value;
        }
    }


    public enum PROFILE_IMAGE_TYPE {
        INITIAL("initial"),GRAVATAR("gravatar");

        public final String value;

        PROFILE_IMAGE_TYPE(String value) {
            this.value = value;
        }
    }

    /**
     * Each role carries its string form in value; the roles field itself holds plain strings.
     */
    public enum ROLES {
        TESTER("ROLE_TESTUSER"),
        ADMIN("ROLE_ADMIN"),
        USER("ROLE_USER");

        public final String value;

        ROLES(String value) {
            this.value = value;
        }
    }

    /**
     * Puts every counter, flag and view setting back to its starting value and gives the user an
     * empty roles list and a new PermissionInfo, so those getters return objects rather than null
     * until a setter replaces them.
     */
    public User() {
        setMainView(MAIN_VIEW.MONTH_OVERVIEW);
        setWeekViewGridSpace(-1);
        setDayViewGridSpace(-1);
        setLastNewFeatureShown(0);
        setDidShowLoginTeaser(false);
        setLatestIncrementalRefresh(0L);
        setEventsViewed(0);
        setRatingsShownAt(null);
        setRoles(new RealmList<String>());
        setPermissionInfo(new PermissionInfo());
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getName() {
        return this.name;
    }

    public int getMainView() {
        return mainView;
    }

    public void setMainView(MAIN_VIEW mainView) {
        this.mainView = mainView.value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEventsViewed() {
        return eventsViewed;
    }

    public void setEventsViewed(int eventsViewed) {
        this.eventsViewed = eventsViewed;
    }

    /**
     * Falls back to name when fullName is null or empty: with fullName "" and name "guest" it
     * returns "guest"; it still returns null if name is null as well.
     */
    public String getFullName() {
        return fullName != null && fullName.length() != 0 ? fullName : name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarType() {
        return avatarType;
    }

    public void setAvatarType(String avatarType) {
        this.avatarType = avatarType;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    /**
     * Counts the user as logged in only while authToken is non-null and has at least one
     * character; setting the token to null or to a zero-length string makes this check return
     * false.
     */
    public boolean isUserLoggedIn() {

        return authToken != null && authToken.length() > 0;
    }

    public int getLastNewFeatureShown() {
        return lastNewFeatureShown;
    }

    public void setLastNewFeatureShown(int lastNewFeatureShown) {
        this.lastNewFeatureShown = lastNewFeatureShown;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isDidShowLoginTeaser() {
        return didShowLoginTeaser;
    }

    public void setDidShowLoginTeaser(boolean didShowLoginTeaser) {
        this.didShowLoginTeaser = didShowLoginTeaser;
    }

    public long getLatestIncrementalRefresh() {
        return latestIncrementalRefresh;
    }

    public void setLatestIncrementalRefresh(long latestIncrementalRefresh) {
        this.latestIncrementalRefresh = latestIncrementalRefresh;
    }

    public Date getRatingsShownAt() {
        return ratingsShownAt;
    }

    public void setRatingsShownAt(Date date) {
        this.ratingsShownAt = date;
    }

    public PermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void setPermissionInfo(PermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    /**
     * Can set a default mail that differs from userEmail; the next setUserEmail call overwrites it
     * again.
     */
    public void setDefaultMail(String defaultMail) {
        this.defaultMail = defaultMail;
    }

    public String getDefaultMail() {
        return defaultMail;
    }

    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }
}
