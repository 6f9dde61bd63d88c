/*
 * Tests event filters against the Realm store set up by StoreFixture. ConflictFilter decides by
 * the update status of an event's draft. An AndFilter joins a subcalendar white list with
 * NoDraftFilter. FilterProvider matches custom field choices from a JSON filter definition. Each
 * test stores events of calendar ks1, and drafts made by the Realm writer, then checks isFiltered,
 * the conflict type or the object a filter returns for an event.
 */
package com.fenlaren.fenlaren.model.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaren.fenlaren.model.dbo.Subcalendar;
import com.fenlaren.fenlaren.model.dbo.UPDATE_STATUS;
import com.fenlaren.fenlaren.model.dbo.event.Event;
import com.fenlaren.fenlaren.model.realm.FenlarenRealmManager;
import com.fenlaren.fenlaren.model.realm.StoreFixture;
import com.fenlaren.fenlaren.ui.filter_configurator.FilterProvider;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @Before
    public void setUp() {
        StoreFixture.setUp();
    }

    /**
     * Stores an event in subcalendar 1, has the writer make its draft and sets the given status on
     * that draft. For id 3 the event is ks1-3 and the draft is found as draftid-ks1-3.
     */
    private Event draftWithStatus(String id, UPDATE_STATUS status) {
        StoreFixture.storeEvent(id, "E" + id, 1);
        FenlarenRealmManager.RealmWriter().createDraftForEvent("ks1-" + id);
        Event draft = FenlarenRealmManager.RealmReader().findEventByUniqueId("draftid-ks1-" + id, FenlarenRealmManager.uiRealm());
        // Changing a managed Realm object needs a write transaction, which doInTransaction
        // supplies.
        FenlarenRealmManager.doInTransaction(realm -> draft.setUpdateStatus(status.value));
        return draft;
    }

    @Test
    public void conflictFilterMarksEventsWhoseDraftFailedOrWaits() {
        draftWithStatus("1", UPDATE_STATUS.FAILED);
        draftWithStatus("2", UPDATE_STATUS.UNSYNCED);
        draftWithStatus("3", UPDATE_STATUS.PREPARE);
        Event plain = StoreFixture.storeEvent("4", "E4", 1);

        // The filter is built after the drafts exist and is then asked about the original events,
        // not the drafts.
        ConflictFilter filter = new ConflictFilter("ks1", FenlarenRealmManager.uiRealm());

        Event failed = FenlarenRealmManager.RealmReader().findEventByUniqueId("ks1-1", FenlarenRealmManager.uiRealm());
        Event unsynced = FenlarenRealmManager.RealmReader().findEventByUniqueId("ks1-2", FenlarenRealmManager.uiRealm());
        Event editing = FenlarenRealmManager.RealmReader().findEventByUniqueId("ks1-3", FenlarenRealmManager.uiRealm());
        // Drafts marked FAILED or UNSYNCED flag their event; a PREPARE draft or no draft at all
        // lets it pass.
        assertTrue(filter.isFiltered(failed));
        assertTrue(filter.isFiltered(unsynced));
        assertFalse(filter.isFiltered(editing));
        assertFalse(filter.isFiltered(plain));
        // FAILED gives ERROR and UNSYNCED gives WARNING, and the object returned for an event is
        // its draft.
        assertEquals(ConflictFilter.CONFLICT_TYPE.ERROR, filter.getConflictType(failed));
        assertEquals(ConflictFilter.CONFLICT_TYPE.WARNING, filter.getConflictType(unsynced));
        assertEquals("draftid-ks1-1", filter.getFilterObject(failed).getUniqueId());
    }

    @Test
    public void whiteListAndNoDraftLetThroughOnlyEventsOfListedSubcalendars() {
        // The white list comes from the lookup for subcalendar 1 of ks1 only.
        AndFilter<Subcalendar> filter = new AndFilter<Subcalendar>()
                .andFilter(new WhiteListSubcalendarFilter(FenlarenRealmManager.RealmReader()
                        .findSubcalendarLookupFor("ks1", Collections.singletonList(1), FenlarenRealmManager.uiRealm())))
                .andFilter(new NoDraftFilter());
        Event shown = StoreFixture.storeEvent("1", "Shown", 1);
        shown.setSubcalendarUIId(1);
        Event otherSubcalendar = StoreFixture.storeEvent("2", "Other", 2);
        otherSubcalendar.setSubcalendarUIId(2);
        Event draft = draftWithStatus("3", UPDATE_STATUS.PREPARE);
        draft.setSubcalendarUIId(1);

        assertFalse(filter.isFiltered(shown));
        // For an event that passes, the filter object is its subcalendar, named S1 by
        // StoreFixture.
        assertEquals("S1", filter.getFilterObject(shown).getName());
        assertTrue(filter.isFiltered(otherSubcalendar));
        // The draft lies in subcalendar 1 as well, so NoDraftFilter is what filters it out.
        assertTrue(filter.isFiltered(draft));
    }

    @Test
    public void aChoiceFilterMatchesWholeOptionIdsOnly() {
        FilterProvider provider = new FilterProvider();
        // the filter screen's payload, read as ReactNativeFragment reads it
        provider.setCurrentFilter(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create(), "{\"definitions\":[{\"id\":\"f\",\"type_data\":{\"selected\":[{\"id\":\"1\",\"color\":0,\"emoji\":\"\"}]}}]}");
        Event twelve = new Event(StoreFixture.KEY, "1");
        twelve.setSearchIndexCustomFieldChoice("12 low");
        Event one = new Event(StoreFixture.KEY, "2");
        one.setSearchIndexCustomFieldChoice("12 1");

        // In "12 low" the 1 occurs only inside 12, so it does not match, while "12 1" holds 1 as a
        // whole token and matches.
        assertFalse(provider.matches(twelve));
        assertTrue(provider.matches(one));
    }
}
