// Stand-in for Realm (served, but needs Android native libraries that cannot load here): string matching.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
