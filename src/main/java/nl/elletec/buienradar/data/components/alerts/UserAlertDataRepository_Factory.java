/*
 * Dagger factory that assembles UserAlertDataRepository from eight dependencies: the application
 * Context, the alert API, a response mapper, two alert mappers, the notification and preference
 * services, and the GetLocation use case. Each arrives as a Provider kept in a final field, and
 * nothing is resolved until get() runs. ScopeMetadata records a Singleton binding and
 * QualifierMetadata the Hilt ApplicationContext qualifier on the Context. Even so, get() builds a
 * new repository each time, so sharing one instance depends on whatever wraps this factory.
 */
package nl.elletec.buienradar.data.components.alerts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertEntityMapper;
import nl.elletec.buienradar.data.components.alerts.mappers.UserAlertMapper;
import nl.elletec.buienradar.data.components.notifications.NotificationService;
import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.domain.location.usecases.GetLocation;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserAlertDataRepository_Factory implements Factory<UserAlertDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAlertApi> userAlertApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<UserAlertMapper> userAlertMapperProvider;

  private final Provider<UserAlertEntityMapper> userAlertEntityMapperProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<GetLocation> getLocationProvider;

  /**
   * Parameters follow the same order as in create(), newInstance() and the repository constructor,
   * and are stored unchanged.
   */
  public UserAlertDataRepository_Factory(Provider<Context> contextProvider,
      Provider<UserAlertApi> userAlertApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<UserAlertMapper> userAlertMapperProvider,
      Provider<UserAlertEntityMapper> userAlertEntityMapperProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetLocation> getLocationProvider) {
    this.contextProvider = contextProvider;
    this.userAlertApiProvider = userAlertApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.userAlertMapperProvider = userAlertMapperProvider;
    this.userAlertEntityMapperProvider = userAlertEntityMapperProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.getLocationProvider = getLocationProvider;
  }

  @Override
  public UserAlertDataRepository get() {
    // Each provider is asked for its value in argument order, Context first and GetLocation last,
    // and the eight results go straight to newInstance. If any provider throws, no repository is
    // built.
    return newInstance(contextProvider.get(), userAlertApiProvider.get(), responseMapperProvider.get(), userAlertMapperProvider.get(), userAlertEntityMapperProvider.get(), notificationServiceProvider.get(), preferenceServiceProvider.get(), getLocationProvider.get());
  }

  public static UserAlertDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserAlertApi> userAlertApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<UserAlertMapper> userAlertMapperProvider,
      Provider<UserAlertEntityMapper> userAlertEntityMapperProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<GetLocation> getLocationProvider) {
    return new UserAlertDataRepository_Factory(contextProvider, userAlertApiProvider, responseMapperProvider, userAlertMapperProvider, userAlertEntityMapperProvider, notificationServiceProvider, preferenceServiceProvider, getLocationProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the repository constructor. This
   * lets a repository be built from ready values without going through any providers.
   */
  public static UserAlertDataRepository newInstance(Context context, UserAlertApi userAlertApi,
      ResponseMapper responseMapper, UserAlertMapper userAlertMapper,
      UserAlertEntityMapper userAlertEntityMapper, NotificationService notificationService,
      PreferenceService preferenceService, GetLocation getLocation) {
    return new UserAlertDataRepository(context, userAlertApi, responseMapper, userAlertMapper, userAlertEntityMapper, notificationService, preferenceService, getLocation);
  }
}
