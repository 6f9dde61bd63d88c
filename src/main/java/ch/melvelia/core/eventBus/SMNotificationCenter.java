package ch.melvelia.core.eventBus;

import com.google.common.eventbus.EventBus;

/**
 * The app's two event buses: the UI bus (screen, menu and image changes) and the network bus (request results,
 * network errors, connectivity changes). Delivery is synchronous, on the posting thread.
 */
public class SMNotificationCenter {
    private static final EventBus uiEventBus = new EventBus("ui");
    private static final EventBus networkEventBus = new EventBus("network");

    public static EventBus getUIEventBus() {
        return uiEventBus;
    }

    public static EventBus getNetworkEventBus() {
        return networkEventBus;
    }

    public static void postUIEvent(Object event) {
        uiEventBus.post(event);
    }

    public static void postNetworkEvent(Object event) {
        networkEventBus.post(event);
    }

    /** Registers the subscriber on both buses. */
    public static void register(Object subscriber) {
        setRegistered(subscriber, new EventBus[]{uiEventBus, networkEventBus}, true);
    }

    /** Unregisters the subscriber from both buses. */
    public static void unregister(Object subscriber) {
        setRegistered(subscriber, new EventBus[]{uiEventBus, networkEventBus}, false);
    }

    /** Registers (true) or unregisters (false) the subscriber on each bus; unregistering twice is harmless. */
    public static void setRegistered(Object subscriber, EventBus[] buses, boolean registered) {
        for (EventBus bus : buses) {
            if (registered) {
                bus.register(subscriber);
            } else {
                try {
                    bus.unregister(subscriber);
                } catch (IllegalArgumentException notRegistered) {
                    // it was not registered on this bus
                }
            }
        }
    }
}
