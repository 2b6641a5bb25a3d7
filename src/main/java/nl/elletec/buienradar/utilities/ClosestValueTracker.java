package nl.elletec.buienradar.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Maps a number to the largest registered value not above it. With values 10, 50 and 100,
 * check(60) gives 50 and check(5) gives the fallback 0 with text "0".
 */
public class ClosestValueTracker {

    private List<Value> values = new ArrayList<>();

    private static final Value fallbackValue = new Value(0, "0");

    /**
     * Sorts the caller's array in place, in descending order.
     */
    public ClosestValueTracker(final Value... values) {

        // First sort the variadic array so we can iterate it in the correct order
        // We reverse sort by value, so that the highest values are at the start of the list
        Arrays.sort(values, new Comparator<Value>() {
            @Override
            public int compare(Value o1, Value o2) {
                return Integer.valueOf(o2.value).compareTo(Integer.valueOf(o1.value));
            }
        });

        // Copy the sorted values to our list
        Collections.addAll(this.values, values);
    }

    /**
     * The first match in the scan is the highest value ≤ the input. Among equal values, the one
     * passed earlier wins because object sorting is stable.
     */
    public Value check(int valueToCheck) {
        // We assume the values to be sorted in reverse, so highest value first
        for (Value value : values) {
            if (valueToCheck >= value.value) {
                return value;
            }
        }

        // Return the zero fallback value if nothing was found
        return fallbackValue;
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
