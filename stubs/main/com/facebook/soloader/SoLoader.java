// Stand-in for React Native (a JS engine and renderer that cannot run here): SoLoader loads its native
// libraries; there are none to load, so init does nothing.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }
}
