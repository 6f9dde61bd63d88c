// Stand-in for React Native (a JS engine and renderer that cannot run here): the layout node of a view.
package com.facebook.react.uimanager;

public interface ReactShadowNode<T extends ReactShadowNode> {
}
