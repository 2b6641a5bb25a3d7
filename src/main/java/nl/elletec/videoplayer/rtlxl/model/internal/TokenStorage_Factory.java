/*
 * Builds TokenStorage for Dagger. get() pulls a Context from the provider on every call and
 * constructs a new TokenStorage, so nothing is cached here.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenStorage_Factory implements Factory {
  private final Provider contextProvider;

  public TokenStorage_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenStorage get() {
    return newInstance((Context) contextProvider.get());
  }

  public static TokenStorage_Factory create(Provider contextProvider) {
    return new TokenStorage_Factory(contextProvider);
  }

  /**
   * Lets callers build a TokenStorage from a Context directly, without going through a Provider.
   */
  public static TokenStorage newInstance(Context context) {
    return new TokenStorage(context);
  }
}
