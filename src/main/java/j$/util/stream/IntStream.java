/*
 * Declares the operations on a stream of int values: predicate checks, mapping to object, long and
 * double streams, widening through asLongStream and asDoubleStream, reductions such as sum,
 * average, min and max, and terminal forms like toArray and iterator. Intermediate methods return
 * IntStream, so calls chain.
 */
package j$.util.stream;

import j$.util.A;
import j$.util.B;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.C;
import j$.util.function.G;
import j$.util.function.H;
import j$.util.function.IntFunction;
import j$.util.function.Supplier;

public interface IntStream extends p1 {

    B Z(C op);

    /**
     * K takes an identity and returns int, while Z takes only the op and returns a B.
     */
    int K(int identity, C op);

    Object i0(Supplier supplier,
                      j$.util.function.U accumulator,
                      BiConsumer combiner);

    void E(j$.util.function.E action);

    IntStream y(j$.util.function.I mapper);

    LongStream k(H mapper);

    DoubleStream T(G mapper);

    Stream F(IntFunction mapper);

    IntStream M(IntFunction mapper);

    boolean L(j$.util.function.F predicate);

    boolean R(j$.util.function.F predicate);

    boolean e(j$.util.function.F predicate);

    B findFirst();

    B findAny();

    IntStream X(j$.util.function.F predicate);

    Stream boxed();

    /**
     * Its Spliterator.b is the type that StreamSupport.b accepts, so an IntStream can be built
     * again from it.
     */
    Spliterator.b spliterator();

    IntStream sorted();

    void Q(j$.util.function.E action);

    IntStream a0(j$.util.function.E action);

    DoubleStream asDoubleStream();

    LongStream asLongStream();

    A average();

    long count();

    IntStream distinct();

    PrimitiveIterator.OfInt iterator();

    IntStream limit(long maxSize);

    B max();

    B min();

    IntStream parallel_2();

    IntStream sequential_2();

    IntStream skip(long n);

    int sum();

    j$.util.r summaryStatistics();

    int[] toArray();
}
