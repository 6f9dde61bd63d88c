/*
 * Pairs a bridge Promise with the data needed to resolve it later.
 */
package com.fenlaren.fenlaren.react_native

import com.facebook.react.bridge.Promise

data class Keep(
    val promise: Promise,
    val data: Any?
)
