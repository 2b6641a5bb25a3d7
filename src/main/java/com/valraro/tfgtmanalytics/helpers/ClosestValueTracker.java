/*
 * Maps a number to the largest configured value that does not exceed it. Values are sorted in
 * descending order once, so check returns the first one the input reaches, or a shared zero value
 * when the input is below all of them.
 */
package com.valraro.tfgtmanalytics.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClosestValueTracker {

    private List<Value> values = new ArrayList<>();

    private final static Value defaultValue = new Value(0, "0");

    public ClosestValueTracker(Value... values) {
        Arrays.sort(values, new Comparator<Value>() {
            @Override
            public int compare(Value o1, Value o2) {
                // Comparing o2 to o1 sorts largest first; for example, values 10, 60 and 30 become
                // 60, 30, 10, and check(45) returns 30.
                return (Integer.valueOf(o2.value).compareTo(o1.value));
            }
        });
        Collections.addAll(this.values, values);
    }

    public Value check(int timeSpentValue) {
        for (Value value : values) {
            if (timeSpentValue >= value.value) {
                return value;
            }
        }
        return defaultValue;
    }

    public static class Value {
        public final int value;

        public final String valueText;

        public Value(int value, String valueText) {
            this.value = value;
            this.valueText = valueText;
        }
    }
}
