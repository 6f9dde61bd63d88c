// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmObject, the base of
// the app's model classes. A managed object is the instance kept in the in-memory store.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object; null while unmanaged. Transient, so Gson and the copies skip it. */
    transient RealmStore store;
    transient boolean deleted;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return store == null || !deleted;
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkInTransaction();
        store.delete(Collections.singletonList(this));
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        checkManaged();
        store.addListener(this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        checkManaged();
        store.removeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        checkManaged();
        store.removeAllListeners(this);
    }

    private void checkManaged() {
        if (store == null) {
            throw new IllegalArgumentException("RealmObject not managed by Realm: listeners need a managed object.");
        }
    }
}
