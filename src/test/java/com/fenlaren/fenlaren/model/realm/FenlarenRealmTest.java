/*
 * Tests the Realm reader and writer on the store from StoreFixture. It covers a draft copy of an
 * event, an empty draft, a draft from a template, and lookups of the current calendar, its
 * settings and subcalendars. Events are written in transactions and read back from the UI Realm by
 * unique id. A draft is stored under its own unique id, derived from the event's, so both the
 * original and its draft can be found.
 */
package com.fenlaren.fenlaren.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fenlaren.fenlaren.model.dbo.Comment;
import com.fenlaren.fenlaren.model.dbo.LocalCalendarSettings;
import com.fenlaren.fenlaren.model.dbo.event.Event;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FenlarenRealmTest {
    private final FenlarenRealmReader reader = FenlarenRealmManager.RealmReader();
    private final FenlarenRealmWriter writer = FenlarenRealmManager.RealmWriter();

    @Before
    public void setUp() {
        StoreFixture.setUp();
    }

    private Event find(String uniqueId) {
        return reader.findEventByUniqueId(uniqueId, FenlarenRealmManager.uiRealm());
    }

    @Test
    public void draftForAnEventIsMadeOnceSharesItsCommentsAndCanBeDeleted() {
        Event event = StoreFixture.storeEvent("42", "Lunch", 1);
        FenlarenRealmManager.doInTransaction(r -> event.getComments().add(new Comment()));

        // The second call checks that a draft is made only once: the draft count below stays 1.
        writer.createDraftForEvent("ks1-42");
        writer.createDraftForEvent("ks1-42");

        Event draft = find("draftid-ks1-42");
        assertTrue(draft.isDraft());
        assertEquals("Lunch", draft.getTitle());
        assertEquals("ks1-42", draft.findUniqueIdOfEvent());
        assertEquals(1, reader.findAllDraftOfCalendar("ks1", FenlarenRealmManager.uiRealm()).size());
        // A single Comment in the whole store shows the draft shares the event's comment and holds
        // no copy.
        assertEquals(1, FenlarenRealmManager.uiRealm().where(Comment.class).count());
        // look-ups by id skip the draft, which carries the same ids
        assertFalse(reader.findEventByCalendarKeyAndEventId("ks1", "42", FenlarenRealmManager.uiRealm()).isDraft());
        assertFalse(reader.findEventByRemoteId("r42", FenlarenRealmManager.uiRealm()).isDraft());

        // Deleting runs inside the transaction's Realm, and the original event stays valid
        // afterwards.
        FenlarenRealmManager.doInTransaction(r -> writer.deleteDraftOfEvent("ks1-42", r));
        assertNull(find("draftid-ks1-42"));
        assertTrue(find("ks1-42").isValid());
    }

    @Test
    public void emptyDraftEndsAfterTheCalendarsDefaultDuration() {
        // The one-element array lets the callback lambda hand the new unique id back to the test.
        String[] uniqueId = {null};
        writer.createEmptyDraftAsync("ks1", new Date(0), null, uuid -> uniqueId[0] = uuid);
        // The draft is made asynchronously; idling the main looper lets the callback run before
        // the draft is read.
        shadowOf(Looper.getMainLooper()).idle();

        Event draft = find(Event.getDraftUniqueIdFromEventUniqueId(uniqueId[0]));
        assertTrue(draft.isDraft() && draft.isNewDraft());
        // Start at time 0 plus the calendar's default duration of 30 minutes from StoreFixture: 30
        // × 60000 ms = 1800000 ms.
        assertEquals(30 * 60_000, draft.getEnd_dt().getTime());
        // A new empty draft has a remote id equal to its id, and the returned unique id is ks1-
        // followed by that id.
        assertEquals(draft.getId(), draft.getRemote_id());
        assertEquals(uniqueId[0], "ks1-" + draft.getId());
    }

    @Test
    public void draftFromTemplateIsANewEventWithTheTemplatesContentOnly() {
        Event template = StoreFixture.storeEvent("7", "Training", 1);
        FenlarenRealmManager.doInTransaction(r -> template.getComments().add(new Comment()));

        String uniqueId = writer.createDraftFromTemplate(template);

        Event draft = find(Event.getDraftUniqueIdFromEventUniqueId(uniqueId));
        // The draft gets a fresh id and keeps the title and subcalendars but none of the comments,
        // and the template keeps its one comment.
        assertNotEquals("7", draft.getId());
        assertTrue(draft.isDraft() && draft.isNewDraft());
        assertEquals("Training", draft.getTitle());
        assertEquals(template.getSubcalendarsAsIntegerIds(), draft.getSubcalendarsAsIntegerIds());
        assertTrue(draft.getComments().isEmpty());
        assertEquals(1, template.getComments().size());
    }

    @Test
    public void readerFindsTheCurrentCalendarItsSettingsAndSubcalendars() {
        Realm ui = FenlarenRealmManager.uiRealm();
        assertEquals("ks1", reader.findCurrentCalendarKey());
        assertEquals("Europe/Zurich", reader.findTimezoneIdOfCalendar("ks1"));
        // No settings are stored for ks1 yet, so this lookup gives null until the writer stores
        // some below.
        assertNull(reader.findCurrentCalendarSettings(ui));

        writer.updateCalendarDisplayEmptyDays("ks1", false);
        // The copied settings also carry the calendar's time zone.
        LocalCalendarSettings settings = reader.findCurrentCalendarSettingsAndCopyFromRealm("ks1");
        assertFalse(settings.isDisplayEmptyDays());
        assertEquals("Europe/Zurich", settings.getTimeZoneId());

        // Stored in subcalendars 2, 1 and 9, of which ks1 defines only 1 and 2, so two are found,
        // with S2 first.
        Event event = StoreFixture.storeEvent("1", "Both", 2, 1, 9);
        assertEquals("S2", reader.findSubcalendarOfEvent(event, ui).get(0).getName());
        assertEquals(2, reader.findSubcalendarOfEvent(event, ui).size());
        assertFalse(reader.isAllSubcalendarReadOnly("ks1", ui));
        assertEquals(2, reader.findFilteredSubcalendarCount("ks1", false, ui));
    }
}
