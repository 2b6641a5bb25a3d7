/*
 * Parses a response body with a Gson adapter, then lets an optional PostProcessor act on the
 * parsed object before returning it.
 */
package com.valraro.tfnetworkutils.postprocessor;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class TripleGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final TypeAdapter<T> adapter;
	private final PostProcessor<T> postProcessor;

	TripleGsonResponseBodyConverter(TypeAdapter<T> adapter, PostProcessor<?> postProcessor) {
		this.adapter = adapter;
		this.postProcessor = (PostProcessor<T>) postProcessor;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		try {
			T body = adapter.fromJson(value.charStream());

			// A null result from the adapter is still passed to the processor.
			if (postProcessor != null) {
				postProcessor.postProcess(body);
			}

			return body;
		} finally {
			// Closing in finally releases the body even if parsing or post-processing throws.
			value.close();
		}
	}
}
