// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmResults, the live
// result of a query. It runs its query again when the realm changed since it last did (during a write transaction,
// on every read, since field setters cannot be seen); iterators walk a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Supplier<List<E>> source;
    private final Predicate<Object> condition;
    private final Comparator<Object> order;
    private List<E> rows;
    private int rowsVersion;

    RealmResults(Realm realm, RealmStore store, Supplier<List<E>> source, Predicate<Object> condition,
                 Comparator<Object> order) {
        this.realm = realm;
        this.store = store;
        this.source = source;
        this.condition = condition;
        this.order = order;
    }

    List<E> current() {
        realm.checkOpen();
        synchronized (store) {
            if (rows == null || rowsVersion != store.version || store.writeLock.isLocked()) {
                List<E> found = new ArrayList<>();
                for (E e : source.get()) {
                    if (((RealmObject) e).isValid() && condition.test(e)) found.add(e);
                }
                if (order != null) found.sort(order);
                rows = found;
                rowsVersion = store.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(current()).iterator();
    }

    public E first() {
        List<E> all = current();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(0);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> all = new ArrayList<>(current());
        store.delete((List<RealmObject>) all);
        return !all.isEmpty();
    }

    /** False once the realm the results came from is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.checkOpen();
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeAllListeners(this);
    }
}
