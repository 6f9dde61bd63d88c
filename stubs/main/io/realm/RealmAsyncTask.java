// Stand-in for Realm (served, but needs Android native libraries that cannot load here): a pending async transaction.
package io.realm;

public interface RealmAsyncTask {
    /** A transaction cancelled before it ran never runs, and its callbacks are not called. */
    void cancel();

    boolean isCancelled();
}
