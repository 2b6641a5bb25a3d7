/*
 * Adapts GsonModule.provideGson to Dagger's Factory interface by calling the module method on
 * every get. This class keeps no Gson instance of its own, and it returns whatever the module
 * produces.
 */
package nl.elletec.radargraph.data.gson;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    // If the module returns null, Dagger's precondition check throws here, so null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
