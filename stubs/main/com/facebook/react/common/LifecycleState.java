// Stand-in for React Native (a JS engine and renderer that cannot run here): lifecycle states of an instance.
package com.facebook.react.common;

public enum LifecycleState {
    RESUMED
}
