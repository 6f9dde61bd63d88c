// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmChangeListener.
package io.realm;

/** Called on the looper of the thread that registered it, after a commit changed the watched results or object. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
