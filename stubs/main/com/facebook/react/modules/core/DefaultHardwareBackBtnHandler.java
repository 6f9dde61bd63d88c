// Stand-in for React Native (a JS engine and renderer that cannot run here): the host's back handling, run
// when JS does not take a back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
