/*
 * Fills the four injected fields of a GraphWidgetProvider: the presenter, the intent provider and
 * the two widget enabled/disabled notifiers. Their values come from Providers that the injector
 * stores when it is constructed. injectMembers takes one value from each Provider on every call
 * and passes it to a static setter that assigns the field directly. The setters can also be called
 * on their own with ready values. Because the fields are assigned directly, they must be visible
 * from this package.
 */
package nl.elletec.buienradar.ui.widget.graph;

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
    "rawtypes"
})
public final class GraphWidgetProvider_MembersInjector implements MembersInjector<GraphWidgetProvider> {
  // Providers are stored instead of values, so each injectMembers call asks them again. Whether
  // that gives a new object or a shared one depends on how the binding is scoped.
  private final Provider<WidgetPresenter> presenterProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  private final Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider;

  private final Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider;

  public GraphWidgetProvider_MembersInjector(Provider<WidgetPresenter> presenterProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider,
      Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider) {
    this.presenterProvider = presenterProvider;
    this.intentProviderProvider = intentProviderProvider;
    this.notifyWidgetEnabledProvider = notifyWidgetEnabledProvider;
    this.notifyWidgetDisabledProvider = notifyWidgetDisabledProvider;
  }

  public static MembersInjector<GraphWidgetProvider> create(
      Provider<WidgetPresenter> presenterProvider,
      Provider<IntentProvider> intentProviderProvider,
      Provider<NotifyWidgetEnabled> notifyWidgetEnabledProvider,
      Provider<NotifyWidgetDisabled> notifyWidgetDisabledProvider) {
    // Static alternative to the constructor that returns the injector typed as the MembersInjector
    // interface.
    return new GraphWidgetProvider_MembersInjector(presenterProvider, intentProviderProvider, notifyWidgetEnabledProvider, notifyWidgetDisabledProvider);
  }

  @Override
  public void injectMembers(GraphWidgetProvider instance) {
    // Fields are set in order: presenter, intent provider, enabled, disabled. If a later get()
    // throws, the earlier fields stay set and the rest keep their old values.
    injectPresenter(instance, presenterProvider.get());
    injectIntentProvider(instance, intentProviderProvider.get());
    injectNotifyWidgetEnabled(instance, notifyWidgetEnabledProvider.get());
    injectNotifyWidgetDisabled(instance, notifyWidgetDisabledProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider.presenter")
  public static void injectPresenter(GraphWidgetProvider instance, WidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider.intentProvider")
  public static void injectIntentProvider(GraphWidgetProvider instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider.notifyWidgetEnabled")
  public static void injectNotifyWidgetEnabled(GraphWidgetProvider instance,
      NotifyWidgetEnabled notifyWidgetEnabled) {
    instance.notifyWidgetEnabled = notifyWidgetEnabled;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.ui.widget.graph.GraphWidgetProvider.notifyWidgetDisabled")
  public static void injectNotifyWidgetDisabled(GraphWidgetProvider instance,
      NotifyWidgetDisabled notifyWidgetDisabled) {
    instance.notifyWidgetDisabled = notifyWidgetDisabled;
  }
}
