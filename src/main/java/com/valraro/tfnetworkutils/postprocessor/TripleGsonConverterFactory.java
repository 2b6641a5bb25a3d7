/*
 * Retrofit converter factory that uses Gson to read and write bodies, and for responses checks the
 * service method's annotations for PostProcess. When one is found, a new instance of the named
 * processor is created each time a response converter is requested and passed to that converter,
 * which runs it on every parsed body; without the annotation the processor stays null and bodies
 * are returned as parsed.
 */
package com.valraro.tfnetworkutils.postprocessor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TripleGsonConverterFactory extends Converter.Factory {
	public static TripleGsonConverterFactory create() {
		return create(new Gson());
	}

	public static TripleGsonConverterFactory create(Gson gson) {
		return new TripleGsonConverterFactory(gson);
	}


	private final Gson gson;

	private TripleGsonConverterFactory(Gson gson) {
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		PostProcessor<?> postProcessor = null;

		// Only the first @PostProcess annotation is used
		for (Annotation annotation : annotations) {
			if (annotation instanceof PostProcess) {
				PostProcess postProcess = (PostProcess) annotation;

				try {
					// newInstance needs an accessible no-argument constructor; either failure
					// becomes an IllegalStateException naming the class.
					postProcessor = postProcess.value().newInstance();
				} catch (InstantiationException e) {
					throw new IllegalStateException(String.format("Error while instantiating %s", postProcess.value().getName()), e);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(String.format("Error while instantiating %s", postProcess.value().getName()), e);
				}

				break;
			}
		}

		// The adapter comes from the configured Gson, so its registered type adapters and settings
		// apply here.
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new TripleGsonResponseBodyConverter<>(adapter, postProcessor);
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
	                                                      Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new TripleGsonRequestBodyConverter<>(gson, adapter);
	}
}
