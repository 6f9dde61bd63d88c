// Stand-in for React Native (a JS engine and renderer that cannot run here): marks an interface whose calls
// go to JS.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
