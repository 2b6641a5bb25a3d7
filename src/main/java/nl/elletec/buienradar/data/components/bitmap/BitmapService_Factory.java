/*
 * Builds BitmapService objects for Dagger from a single Android Context. get() resolves the
 * Context from its provider on each call and passes it to newInstance().
 */
package nl.elletec.buienradar.data.components.bitmap;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BitmapService_Factory implements Factory<BitmapService> {
  private final Provider<Context> contextProvider;

  public BitmapService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapService get() {
    return newInstance(contextProvider.get());
  }

  public static BitmapService_Factory create(Provider<Context> contextProvider) {
    // Returns a new factory each time, since each factory wraps its own Context provider.
    return new BitmapService_Factory(contextProvider);
  }

  public static BitmapService newInstance(Context context) {
    return new BitmapService(context);
  }
}
