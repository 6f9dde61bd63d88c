// Stand-in for React Native (a JS engine and renderer that cannot run here): an array passed from JS.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    int getInt(int index);

    ArrayList<Object> toArrayList();
}
