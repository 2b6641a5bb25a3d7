/*
 * Dagger factory that supplies a FragmentActivity. It reads the AppCompatActivity from its
 * provider on each get and hands it to ActivityModule.provideFragmentActivity. A null result from
 * the module makes checkNotNullFromProvides throw instead of returning null. The static create and
 * provideFragmentActivity let callers either build a factory or run the module method directly.
 */
package nl.elletec.buienradar.di.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFragmentActivityFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentActivity get() {
    // Each call reads the provider again and builds no cache, so the result follows whatever
    // activity the provider currently supplies.
    return provideFragmentActivity(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentActivityFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentActivityFactory(module, activityProvider);
  }

  public static FragmentActivity provideFragmentActivity(ActivityModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity(activity));
  }
}
