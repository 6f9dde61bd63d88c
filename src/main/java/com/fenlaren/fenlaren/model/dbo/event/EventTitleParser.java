package com.fenlaren.fenlaren.model.dbo.event;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;

import java.util.List;

/**
 * Builds the titles shown for an event from its title, the emojis of its chosen options and its
 * custom field values.
 */
public class EventTitleParser {

    public static class TitleFactory {

        /**
         * Emojis, a space and the title; just the title when there are no emojis.
         */
        public static String combineToEmojiTitle(String emojis, String title) {
            return emojis != null && !emojis.isEmpty() ? emojis + " " + title : title;
        }

        /**
         * The emoji title with the custom field values on a second line when there are any.
         */
        public static String combineToTitle(String emojis, String title, String customFieldValues) {
            String emojiTitle = combineToEmojiTitle(emojis, title);
            return customFieldValues != null && !customFieldValues.isEmpty() ? emojiTitle + "\n" + customFieldValues : emojiTitle;
        }

        /**
         * Appends the subcalendar names in brackets, e.g. "Meeting (Team, Rooms)"; no subcalendars
         * leave the title as it is.
         */
        public static String addSubCalendarsToTitle(String title, List<Subcalendar> subcalendars) {
            if (subcalendars == null || subcalendars.isEmpty()) {
                return title;
            }
            StringBuilder names = new StringBuilder();
            for (Subcalendar subcalendar : subcalendars) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(subcalendar.getName());
            }
            return title + " (" + names + ")";
        }
    }
}
