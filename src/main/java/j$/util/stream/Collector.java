/*
 * Declares a collection recipe that is read through accessors: a Supplier from c(), a BiConsumer
 * from a(), b(), a Function from d(), and a Set of enum a flags.
 */
package j$.util.stream;

import j$.util.function.BiConsumer;
import j$.util.function.Function;
import j$.util.function.Supplier;

import java.util.Set;

public interface Collector {

    enum a {
        CONCURRENT,
        UNORDERED,
        IDENTITY_FINISH
    }

    BiConsumer a();
    j$.util.function.s b();
    Supplier c();
    Function d();
    Set characteristics();
}
