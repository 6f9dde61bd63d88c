// Stand-in for Realm (served, but needs Android native libraries that cannot load here): the model marker interface.
package io.realm;

/** Marks classes that Realm stores; the store here keeps RealmObject subclasses. */
public interface RealmModel {
}
