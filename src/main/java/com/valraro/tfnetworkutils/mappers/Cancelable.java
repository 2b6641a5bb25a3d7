/*
 * Something in progress that can be stopped by calling cancel.
 */
package com.valraro.tfnetworkutils.mappers;

public interface Cancelable {
	void cancel();
}
