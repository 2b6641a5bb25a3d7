/*
 * Stateless helpers behind public entry points. They read a DataSource to its end or up to a fixed
 * byte count, collapse multi-valued headers into single strings, and narrow a long to an int with
 * a caller-supplied fallback.
 */
package com.bitmovin.player.core.network;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import unnamed.Action;
import unnamed.CollectionUtils;
import unnamed.DataSource;
import unnamed.MapFactory;
import unnamed.QueryParam;

public abstract class StreamUtils {
    public static final byte[] readFully(DataSource dataSource, int limit) {
        return readFullyWithLimit(dataSource, limit);
    }

    // Joins each header's values with "," into a single string.
    private static final Map joinHeaderValues(Map headers) {
        ArrayList destination = new ArrayList<>(headers.size());
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            Object key = entry.getKey();
            // Example: a header with values "a" and "b" becomes the single value "a,b".
            String value = CollectionUtils.joinToString((Iterable) entry.getValue(), ",", null, null, 0, null, 62);
            destination.add(new QueryParam(key, value));
        }
        return MapFactory.toMap(destination);
    }

    public static final byte[] readAll(DataSource dataSource) {
        return readAllBytes(dataSource);
    }

    public static final Map flattenHeaders(Map headers) {
        return joinHeaderValues(headers);
    }

    public static final int toIntOrDefault(long value, Action fallback) {
        return toIntOrInvoke(value, fallback);
    }

    private static final byte[] readAllBytes(DataSource dataSource) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The source is read in 2048-byte chunks. The loop stops only on -1, so a read returning 0
        // just loops again.
        byte[] buffer = new byte[2048];
        while (true) {
            int bytesRead = dataSource.read(buffer, 0, buffer.length);
            if (bytesRead == -1) {
                break;
            }
            out.write(buffer, 0, bytesRead);
        }
        byte[] bytes = out.toByteArray();
        return bytes;
    }

    private static final byte[] readFullyWithLimit(DataSource dataSource, int limit) {
        // The full limit is allocated up front. A limit of 0 returns an empty array without
        // reading, and a negative limit throws NegativeArraySizeException here.
        byte[] buffer = new byte[limit];
        int totalBytesRead = 0;
        while (totalBytesRead < limit) {
            int bytesRead = dataSource.read(buffer, totalBytesRead, limit - totalBytesRead);
            if (bytesRead == -1) {
                break;
            }
            totalBytesRead += bytesRead;
        }
        // If the source ended early, the array is trimmed. For example, with limit 100 and 60
        // bytes available, a 60-byte copy is returned.
        return totalBytesRead < limit ? Arrays.copyOf(buffer, totalBytesRead) : buffer;
    }

    private static final int toIntOrInvoke(long value, Action block) {
        // Values within the int range are cast: 5L gives 5. Any other value, such as 2^31, returns
        // the block's result converted to an int.
        return value >= -2147483648L && value <= Integer.MAX_VALUE ? (int) value : ((Number) block.invoke()).intValue();
    }
}
