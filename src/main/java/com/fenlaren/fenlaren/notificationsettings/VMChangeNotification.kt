package com.fenlaren.fenlaren.notificationsettings

import com.fenlaren.fenlaren.react_native.VMReactNative

/**
 * View model of the push-notification settings screen (no arguments).
 */
class VMChangeNotification : VMReactNative()
