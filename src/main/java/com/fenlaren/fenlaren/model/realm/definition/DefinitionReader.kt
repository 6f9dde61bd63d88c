package com.fenlaren.fenlaren.model.realm.definition

import com.fenlaren.fenlaren.model.dbo.Definition
import com.fenlaren.fenlaren.model.realm.FenlarenRealmReader

import io.realm.Realm

class DefinitionReader {
    /**
     * The field definitions of the current calendar; empty without a current calendar.
     */
    fun findCurrentCalendarDefinitions(realm: Realm): List<Definition> =
        FenlarenRealmReader().findCurrentCalendar(realm)?.definitions ?: listOf()
}
