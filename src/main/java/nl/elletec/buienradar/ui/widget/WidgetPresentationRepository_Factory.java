/*
 * Creates WidgetPresentationRepository objects from a provider of the application-qualified
 * Context. The scope metadata records javax.inject.Singleton, yet get builds a new repository on
 * every call, so keeping one instance is up to the component that wraps this factory.
 */
package nl.elletec.buienradar.ui.widget;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetPresentationRepository_Factory implements Factory<WidgetPresentationRepository> {
  private final Provider<Context> contextProvider;

  public WidgetPresentationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPresentationRepository get() {
    // Resolves the Context each time and passes it straight to the repository constructor through
    // newInstance.
    return newInstance(contextProvider.get());
  }

  public static WidgetPresentationRepository_Factory create(Provider<Context> contextProvider) {
    return new WidgetPresentationRepository_Factory(contextProvider);
  }

  public static WidgetPresentationRepository newInstance(Context context) {
    return new WidgetPresentationRepository(context);
  }
}
