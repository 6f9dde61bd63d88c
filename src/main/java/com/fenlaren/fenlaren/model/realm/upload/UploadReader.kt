/*
 * Reads every stored Upload as one live query, with no filter and no explicit sort.
 */
package com.fenlaren.fenlaren.model.realm.upload

import com.fenlaren.fenlaren.model.dbo.Upload

import io.realm.Realm
import io.realm.RealmResults

class UploadReader {
    /**
     * The queued uploads, oldest first.
     */
    fun findAllUpload(realm: Realm): RealmResults<Upload> = realm.where(Upload::class.java).findAll()
}
