// Stand-in for React Native (a JS engine and renderer that cannot run here): a native module JS can call.
package com.facebook.react.bridge;

public interface NativeModule {
    /** The name JS finds the module by. */
    String getName();
}
