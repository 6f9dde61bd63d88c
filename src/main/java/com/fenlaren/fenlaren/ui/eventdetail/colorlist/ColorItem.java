/*
 * A colour and a name for one entry in the event detail colour list, with two static loaders.
 * loadChoiceField turns a choice property's selected options into ColorOrEmojiItem entries.
 * loadSubcalendar looks up the event in the UI Realm and maps its subcalendars to colour entries,
 * and returns an empty list if no event matches the id.
 */
package com.fenlaren.fenlaren.ui.eventdetail.colorlist;

import com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceOption;
import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ColorItem {

    private int fenlarenColor;
    private String name;

    public ColorItem(int fenlarenColor, String name) {
        this.fenlarenColor = fenlarenColor;
        this.name = name;
    }

    public static List<ColorItem> loadChoiceField(ChoiceEventProperty choiceFieldPropertyType) {
        List<ChoiceOption> options = choiceFieldPropertyType.getSelectedOptions();
        List<ColorItem> items = new ArrayList<>();

        // Keeps the order of getSelectedOptions; each entry also carries the option's emoji.
        for (ChoiceOption option : options) {
            items.add(new ColorOrEmojiItem(option.getColor(), option.getName(), option.getEmoji()));
        }

        return items;
    }

    public static List<ColorItem> loadSubcalendar(String eventID) {

        List<Subcalendar> subCalendars = new ArrayList<>();
        Realm uiRealm = FenlarenRealmManager.getInstance().getUIRealm();
        Event event = FenlarenRealmManager.RealmReader().findUniqueEvent(eventID, uiRealm);

        if (event != null) {
            // The event is copied out of Realm before the subcalendar query, so the query receives
            // a detached copy rather than the managed object.
            event = uiRealm.copyFromRealm(event);
            subCalendars = FenlarenRealmManager.RealmReader().findSubcalendarOfEvent(event, uiRealm);
        }

        List<ColorItem> items = new ArrayList<>();

        for (Subcalendar subCalendar : subCalendars) {
            items.add(new ColorItem(subCalendar.getColor(), subCalendar.getName()));
        }

        return items;
    }

    public String getName() {
        return name;
    }

    public int getFenlarenColor() {
        return fenlarenColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFenlarenColor(int fenlarenColor) {
        this.fenlarenColor = fenlarenColor;
    }
}
