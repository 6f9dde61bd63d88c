// Stand-in for Realm (served, but needs Android native libraries that cannot load here): Realm, over an in-memory
// store that every instance of one configuration shares (thread confinement is not checked). Objects put in are
// stored as copies and come out of copyFromRealm as deep unmanaged copies. One write transaction at a time; a
// failed transaction ends without undoing its changes. Listeners hear of a commit on their thread's looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    /** The realm files live in the app's files folder: a new folder (a new install) starts empty. */
    public static synchronized void init(Context context) {
        RealmStore.init(context.getFilesDir().getAbsolutePath());
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(configuration);
    }

    // ---- transactions

    /** A write transaction on one thread at a time: others wait here until it ends. */
    public void beginTransaction() {
        checkOpen();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getRealmFileName()
                    + ". Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        store.writeLock.lock();
        store.touch();
    }

    public void commitTransaction() {
        checkOpen();
        if (!store.inTransaction()) throw new IllegalStateException("Changes cannot be committed, the Realm is not in a write transaction.");
        endTransaction();
    }

    /** Ends the transaction; the changes made in it are kept, and listeners hear of them as after a commit. */
    private void endTransaction() {
        store.touch();
        store.writeLock.unlock();
        store.notifyWatches();
    }

    private boolean isInTransaction() {
        checkOpen();
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) endTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    /**
     * Runs the transaction later on this thread's looper (at once where the thread has none) with a realm of its
     * own, then calls onSuccess unless this realm was closed meanwhile; a failure is thrown on.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        Runnable run = () -> {
            Realm background = new Realm(configuration);
            Throwable failure = null;
            try {
                background.executeTransaction(transaction);
            } catch (RuntimeException | Error e) {
                failure = e;
            } finally {
                background.close();
            }
            if (closed) return;
            if (failure == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else {
                throw new RuntimeException("Async transaction failed", failure);
            }
        };
        Looper looper = Looper.myLooper();
        if (looper == null) run.run(); else new Handler(looper).post(run);
        return new RealmAsyncTask() {
        };
    }

    // ---- objects in

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        java.lang.reflect.Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) throw new IllegalStateException("'" + clazz.getSimpleName() + "' has no primary key.");
        E object = clazz.cast(RealmStore.newInstance(clazz));
        Class<?> type = pk.getType();
        Object key = primaryKeyValue;
        if (key instanceof Number && (type == long.class || type == Long.class)) key = ((Number) key).longValue();
        else if (key instanceof Number && (type == int.class || type == Integer.class)) key = ((Number) key).intValue();
        RealmStore.write(pk, object, key);
        return copyToRealm(object);
    }

    /** Stores a copy of the object (and of the objects it links to) and returns the stored one. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return put(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(copyToRealm(e));
        return out;
    }

    public void insert(RealmModel object) {
        put(object, false);
    }

    /** Stores the object, overwriting the stored one with its primary key; without a primary key it is added. */
    public void insertOrUpdate(RealmModel object) {
        put(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E put(E object, boolean update) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        store.checkInTransaction();
        return (E) store.manage((RealmObject) object, update, new IdentityHashMap<>());
    }

    // ---- objects out

    /** A deep unmanaged copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return detach(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E e : realmObjects) out.add(detach(e, done));
        return out;
    }

    private <E extends RealmModel> E detach(E object, Map<Object, Object> done) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        RealmObject o = (RealmObject) object;
        if (!o.isManaged() || !o.isValid()) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        synchronized (store) {
            return RealmStore.detach(object, done);
        }
    }

    // ---- queries and deletes

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, clazz);
    }

    // ---- life cycle

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }
}
