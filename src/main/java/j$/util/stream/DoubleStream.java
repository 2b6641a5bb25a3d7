/*
 * Declares the operations on a stream of double values: boolean predicate checks, mapping to
 * object, int and long streams, reductions such as sum, average, min and max, and terminal forms
 * like toArray and iterator. Intermediate methods return DoubleStream, so calls chain while
 * keeping the primitive type.
 */
package j$.util.stream;

import j$.util.A;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.B;
import j$.util.function.BiConsumer;
import j$.util.function.Supplier;
import j$.util.function.T;
import j$.util.function.u;
import j$.util.function.w;
import j$.util.function.x;
import j$.util.function.y;
import j$.util.function.z;
import j$.util.p;

public interface DoubleStream extends p1 {

    boolean P(y predicate);

    boolean J(y predicate);

    boolean W(y predicate);

    A average();

    A C(u op);

    Object D(Supplier supplier,
                    T accumulator,
                    BiConsumer combiner);

    /**
     * G takes an identity and returns a double; C takes no identity and returns an A.
     */
    double G(double identity, u op);

    double sum();

    p summaryStatistics();

    DoubleStream H(B mapper);

    Stream I(x mapper);

    Stream boxed();

    long count();

    DoubleStream distinct();

    A findAny();

    A findFirst();

    DoubleStream g(w action);

    PrimitiveIterator.OfDouble iterator();

    void j0(w action);

    IntStream k0(z mapper);

    DoubleStream limit(long maxSize);

    A max();

    A min();

    void n(w action);

    DoubleStream parallel_2();

    DoubleStream sequential_2();

    DoubleStream skip(long n);

    DoubleStream sorted();

    /**
     * Its Spliterator.a is the type that StreamSupport.a accepts to build a DoubleStream.
     */
    Spliterator.a spliterator();

    double[] toArray();

    DoubleStream u(y predicate);

    DoubleStream v(x mapper);

    LongStream w(j$.util.function.A mapper);
}
