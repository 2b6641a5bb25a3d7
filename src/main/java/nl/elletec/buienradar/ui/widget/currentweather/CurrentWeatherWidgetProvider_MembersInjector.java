/*
 * Fills the four injectable fields of a CurrentWeatherWidgetProvider: the WidgetPresenter, the
 * IntentProvider and the NotifyWidgetEnabled and NotifyWidgetDisabled use cases. The constructor
 * or create stores one provider per field; injectMembers then resolves each provider and assigns
 * the result through a static inject method that writes the field directly. The static setters are
 * public so code already holding a dependency can set a single field without this injector, and
 * each is tagged with the fully qualified field name it targets.
 */
package nl.elletec.buienradar.ui.widget.currentweather;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentWeatherWidgetProvider_MembersInjector implements MembersInjector<CurrentWeatherWidgetProvider> {
  private final Provider<WidgetPresenter> presenterProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider;

  private final Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider;

  // Keeps the providers unresolved; nothing is created until injectMembers runs.
  public CurrentWeatherWidgetProvider_MembersInjector(Provider<WidgetPresenter> presenterProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider,
      Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider) {
    this.presenterProvider = presenterProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.notifyWidgetEnabledProvider = notifyWidgetEnabledProvider;
    this.notifyWidgetDisabledProvider = notifyWidgetDisabledProvider;
  }

  public static MembersInjector<CurrentWeatherWidgetProvider> create(
      Provider<WidgetPresenter> presenterProvider, Provider<IntentProvider> intentProviderProvider,
      Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider,
      Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider) {
    return new CurrentWeatherWidgetProvider_MembersInjector(presenterProvider, intentProviderProvider, notifyWidgetEnabledProvider, notifyWidgetDisabledProvider);
  }

  // Runs the four assignments in a fixed order, presenter first; providers are resolved at this
  // moment, so calling injectMembers again on the same instance replaces every field with freshly
  // resolved values.
  @Override
  public void injectMembers(CurrentWeatherWidgetProvider instance) {
    injectPresenter(instance, presenterProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectNotifyWidgetEnabled(instance, notifyWidgetEnabledProvider.get());
    injectNotifyWidgetDisabled(instance, notifyWidgetDisabledProvider.get());
  }

  // Assigns the field directly, so CurrentWeatherWidgetProvider.presenter must stay non-private
  // and reachable from this package; no null check is made on the value.
  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider.presenter")
  public static void injectPresenter(CurrentWeatherWidgetProvider instance,
      WidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct assignment, here for the intentProvider field.
  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider.intentProvider")
  public static void injectIntentProvider(CurrentWeatherWidgetProvider instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  // The enable and disable use cases get separate setters, so either can be assigned on its own.
  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider.notifyWidgetEnabled")
  public static void injectNotifyWidgetEnabled(CurrentWeatherWidgetProvider instance,
      NotifyWidgetEnabled notifyWidgetEnabled) {
    instance.notifyWidgetEnabled = notifyWidgetEnabled;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.currentweather.CurrentWeatherWidgetProvider.notifyWidgetDisabled")
  public static void injectNotifyWidgetDisabled(CurrentWeatherWidgetProvider instance,
      NotifyWidgetDisabled notifyWidgetDisabled) {
    instance.notifyWidgetDisabled = notifyWidgetDisabled;
  }
}
