// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmQuery. Conditions read
// the model fields by their Java names (dotted paths follow links and lists); they join with AND, or() starts an
// alternative, beginGroup()/endGroup() nest and not() negates the next condition or group.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final Realm realm;
    private final RealmStore store;
    private final Class<?> clazz;
    private final Supplier<List<E>> source;
    /** Each group: alternatives (OR) of condition lists (AND). */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegated = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Object> order;

    RealmQuery(Realm realm, RealmStore store, Class<E> clazz) {
        this(realm, store, clazz, () -> store.all(clazz));
    }

    RealmQuery(Realm realm, RealmStore store, Supplier<List<E>> source) {
        this(realm, store, null, source);
    }

    private RealmQuery(Realm realm, RealmStore store, Class<?> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return any(fieldName, v -> same(v, value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return any(fieldName, v -> same(v, value, casing == Case.INSENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, v -> same(v, value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return any(fieldName, v -> same(v, value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, v -> same(v, value, false));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return any(fieldName, v -> same(v, value, false));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return any(fieldName, v -> !same(v, value, false));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return any(fieldName, v -> !same(v, value, false));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return any(fieldName, v -> !same(v, value, false));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return any(fieldName, v -> !same(v, value, false));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return any(fieldName, v -> anyOf(v, values));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return any(fieldName, v -> anyOf(v, values));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return any(fieldName, v -> anyOf(v, values));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, v -> v != null);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean ignore = casing == Case.INSENSITIVE;
        return any(fieldName, v -> v != null && (ignore
                ? v.toString().toLowerCase().contains(value.toLowerCase())
                : v.toString().contains(value)));
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        groupNegated.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groupNegated.isEmpty()) throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        Predicate<Object> group = matching(groups.pop());
        negateNext = groupNegated.pop();
        return add(group);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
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
        checkOpen();
        return new RealmResults<>(realm, store, clazz, source, matching(groups.getLast()), order);
    }

    /** The results are ready at once here, as if already loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> all = findAll().current();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Integer fields give a Long, as in Realm. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    private Number extreme(String fieldName, int sign) {
        Number best = null;
        for (E e : findAll().current()) {
            Object v = values(e, fieldName).get(0);
            if (v != null && (best == null || compare(v, best) * sign > 0)) best = (Number) v;
        }
        return best instanceof Integer || best instanceof Short || best instanceof Byte ? (Number) best.longValue() : best;
    }

    // ---- evaluation

    private void checkOpen() {
        if (realm != null) realm.checkOpen();
    }

    private RealmQuery<E> any(String path, Predicate<Object> test) {
        checkPath(path);
        return add(o -> {
            for (Object v : values(o, path)) {
                if (test.test(v)) return true;
            }
            return false;
        });
    }

    private RealmQuery<E> compared(String path, Object value, IntPredicate result) {
        return any(path, v -> v != null && result.test(compare(v, value)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> matching(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> all : group) alternatives.add(new ArrayList<>(all));
        return o -> {
            for (List<Predicate<Object>> all : alternatives) {
                if (all.stream().allMatch(p -> p.test(o))) return true;
            }
            return false;
        };
    }

    /** Unknown field names fail at once, as in Realm; the class is known for queries made by Realm.where. */
    private void checkPath(String path) {
        Class<?> c = clazz;
        for (String part : path.split("\\.")) {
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
    static List<Object> values(Object object, String path) {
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

    static boolean same(Object a, Object b, boolean ignoreCase) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (ignoreCase && a instanceof String && b instanceof String) return ((String) a).equalsIgnoreCase((String) b);
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    private static boolean anyOf(Object v, Object[] values) {
        for (Object candidate : values) {
            if (same(v, candidate, false)) return true;
        }
        return false;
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
