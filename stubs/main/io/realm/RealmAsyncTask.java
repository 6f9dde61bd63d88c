// Stand-in for Realm (served, but needs Android native libraries that cannot load here): a pending async transaction.
package io.realm;

public interface RealmAsyncTask {
}
