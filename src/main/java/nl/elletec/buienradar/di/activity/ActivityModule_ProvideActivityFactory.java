/*
 * Dagger factory that supplies an Activity. Each get takes the current AppCompatActivity from the
 * provider and passes it to ActivityModule.provideActivity. checkNotNullFromProvides throws if the
 * module returns null. create builds the factory from a module and a provider, and the static
 * provideActivity lets callers run the module method directly without a factory instance.
 */
package nl.elletec.buienradar.di.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideActivityFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // Nothing is cached, so each call asks the provider again and runs the module method again.
    return provideActivity(module, activityProvider.get());
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(ActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
