/*
 * Supplies CurrentSituationSummaryMapper instances. Because the mapper needs no dependencies, a
 * single stateless factory is shared, and each get() builds a fresh mapper.
 */
package nl.elletec.buienradar.data.components.data.currentsituationsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentSituationSummaryMapper_Factory implements Factory<CurrentSituationSummaryMapper> {
  @Override
  public CurrentSituationSummaryMapper get() {
    return newInstance();
  }

  public static CurrentSituationSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentSituationSummaryMapper newInstance() {
    return new CurrentSituationSummaryMapper();
  }

  // Holder pattern: INSTANCE is created once, when create() first loads this nested class, and the
  // JVM's class-initialization rules cover concurrent first calls.
  private static final class InstanceHolder {
    private static final CurrentSituationSummaryMapper_Factory INSTANCE = new CurrentSituationSummaryMapper_Factory();
  }
}
