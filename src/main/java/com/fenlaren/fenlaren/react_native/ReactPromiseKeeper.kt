/*
 * Holds Keep entries by key; re-adding a key replaces its entry, and removing a missing key
 * returns null.
 */
package com.fenlaren.fenlaren.react_native

class ReactPromiseKeeper {

    private var map: HashMap<String, Keep> = HashMap()

    fun addKeep(key: String, keep: Keep) {
        map[key] = keep
    }

    fun removeKeep(key: String): Keep? {
        return map.remove(key)
    }

}
