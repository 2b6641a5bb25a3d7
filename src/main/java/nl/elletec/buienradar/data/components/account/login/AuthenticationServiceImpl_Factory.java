/*
 * Supplies AuthenticationServiceImpl for Dagger from five providers: a Context, the
 * AuthenticationStateService, a URLConnectionBuilder, a SessionTokenInterceptor and a Gson
 * instance. get resolves all five at call time and forwards them in that order to newInstance,
 * which calls the constructor. The metadata marks the binding as Singleton and lists the
 * ApplicationContext qualifier. Even so, get here constructs a new service every time it is
 * called, so single-instance behavior has to come from the code that calls it.
 */
package nl.elletec.buienradar.data.components.account.login;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.net.SessionTokenInterceptor;
import nl.elletec.buienradar.data.net.URLConnectionBuilder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationServiceImpl_Factory implements Factory<AuthenticationServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationStateService> authenticationStateServiceProvider;

  private final Provider<URLConnectionBuilder> urlConnectionBuilderProvider;

  private final Provider<SessionTokenInterceptor> sessionTokenInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  public AuthenticationServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationStateService> authenticationStateServiceProvider,
      Provider<URLConnectionBuilder> urlConnectionBuilderProvider,
      Provider<SessionTokenInterceptor> sessionTokenInterceptorProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.authenticationStateServiceProvider = authenticationStateServiceProvider;
    this.urlConnectionBuilderProvider = urlConnectionBuilderProvider;
    this.sessionTokenInterceptorProvider = sessionTokenInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticationServiceImpl get() {
    // The providers run in argument order. If any provider throws, no service is constructed and
    // the exception propagates to the caller.
    return newInstance(contextProvider.get(), authenticationStateServiceProvider.get(), urlConnectionBuilderProvider.get(), sessionTokenInterceptorProvider.get(), gsonProvider.get());
  }

  // create only stores the five providers; nothing is resolved until get is called.
  public static AuthenticationServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationStateService> authenticationStateServiceProvider,
      Provider<URLConnectionBuilder> urlConnectionBuilderProvider,
      Provider<SessionTokenInterceptor> sessionTokenInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new AuthenticationServiceImpl_Factory(contextProvider, authenticationStateServiceProvider, urlConnectionBuilderProvider, sessionTokenInterceptorProvider, gsonProvider);
  }

  // Static path for callers that already hold all five dependencies. It performs no null checks of
  // its own before calling the constructor.
  public static AuthenticationServiceImpl newInstance(Context context,
      AuthenticationStateService authenticationStateService, URLConnectionBuilder urlConnectionBuilder,
      SessionTokenInterceptor sessionTokenInterceptor, Gson gson) {
    return new AuthenticationServiceImpl(context, authenticationStateService, urlConnectionBuilder, sessionTokenInterceptor, gson);
  }
}
