/*
 * Declares the operations on a stream of long values: predicate checks, mapping to object, int and
 * double streams, widening through asDoubleStream, reductions such as sum, average, min and max,
 * and terminal forms like toArray and iterator. Intermediate methods return LongStream, so calls
 * chain.
 */
package j$.util.stream;

import j$.util.A;
import j$.util.C;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.J;
import j$.util.function.L;
import j$.util.function.O;
import j$.util.function.Supplier;

public interface LongStream extends p1 {

    Stream O(j$.util.function.M mapper);

    boolean f(j$.util.function.N predicate);

    boolean b0(j$.util.function.N predicate);

    boolean f0(j$.util.function.N predicate);

    C findFirst();

    C findAny();

    long sum();

    /**
     * A takes an identity and returns long, while l takes only the J op and returns a C.
     */
    long A(long identity, J op);

    IntStream N(j$.util.function.P mapper);

    void Y(L action);

    DoubleStream asDoubleStream();

    A average();

    Stream boxed();

    long count();

    Object d0(Supplier supplier,
                      j$.util.function.V accumulator,
                      BiConsumer combiner);

    LongStream distinct();

    LongStream g0(j$.util.function.N predicate);

    void i(L action);

    PrimitiveIterator.OfLong iterator();

    C l(J op);

    LongStream limit(long maxSize);

    C max();

    C min();

    DoubleStream p(O mapper);

    LongStream parallel_2();

    LongStream r(L action);

    LongStream s(j$.util.function.M mapper);

    LongStream sequential_2();

    LongStream skip(long n);

    LongStream sorted();

    /**
     * Its Spliterator.c is the type that StreamSupport.c accepts to build a LongStream.
     */
    Spliterator.c spliterator();

    j$.util.v summaryStatistics();

    long[] toArray();

    LongStream x(j$.util.function.S mapper);
}
