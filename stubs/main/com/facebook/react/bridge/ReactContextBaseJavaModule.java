// Stand-in for React Native (a JS engine and renderer that cannot run here): a native module made with its
// context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
