/*
 * Hook that receives a parsed response body after deserialisation.
 */
package com.valraro.tfnetworkutils.postprocessor;

public interface PostProcessor<T> {
	void postProcess(T body);
}
