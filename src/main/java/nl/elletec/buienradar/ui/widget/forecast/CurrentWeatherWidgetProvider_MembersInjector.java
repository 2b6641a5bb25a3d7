/*
 * Fills the four injected fields of a CurrentWeatherWidgetProvider: the presenter, the intent
 * provider and the widget enabled and disabled use cases. The constructor and create() only keep
 * the four providers. injectMembers asks each provider for a value when it runs and hands it to a
 * static setter that assigns the field directly, so those fields cannot be private. The setters
 * can also be called on their own with values obtained elsewhere.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled;
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled;
import nl.elletec.buienradar.ui.widget.WidgetPresenter;
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider;

@QualifierMetadata
@DaggerGenerated
public final class CurrentWeatherWidgetProvider_MembersInjector implements MembersInjector<CurrentWeatherWidgetProvider> {
  /**
   * Each provider's get() is called once per injectMembers call; whether repeated calls return the
   * same object depends on the provider, not on this class.
   */
  private final Provider<WidgetPresenter> presenterProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider;

  private final Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider;

  public CurrentWeatherWidgetProvider_MembersInjector(Provider<WidgetPresenter> presenterProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider,
      Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider) {
    this.presenterProvider = presenterProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.notifyWidgetEnabledProvider = notifyWidgetEnabledProvider;
    this.notifyWidgetDisabledProvider = notifyWidgetDisabledProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface for callers that only need
   * that.
   */
  public static MembersInjector<CurrentWeatherWidgetProvider> create(
      Provider<WidgetPresenter> presenterProvider, Provider<IntentProvider> intentProviderProvider,
      Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider,
      Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider) {
    return new CurrentWeatherWidgetProvider_MembersInjector(presenterProvider, intentProviderProvider, notifyWidgetEnabledProvider, notifyWidgetDisabledProvider);
  }

  /**
   * Fields are assigned in a fixed order: presenter, intent provider, enabled use case, disabled
   * use case. If one provider throws, the fields assigned before it keep their new values and the
   * later ones stay unchanged.
   */
  @Override
  public void injectMembers(CurrentWeatherWidgetProvider instance) {
    injectPresenter(instance, presenterProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectNotifyWidgetEnabled(instance, notifyWidgetEnabledProvider.get());
    injectNotifyWidgetDisabled(instance, notifyWidgetDisabledProvider.get());
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.forecast.CurrentWeatherWidgetProvider.presenter")
  public static void injectPresenter(CurrentWeatherWidgetProvider instance,
      WidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.forecast.CurrentWeatherWidgetProvider.intentProvider")
  public static void injectIntentProvider(CurrentWeatherWidgetProvider instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.forecast.CurrentWeatherWidgetProvider.notifyWidgetEnabled")
  public static void injectNotifyWidgetEnabled(CurrentWeatherWidgetProvider instance,
      NotifyWidgetEnabled notifyWidgetEnabled) {
    instance.notifyWidgetEnabled = notifyWidgetEnabled;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.forecast.CurrentWeatherWidgetProvider.notifyWidgetDisabled")
  public static void injectNotifyWidgetDisabled(CurrentWeatherWidgetProvider instance,
      NotifyWidgetDisabled notifyWidgetDisabled) {
    instance.notifyWidgetDisabled = notifyWidgetDisabled;
  }
}
