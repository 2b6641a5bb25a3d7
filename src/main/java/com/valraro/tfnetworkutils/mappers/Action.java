/*
 * Single-method hook run with a value, used for side effects.
 */
package com.valraro.tfnetworkutils.mappers;

public interface Action<T> {
	void execute(T data);
}
