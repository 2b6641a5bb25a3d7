/*
 * Builds IntentProviderImpl objects from a Context Provider. get() takes a Context and passes it
 * to newInstance, while the static create() and newInstance() let callers build the factory or the
 * object directly.
 */
package nl.elletec.buienradar.widget;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntentProviderImpl_Factory implements Factory<IntentProviderImpl> {
  private final Provider<Context> contextProvider;

  public IntentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentProviderImpl get() {
    // Every get() call constructs a new IntentProviderImpl, because nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static IntentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new IntentProviderImpl_Factory(contextProvider);
  }

  public static IntentProviderImpl newInstance(Context context) {
    return new IntentProviderImpl(context);
  }
}
