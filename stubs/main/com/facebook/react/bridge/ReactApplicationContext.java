// Stand-in for React Native (a JS engine and renderer that cannot run here): the context handed to packages
// and native modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
