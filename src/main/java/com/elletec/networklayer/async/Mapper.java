/*
 * Synchronous conversion from Source to Target that may throw any Throwable; Callbacks.map turns
 * such a throw into onError.
 */
package com.elletec.networklayer.async;

@SuppressWarnings("RedundantThrows")
public interface Mapper<Target, Source> {

    Target map(Source obj) throws Throwable;
}
