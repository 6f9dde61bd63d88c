/*
 * Adds a no-argument constructor that gives VMModel an empty Bundle.
 */
package com.fenlaren.fenlaren.react_native

import android.os.Bundle
import ch.melvelia.uinavigation.viewmodel.VMModel

open class VMReactNative(bundle: Bundle) : VMModel(bundle) {

    constructor() : this(Bundle())
}
