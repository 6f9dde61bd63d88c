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
    private final Class<?> clazz;
    private final Supplier<List<E>> source;
    private final Predicate<Object> condition;
    private final Comparator<Object> order;
    private List<E> rows;
    private int rowsVersion;

    RealmResults(Realm realm, RealmStore store, Class<?> clazz, Supplier<List<E>> source, Predicate<Object> condition,
                 Comparator<Object> order) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        this.condition = condition;
        this.order = order;
    }

    List<E> current() {
        if (realm != null) realm.checkOpen();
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

    public E first(E defaultValue) {
        List<E> all = current();
        return all.isEmpty() ? defaultValue : all.get(0);
    }

    public E last() {
        List<E> all = current();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(all.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> all = current();
        return all.isEmpty() ? defaultValue : all.get(all.size() - 1);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, store, clazz, source, condition, RealmQuery.order(fieldNames, sortOrders));
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, this::current);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> all = new ArrayList<>(current());
        store.delete((List<RealmObject>) all);
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        List<E> all = current();
        if (all.isEmpty()) return false;
        ((RealmObject) all.get(0)).deleteFromRealm();
        return true;
    }

    public boolean deleteLastFromRealm() {
        store.checkInTransaction();
        List<E> all = current();
        if (all.isEmpty()) return false;
        ((RealmObject) all.get(all.size() - 1)).deleteFromRealm();
        return true;
    }

    /** False once the realm the results came from is closed. */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (realm != null) realm.checkOpen();
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeAllListeners(this);
    }
}
