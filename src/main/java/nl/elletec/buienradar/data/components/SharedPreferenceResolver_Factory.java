package nl.elletec.buienradar.data.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SharedPreferenceResolver from a Context and a Gson, each taken from
 * its Provider when get() runs.
 */
@DaggerGenerated
public final class SharedPreferenceResolver_Factory implements Factory<SharedPreferenceResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferenceResolver_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferenceResolver get() {
    // Both providers are queried on every call, Context first, so each resolver gets whatever
    // instances the providers return at that moment.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPreferenceResolver_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferenceResolver_Factory(contextProvider, gsonProvider);
  }

  public static SharedPreferenceResolver newInstance(Context context, Gson gson) {
    return new SharedPreferenceResolver(context, gson);
  }
}
