/*
 * Wraps a source in a stream with a parallel flag: d and stream yield a Stream from a Spliterator
 * or a Supplier, and b, c and a yield IntStream, LongStream and DoubleStream.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.function.Supplier;
import j$.util.y;

public final class StreamSupport {
    private StreamSupport() { }

    public static Stream d(Spliterator spliterator, boolean parallel) {
        // Only d and stream run their argument through y.c first; b, c and a pass the spliterator
        // straight on.
        y.c(spliterator);
        return new G1.l(spliterator, P1.z(spliterator), parallel);
    }

    public static Stream stream(Supplier supplier, int characteristics, boolean parallel) {
        y.c(supplier);
        return new G1.l(supplier, P1.w(characteristics), parallel);
    }

    public static IntStream b(Spliterator.b spliterator, boolean parallel) {
        return new u1.k(spliterator, P1.z(spliterator), parallel);
    }

    public static LongStream c(Spliterator.c spliterator, boolean parallel) {
        return new v1.j(spliterator, P1.z(spliterator), parallel);
    }

    public static DoubleStream a(Spliterator.a spliterator, boolean parallel) {
        return new r1.i(spliterator, P1.z(spliterator), parallel);
    }

}
