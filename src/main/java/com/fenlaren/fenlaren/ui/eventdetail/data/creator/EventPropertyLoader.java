/*
 * Builds the ordered property lists that RowCreator turns into rows: one list for the event detail
 * and one for the editor. Both start from the definitions of the event's calendar, read from the
 * UI realm. Choice, single-line text and number definitions become custom-field properties in
 * definition order, while signup and comments definitions only switch extra entries on. Properties
 * are created whether or not the event has a value for them; RowCreator and its filter decide what
 * becomes a visible row.
 */
package com.fenlaren.fenlaren.ui.eventdetail.data.creator;

import com.fenlaren.fenlaren.model.customfields.properties.EventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.event.CommentEventProperty;
import com.fenlaren.fenlaren.model.customfields.properties.event.DescriptionEventProperty;
import com.fenlaren.fenlaren.model.dbo.Calendar;
import com.fenlaren.fenlaren.model.dbo.Definition;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.AppFieldProperty;
import com.fenlaren.fenlaren.ui.eventdetail.data.appfields.AppFieldProperty.FIELD;
import com.fenlaren.fenlaren.ui.eventdetail.data.customfields.CustomValueProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The properties of an event in the order the detail and the editor list them. Custom fields,
 * signups and comments come from the definitions of the event's calendar.
 */
public class EventPropertyLoader {
    /**
     * Each constant is compared exactly, case-sensitively, with Definition.getType(); a definition
     * whose type matches none of them adds nothing.
     */
    private static final String TYPE_CHOICE = "choice";
    private static final String TYPE_TEXT = "single_line_text";
    private static final String TYPE_NUMBER = "number";
    private static final String TYPE_SIGNUP = "signup";
    private static final String TYPE_COMMENTS = "comments";

    /**
     * Title, time and where have no entry of their own in the detail; the header row shows them.
     */
    public static List<EventProperty> forDetail(Event event) {
        final List<EventProperty> properties = new ArrayList<>();
        final List<Definition> definitions = definitionsOf(event);
        properties.add(new AppFieldProperty(event, FIELD.HEADER));
        properties.add(new AppFieldProperty(event, FIELD.WHO));
        properties.add(new AppFieldProperty(event, FIELD.SUBCALENDARS));
        addCustomFields(event, definitions, properties);
        properties.add(new DescriptionEventProperty(event));
        properties.add(new AppFieldProperty(event, FIELD.ATTACHMENTS));
        // In the detail the signup entry also needs event.canViewSignups(); the editor checks only
        // that the calendar has a signup definition.
        if (hasType(definitions, TYPE_SIGNUP) && event.canViewSignups()) {
            properties.add(new AppFieldProperty(event, FIELD.SIGNUP));
        }
        if (hasType(definitions, TYPE_COMMENTS)) {
            // In the detail, comments enter as a CommentEventProperty, which RowCreator expands
            // into a header and one row per comment; the editor gets COMMENT_SETTINGS instead.
            properties.add(new CommentEventProperty(event));
        }
        properties.add(new AppFieldProperty(event, FIELD.TIMESTAMP));
        return properties;
    }

    public static List<EventProperty> forEdit(Event event) {
        final List<EventProperty> properties = new ArrayList<>();
        final List<Definition> definitions = definitionsOf(event);
        // Example: definitions [choice A, signup, number B] give TITLE, TIME, RRULE, SUBCALENDARS,
        // WHERE, WHO, choice A, number B, description, ATTACHMENTS, SIGNUP, and no comment
        // settings because there is no comments definition.
        properties.add(new AppFieldProperty(event, FIELD.TITLE));
        properties.add(new AppFieldProperty(event, FIELD.TIME));
        properties.add(new AppFieldProperty(event, FIELD.RRULE));
        properties.add(new AppFieldProperty(event, FIELD.SUBCALENDARS));
        properties.add(new AppFieldProperty(event, FIELD.WHERE));
        properties.add(new AppFieldProperty(event, FIELD.WHO));
        addCustomFields(event, definitions, properties);
        properties.add(new DescriptionEventProperty(event));
        properties.add(new AppFieldProperty(event, FIELD.ATTACHMENTS));
        if (hasType(definitions, TYPE_SIGNUP)) {
            properties.add(new AppFieldProperty(event, FIELD.SIGNUP));
        }
        if (hasType(definitions, TYPE_COMMENTS)) {
            properties.add(new AppFieldProperty(event, FIELD.COMMENT_SETTINGS));
        }
        return properties;
    }

    private static List<Definition> definitionsOf(Event event) {
        final Calendar calendar = FenlarenRealmManager.RealmReader().findCalendar(event.getCalendarId(), FenlarenRealmManager.uiRealm());
        // A missing calendar or a null definitions list yields an empty list, so the event still
        // gets its built-in properties and no custom ones.
        return calendar == null || calendar.getDefinitions() == null ? new ArrayList<>() : calendar.getDefinitions();
    }

    private static boolean hasType(List<Definition> definitions, String type) {
        for (Definition definition : definitions) {
            // Calling equals on the constant means a definition with a null type never matches;
            // the first match ends the scan.
            if (type.equals(definition.getType())) {
                return true;
            }
        }
        return false;
    }

    private static void addCustomFields(Event event, List<Definition> definitions, List<EventProperty> properties) {
        for (Definition definition : definitions) {
            // Definitions are walked in stored order, so custom fields keep that order; signup,
            // comments and unknown types fall through both branches and add nothing here.
            if (TYPE_CHOICE.equals(definition.getType())) {
                properties.add(new ChoiceEventProperty(event, definition));
            } else if (TYPE_TEXT.equals(definition.getType()) || TYPE_NUMBER.equals(definition.getType())) {
                properties.add(new CustomValueProperty(event, definition));
            }
        }
    }
}
