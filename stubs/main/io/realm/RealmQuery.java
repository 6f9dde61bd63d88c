// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmQuery. Conditions read
// the model fields by their Java names (dotted paths follow links and lists); they join with AND.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, RealmStore store, Class<E> clazz) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return any(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return any(fieldName, v -> v != null && compare(v, value) < 0);
    }

    // ---- order and results

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        order = order(fieldNames, sortOrders);
        return this;
    }

    /** Live results: they run this query again whenever the realm changed since they last did. */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<Predicate<Object>> all = new ArrayList<>(conditions);
        // These results run the query again on the next read after any change to the shared store,
        // whichever thread made it; Realm results pick up another thread's commit only when their
        // own Realm advances, on its looper or through refresh().
        return new RealmResults<>(realm, store, () -> store.all(clazz), o -> all.stream().allMatch(p -> p.test(o)), order);
    }

    public E findFirst() {
        List<E> all = findAll().current();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    // ---- evaluation

    private RealmQuery<E> any(String path, Predicate<Object> test) {
        checkPath(path);
        conditions.add(o -> {
            for (Object v : values(o, path)) {
                if (test.test(v)) return true;
            }
            return false;
        });
        return this;
    }

    /** Unknown field names fail at once, as in Realm. */
    private void checkPath(String path) {
        Class<?> c = clazz;
        for (String part : path.split("\\.")) {
            // Once the path has passed a field that is neither a link nor a list of links, its
            // remaining parts are not checked here, so the mistake shows only when the query runs;
            // Realm rejects such a path as soon as the condition is added.
            if (c == null) return;
            Field f = RealmStore.field(c, part);
            c = f.getType();
            if (RealmList.class.isAssignableFrom(c)) {
                c = f.getGenericType() instanceof ParameterizedType
                        ? (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : null;
            }
            if (c != null && !RealmObject.class.isAssignableFrom(c)) c = null;
        }
    }

    /** The values at a dotted path; a list on the way gives the values of all its entries, a null link gives null. */
    private static List<Object> values(Object object, String path) {
        List<Object> out = new ArrayList<>();
        collect(object, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object o, String[] parts, int i, List<Object> out) {
        if (o == null) {
            out.add(null);
            return;
        }
        Object v = RealmStore.read(RealmStore.field(o.getClass(), parts[i]), o);
        if (i == parts.length - 1) {
            if (v instanceof RealmList) out.addAll((RealmList<?>) v); else out.add(v);
        } else if (v instanceof RealmList) {
            for (Object e : (RealmList<?>) v) collect(e, parts, i + 1, out);
        } else {
            collect(v, parts, i + 1, out);
        }
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a.equals(b);
    }

    /** Nulls first; numbers by value whatever their boxed type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    static Comparator<Object> order(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String path = fieldNames[i];
            Comparator<Object> by = (a, b) -> compare(first(a, path), first(b, path));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? by.reversed() : by);
        }
        return order;
    }

    private static Object first(Object o, String path) {
        List<Object> v = values(o, path);
        return v.isEmpty() ? null : v.get(0);
    }
}
