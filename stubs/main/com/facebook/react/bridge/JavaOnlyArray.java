// Stand-in for React Native (a JS engine and renderer that cannot run here): a ReadableArray backed by a
// list, made on the Java side in place of one from JS.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaOnlyArray implements ReadableArray {
    private final List<Object> backingList;

    private JavaOnlyArray(List<Object> backingList) {
        this.backingList = backingList;
    }

    public static JavaOnlyArray of(Object... values) {
        return new JavaOnlyArray(new ArrayList<>(Arrays.asList(values)));
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public int getInt(int index) {
        return ((Number) backingList.get(index)).intValue();
    }

    @Override
    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(backingList);
    }
}
