/*
 * Converts a source value to a target value synchronously; may throw.
 */
package com.valraro.tfnetworkutils.mappers;

public interface Mapper<Target, Source> {
	Target map(Source data) throws Throwable;
}
