/*
 * Declares the operations on a stream of objects: filtering, mapping to object, int, long and
 * double streams, boolean predicate checks, finding, Comparator-based min and max, several reduce
 * and collect forms, and terminal iteration and array output. Intermediate methods return Stream,
 * so calls chain.
 */
package j$.util.stream;

import j$.util.Optional;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Consumer;
import j$.util.function.Function;
import j$.util.function.IntFunction;
import j$.util.function.Predicate;
import j$.util.function.Supplier;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Iterator;

public interface Stream extends p1 {

    Stream q(Function mapper);

    Stream map(Function mapper);

    LongStream V(Function mapper);

    DoubleStream B(Function mapper);

    Stream filter(Predicate predicate);

    boolean U(Predicate predicate);

    boolean b(Predicate predicate);

    boolean c0(Predicate predicate);

    Optional findFirst();

    Optional findAny();

    Optional min(Comparator comparator);
    Optional max(Comparator comparator);

    long count();

    /**
     * This three-argument collect takes a Supplier for the container, and both other parts are
     * BiConsumers.
     */
    Object m(Supplier supplier,
              BiConsumer accumulator,
              BiConsumer combiner);

    Optional t(j$.util.function.s accumulator);

    Object l0(Object identity, j$.util.function.s accumulator);

    Object z(Object identity, BiFunction accumulator,
                    j$.util.function.s combiner);

    IntStream h(Function mapper);

    /**
     * Collects through a Collector, which bundles the parts that Collectors.a stores and the
     * characteristics set.
     */
    Object collect(Collector collector);

    void j(Consumer action);

    void forEach(Consumer action);

    Stream distinct();

    LongStream e0(ToLongFunction mapper);

    DoubleStream h0(ToDoubleFunction mapper);

    IntStream o(ToIntFunction mapper);

    @Override
    Iterator iterator();

    Stream limit(long maxSize);

    Stream S(Consumer action);

    Stream sorted();

    Stream sorted(Comparator comparator);

    Stream skip(long n);

    Object[] toArray();
    /**
     * The IntFunction receives a size and returns the array to fill, which lets callers pick its
     * element type.
     */
    Object[] toArray(IntFunction generator);
}
