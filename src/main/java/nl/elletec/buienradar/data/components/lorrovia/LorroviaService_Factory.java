package nl.elletec.buienradar.data.components.lorrovia;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the Singleton scope, yet get() still constructs a fresh LorroviaService on each call. A
 * single instance has to come from whatever wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LorroviaService_Factory implements Factory<LorroviaService> {
  private final Provider<Context> contextProvider;

  public LorroviaService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LorroviaService get() {
    return newInstance(contextProvider.get());
  }

  public static LorroviaService_Factory create(Provider<Context> contextProvider) {
    return new LorroviaService_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, with no provider lookup.
   */
  public static LorroviaService newInstance(Context context) {
    return new LorroviaService(context);
  }
}
