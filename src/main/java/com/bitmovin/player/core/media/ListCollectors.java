/*
 * collectList runs a builder action against a vl9 that wraps a fresh collector from z16.E(), then
 * returns z16.v of that collector. addToCollector appends an item by treating the collector as a
 * List.
 */
package com.bitmovin.player.core.media;

import java.util.List;

import unnamed.pl5;
import unnamed.q44;
import unnamed.vl9;
import unnamed.z16;

public abstract class ListCollectors {
    public static final List collectList(q44 builderAction) {
        pl5 collector = z16.E();
        builderAction.invoke(new vl9(collector, 2));
        return z16.v(collector);
    }

    public static void addToCollector(pl5 collector, Object item) {
        addItem((List) collector, item);
    }

    private static final void addItem(List list, Object item) {
        list.add(item);
    }
}
