package com.fenlaren.fenlaren.util;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores int lists (subcalendar ids) as byte arrays for Realm: four big-endian bytes per int.
 */
public class BytesIntsConversionUtil {

    /** A null array gives an empty list. */
    public static List<Integer> getIntsFromBytes(byte[] bytes) {
        List<Integer> ints = new ArrayList<>();
        if (bytes != null) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            while (buffer.remaining() >= 4) {
                ints.add(buffer.getInt());
            }
        }
        return ints;
    }

    public static byte[] getBytesFromInts(int... ints) {
        ByteBuffer buffer = ByteBuffer.allocate(ints.length * 4);
        for (int value : ints) {
            buffer.putInt(value);
        }
        return buffer.array();
    }
}
