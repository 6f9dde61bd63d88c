// Stand-in for Realm (served, but needs Android native libraries that cannot load here): sort order.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
