/*
 * Callback-style conversion that reports its Target through a Callback and offers no handle to
 * cancel it.
 */
package com.elletec.networklayer.async;

public interface MapperAsyncNotCancelable<Target, Source> {

    void map(Source data, Callback<Target> callback) throws Throwable;
}
