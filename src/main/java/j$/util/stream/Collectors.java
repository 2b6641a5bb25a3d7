/*
 * Assembles Collector instances and supplies list and summation helpers. Nested class a keeps the
 * five collector parts and returns them through the Collector accessors. toList builds one around
 * a new ArrayList that carries IDENTITY_FINISH only. f and c work on one double array: f folds
 * each value into the sum and error slots in place, and c reads the compensated result back.
 */
package j$.util.stream;

import j$.util.function.BiConsumer;
import j$.util.function.Function;
import j$.util.function.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Collectors {
    private Collectors() {}

    private static Function b() {
        return o.a;
    }

    /**
     * Holds IDENTITY_FINISH alone and is assigned once in the static block; it is unmodifiable, so
     * any attempt to change it throws UnsupportedOperationException.
     */
    static final Set a_4;

    static {
        Collections.unmodifiableSet(EnumSet.of(Collector.a.CONCURRENT, Collector.a.UNORDERED, Collector.a.IDENTITY_FINISH));
        Collections.unmodifiableSet(EnumSet.of(Collector.a.CONCURRENT, Collector.a.UNORDERED));
        a_4 = Collections.unmodifiableSet(EnumSet.of(Collector.a.IDENTITY_FINISH));
        Collections.unmodifiableSet(EnumSet.of(Collector.a.UNORDERED, Collector.a.IDENTITY_FINISH));
        Collections.emptySet();
    }

    /**
     * Stores the five parts as passed, but accessor letters differ from field letters: a() returns
     * field b, b() returns field c, c() returns field a, and d() returns field d.
     */
    static class a implements Collector {
        private final Supplier a;
        private final BiConsumer b;
        private final j$.util.function.s c;
        private final Function d;
        private final Set e;

        a(Supplier supplier, BiConsumer accumulator, j$.util.function.s combiner, Function finisher, Set characteristics) {
            a = supplier;
            b = accumulator;
            c = combiner;
            d = finisher;
            e = characteristics;
        }

        /**
         * This four-part form takes its finisher from Collectors.b().
         */
        a(Supplier supplier, BiConsumer accumulator, j$.util.function.s combiner, Set characteristics) {
            this(supplier, accumulator, combiner, Collectors.b(), characteristics);
        }

        @Override
        public BiConsumer a() {
            return b;
        }

        @Override
        public Supplier c() {
            return a;
        }

        @Override
        public j$.util.function.s b() {
            return c;
        }

        @Override
        public Function d() {
            return d;
        }

        @Override
        public Set characteristics() {
            return e;
        }
    }

    static Object access$4800(Object i) {
        return i;
    }

    public static Collector toList() {
        return new a(ArrayList::new, U0.a, n.a, a_4);
    }

    /**
     * Appends right to left and returns left, so left is modified and right's elements come after
     * left's.
     */
    static List access$4900(List left, List right) {
        left.addAll(right);
        return left;
    }

    /**
     * Adds value to the running sum in intermediateSum[0], keeping the
     * low-order rounding error in intermediateSum[1] (Kahan summation).
     */
    static double[] f(double[] intermediateSum, double value) {
        double tmp = value - intermediateSum[1];
        double sum = intermediateSum[0];
        double velvel = sum + tmp;
        // Captures what the addition lost. With sum 1e16, error 0 and value 1, velvel rounds to
        // 1e16, so the error becomes 0 - 1 = -1; a second value 1 then gives tmp 2 and the exact
        // 1e16+2.
        intermediateSum[1] = (velvel - sum) - tmp;
        intermediateSum[0] = velvel;
        return intermediateSum;
    }

    // Prefers the simple sum in the last slot when the compensated sum is NaN but the simple sum is infinite.
    static double c(double[] summands) {
        // Needs at least two slots. Example: after f adds Infinity to 1, slot 1 becomes (Inf - 1)
        // - Inf = NaN, so tmp is NaN and an infinite plain sum in the last slot is returned.
        double tmp = summands[0] - summands[1];
        double simpleSum = summands[summands.length - 1];
        if (Double.isNaN(tmp) && Double.isInfinite(simpleSum))
            return simpleSum;
        else
            return tmp;
    }
}
