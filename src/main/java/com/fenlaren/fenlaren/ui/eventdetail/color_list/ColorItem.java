/*
 * Builds the entries a color list shows, either from the options selected in a choice property or
 * from the subcalendars of an event. Each entry becomes a ColorItem with a color code and a name.
 */
package com.fenlaren.fenlaren.ui.eventdetail.color_list;

import com.fenlaren.fenlaren.model.customfields.definitions.typedata.choices.ChoiceOption;
import com.fenlaren.fenlaren.model.customfields.properties.custom.ChoiceEventProperty;
import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A display name plus a color code that FenlarenColors.getColor turns into the shown color.
 */
public class ColorItem {
    private String name;
    private int fenlarenColor;

    public ColorItem(int fenlarenColor, String name) {
        this.fenlarenColor = fenlarenColor;
        this.name = name;
    }

    /**
     * Keeps the order of getSelectedOptions. Each option becomes a ColorOrEmojiItem that also
     * carries its emoji, so the list view can show an emoji instead of a swatch. No selection
     * gives an empty list.
     */
    public static List<ColorItem> loadChoiceField(ChoiceEventProperty choiceEventProperty){
        List<ChoiceOption> choiceOptions = choiceEventProperty.getSelectedOptions();
        final List<ColorItem> colorItems = new ArrayList<>();
        for (ChoiceOption option : choiceOptions){
            colorItems.add(new ColorOrEmojiItem(option.getColor(), option.getName(), option.getEmoji()));
        }

        return colorItems;

    }

    public static List<ColorItem> loadSubcalendar(String uniqueEventId) {
        List<Subcalendar> subcalendarList;
        subcalendarList = new ArrayList<>();
        final Realm realm = FenlarenRealmManager.getInstance().getUIRealm();
        Event uniqueEvent = FenlarenRealmManager.RealmReader().findUniqueEvent(uniqueEventId, realm);
        // An unknown event key yields an empty list rather than a failure. A found event is copied
        // out of the realm as a detached object before its subcalendars are looked up.
        if (uniqueEvent != null) {
            uniqueEvent = realm.copyFromRealm(uniqueEvent);
            subcalendarList = FenlarenRealmManager.RealmReader().findSubcalendarOfEvent(uniqueEvent, realm);
        } else {
            subcalendarList = new ArrayList<>();
        }

        final List<ColorItem> colorItems = new ArrayList<>();
        for (Subcalendar subcalendar : subcalendarList) {
            colorItems.add(new ColorItem(subcalendar.getColor(), subcalendar.getName()));
        }

        return colorItems;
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
