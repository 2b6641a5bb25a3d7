/*
 * Supplies DateMapper objects through Dagger's Factory interface. get and newInstance each build a
 * fresh mapper with no arguments, and create returns one shared factory.
 */
package nl.elletec.buienradar.data.components.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateMapper_Factory implements Factory<DateMapper> {
  @Override
  public DateMapper get() {
    return newInstance();
  }

  public static DateMapper_Factory create() {
    return DateMapperHolder.INSTANCE;
  }

  public static DateMapper newInstance() {
    return new DateMapper();
  }

  /**
   * The nested holder delays building INSTANCE until create first runs, and the JVM initializes it
   * only once, even under concurrent calls.
   */
  private static final class DateMapperHolder {
    private static final DateMapper_Factory INSTANCE = new DateMapper_Factory();
  }
}
