// Stand-in for React Native (a JS engine and renderer that cannot run here): makes native views for JS; no
// package here has any.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
}
