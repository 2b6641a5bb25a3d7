/*
 * Supplies ParagraphFormatter objects, which need no dependencies. create always returns one
 * shared factory, while get and newInstance build a new formatter on every call.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParagraphFormatter_Factory implements Factory<ParagraphFormatter> {
  @Override
  public ParagraphFormatter get() {
    return newInstance();
  }

  public static ParagraphFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParagraphFormatter newInstance() {
    return new ParagraphFormatter();
  }

  /**
   * Holder idiom: by the JVM's class-initialization rules, the shared factory is built on the
   * first create call without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ParagraphFormatter_Factory INSTANCE = new ParagraphFormatter_Factory();
  }
}
