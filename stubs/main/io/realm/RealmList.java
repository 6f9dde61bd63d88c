// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmList, the list field
// type of the models. A managed list (one held by a stored object) stores the objects added to it.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {
    final List<E> items = new ArrayList<>();
    /** Set when the list belongs to a stored object. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, stored(element));
        changed();
        return old;
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        changed();
    }

    @Override
    public E remove(int index) {
        E removed = items.remove(index);
        changed();
        return removed;
    }

    /** In a managed list, an unmanaged object is stored first (by primary key where it has one). */
    @SuppressWarnings("unchecked")
    private E stored(E element) {
        if (store != null && element instanceof RealmObject && !((RealmObject) element).isManaged()) {
            store.checkInTransaction();
            RealmObject o = (RealmObject) element;
            return (E) store.manage(o, RealmStore.primaryKey(o.getClass()) != null, new IdentityHashMap<>());
        }
        return element;
    }

    private void changed() {
        if (store != null) store.touch();
    }
}
