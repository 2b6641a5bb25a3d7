/*
 * Supplies WidgetLocationDisplayMapper objects through Dagger's Factory interface. get and
 * newInstance each build a new mapper with the no-argument constructor, while create returns one
 * shared factory object.
 */
package nl.elletec.buienradar.ui.widget.edit.mappers.display;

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
public final class WidgetLocationDisplayMapper_Factory implements Factory<WidgetLocationDisplayMapper> {
  @Override
  public WidgetLocationDisplayMapper get() {
    return newInstance();
  }

  public static WidgetLocationDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetLocationDisplayMapper newInstance() {
    return new WidgetLocationDisplayMapper();
  }

  // The holder class builds the shared factory only when create first reads INSTANCE, and class
  // initialization runs once even if several threads call create at the same time.
  private static final class InstanceHolder {
    private static final WidgetLocationDisplayMapper_Factory INSTANCE = new WidgetLocationDisplayMapper_Factory();
  }
}
