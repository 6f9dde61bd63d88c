package com.fenlaren.fenlaren.react_native

import ch.melvelia.core.eventBus.SMNotificationCenter

class ReactInstanceState {
    var isLoading: Boolean = false
        set(value){
            // The notification below runs on every assignment, even when the value is unchanged.
            field = value

            // native observer will be notified after state has changed
            SMNotificationCenter.getNetworkEventBus().post(this)
        }
}
