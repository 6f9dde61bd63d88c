// Stand-in for Realm (served, but needs Android native libraries that cannot load here): RealmConfiguration. The
// name picks the in-memory store.
package io.realm;

public class RealmConfiguration {
    private final String name = "default.realm";

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
