/*
 * Tells whether a string is null or has zero characters.
 */
package com.dralalin.internal;

public class Util {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
