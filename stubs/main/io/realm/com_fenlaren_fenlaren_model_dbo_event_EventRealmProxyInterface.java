// Stand-in for Realm (served, but needs Android native libraries that cannot load here): the proxy interface that
// Realm's annotation processor generates for model.dbo.event.Event. Event declares its realmGet$/realmSet$ accessors
// itself and nothing calls them through this interface, so it has no members here.
package io.realm;

public interface com_fenlaren_fenlaren_model_dbo_event_EventRealmProxyInterface {
}
