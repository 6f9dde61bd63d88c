// Stand-in for Realm (served, but needs Android native libraries that cannot load here): the in-memory data behind
// every Realm of one configuration, with the reflection over model fields and the change-listener delivery.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/** Objects by class in insertion order; one store per configuration name and app files folder. */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static String filesDir;
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    /** A new files folder (a fresh app install, as every Robolectric test gets) starts with empty realms. */
    static synchronized void init(String dir) {
        if (!dir.equals(filesDir)) {
            STORES.clear();
            filesDir = dir;
        }
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        // The store is looked up by file name alone, so two configurations with the same file name
        // in different directories share one store here, while Realm keeps a separate file for
        // each directory.
        return STORES.computeIfAbsent(configuration.getRealmFileName(), n -> new RealmStore());
    }

    final ReentrantLock writeLock = new ReentrantLock();
    /** Grows with every change, so live results know when to run their query again. */
    int version;
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> byPrimaryKey = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    synchronized void touch() {
        version++;
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized <E> List<E> all(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        List<E> out = new ArrayList<>();
        if (table != null) {
            for (RealmObject o : table) out.add(clazz.cast(o));
        }
        return out;
    }

    // ---- writing

    /** Returns the managed object for o: o itself when managed here, else a stored copy (update: into the row with o's primary key). */
    synchronized RealmObject manage(RealmObject o, boolean update, Map<Object, RealmObject> done) {
        if (o.store == this && !o.deleted) return o;
        RealmObject known = done.get(o);
        if (known != null) return known;
        Class<?> clazz = o.getClass();
        Field pk = primaryKey(clazz);
        RealmObject target = null;
        if (pk != null) {
            Object key = read(pk, o);
            target = index(clazz).get(key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
            }
        }
        boolean isNew = target == null;
        if (isNew) target = newInstance(clazz);
        done.put(o, target);
        for (Field f : fields(clazz).values()) {
            Object v = read(f, o);
            if (v instanceof RealmObject) {
                v = manage((RealmObject) v, update, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) {
                    list.items.add(e instanceof RealmObject ? manage((RealmObject) e, update, done) : e);
                }
                list.store = this;
                v = list;
            }
            write(f, target, v);
        }
        if (isNew) {
            // From here on, setters on the managed object write straight into the store, also
            // outside a write transaction and from any thread; Realm throws IllegalStateException
            // in both cases.
            target.store = this;
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            if (pk != null) index(clazz).put(read(pk, target), target);
        }
        version++;
        return target;
    }

    /** Removes the objects and every link and list entry that points at them. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject o : objects) {
            if (o.store != this || o.deleted) continue;
            gone.add(o);
            // A deleted object keeps its field values and can still be read here; in Realm,
            // reading a field of a deleted managed object throws IllegalStateException.
            o.deleted = true;
            Field pk = primaryKey(o.getClass());
            if (pk != null) index(o.getClass()).remove(read(pk, o));
        }
        if (gone.isEmpty()) return;
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
            for (RealmObject o : table) {
                for (Field f : fields(o.getClass()).values()) {
                    Object v = read(f, o);
                    if (v instanceof RealmObject && gone.contains(v)) write(f, o, null);
                    else if (v instanceof RealmList) ((RealmList<?>) v).items.removeIf(gone::contains);
                }
            }
        }
        version++;
    }

    private Map<Object, RealmObject> index(Class<?> clazz) {
        return byPrimaryKey.computeIfAbsent(clazz, c -> new HashMap<>());
    }

    // ---- reading and copying out

    /** A deep unmanaged copy (links and lists copied too; objects met twice are copied once). */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, Map<Object, Object> done) {
        Object known = done.get(object);
        if (known != null) return (E) known;
        RealmObject copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass()).values()) {
            Object v = read(f, object);
            if (v instanceof RealmObject) {
                v = detach(v, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.items.add(e instanceof RealmObject ? detach(e, done) : e);
                v = list;
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            } else if (v instanceof byte[]) {
                v = ((byte[]) v).clone();
            }
            write(f, copy, v);
        }
        return (E) copy;
    }

    /** The stored fields of a model class by name: all instance fields up to RealmObject, less static, transient and @Ignore. */
    static synchronized Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> out = FIELDS.get(clazz);
        if (out != null) return out;
        out = new LinkedHashMap<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                out.putIfAbsent(f.getName(), f);
            }
        }
        FIELDS.put(clazz, out);
        return out;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        Field f = fields(clazz).get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return f;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static RealmObject newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return (RealmObject) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model classes need a no-argument constructor: " + clazz.getName(), e);
        }
    }

    // ---- change listeners

    /** One watched results or object with its listeners and the state they last saw. */
    private static final class Watch {
        final Object target;
        final Handler handler;
        final List<RealmChangeListener<Object>> listeners = new ArrayList<>();
        Object seen;

        Watch(Object target, Object seen) {
            this.target = target;
            this.seen = seen;
            // A thread without a looper gets the main looper here, or runs the check on the
            // committing thread when there is no main looper either; Realm throws
            // IllegalStateException when a listener is added on a thread without a looper.
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            handler = looper == null ? null : new Handler(looper);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized void addListener(Object target, RealmChangeListener<?> listener) {
        Watch w = watch(target);
        if (w == null) {
            w = new Watch(target, state(target));
            watches.add(w);
        }
        w.listeners.add((RealmChangeListener<Object>) listener);
    }

    synchronized void removeListener(Object target, RealmChangeListener<?> listener) {
        Watch w = watch(target);
        if (w == null) return;
        w.listeners.remove(listener);
        if (w.listeners.isEmpty()) watches.remove(w);
    }

    synchronized void removeAllListeners(Object target) {
        Watch w = watch(target);
        if (w != null) watches.remove(w);
    }

    private Watch watch(Object target) {
        for (Watch w : watches) {
            if (w.target == target) return w;
        }
        return null;
    }

    /** After a commit: on each watcher's looper, listeners whose results or object changed are called. */
    void notifyWatches() {
        List<Watch> now;
        synchronized (this) {
            now = new ArrayList<>(watches);
        }
        for (Watch w : now) {
            Runnable check = () -> {
                List<RealmChangeListener<Object>> call;
                synchronized (this) {
                    if (!watches.contains(w)) return;
                    if (w.target instanceof RealmResults && !((RealmResults<?>) w.target).isValid()) return;
                    Object state = state(w.target);
                    if (Objects.equals(state, w.seen)) return;
                    w.seen = state;
                    call = new ArrayList<>(w.listeners);
                }
                for (RealmChangeListener<Object> l : call) l.onChange(w.target);
            };
            if (w.handler == null) check.run(); else w.handler.post(check);
        }
    }

    /** What a listener compares: the object's field values, or the identities and values of the results' rows. */
    private Object state(Object target) {
        if (target instanceof RealmObject) {
            return ((RealmObject) target).deleted ? "deleted" : values((RealmObject) target);
        }
        RealmResults<?> results = (RealmResults<?>) target;
        if (!results.isValid()) return null;
        List<Object> out = new ArrayList<>();
        for (Object e : results.current()) {
            out.add(new Same(e));
            out.add(values((RealmObject) e));
        }
        return out;
    }

    private static List<Object> values(RealmObject o) {
        List<Object> out = new ArrayList<>();
        for (Field f : fields(o.getClass()).values()) {
            Object v = read(f, o);
            if (v instanceof RealmList) {
                List<Object> items = new ArrayList<>();
                for (Object e : (RealmList<?>) v) items.add(e instanceof RealmObject ? new Same(e) : e);
                v = items;
            } else if (v instanceof RealmObject) {
                v = new Same(v);
            } else if (v instanceof Date) {
                v = ((Date) v).getTime();
            } else if (v != null && v.getClass().isArray()) {
                List<Object> items = new ArrayList<>();
                for (int i = 0; i < Array.getLength(v); i++) items.add(Array.get(v, i));
                v = items;
            }
            out.add(v);
        }
        return out;
    }

    /** Equal only to a wrapper of the very same object. */
    private static final class Same {
        final Object o;

        Same(Object o) {
            this.o = o;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Same && ((Same) other).o == o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(o);
        }
    }
}
