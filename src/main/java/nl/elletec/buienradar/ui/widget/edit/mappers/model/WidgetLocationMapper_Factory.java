/*
 * Supplies WidgetLocationMapper objects through Dagger's Factory interface. get and newInstance
 * each build a new mapper with the no-argument constructor, while create returns one shared
 * factory object.
 */
package nl.elletec.buienradar.ui.widget.edit.mappers.model;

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
public final class WidgetLocationMapper_Factory implements Factory<WidgetLocationMapper> {
  @Override
  public WidgetLocationMapper get() {
    return newInstance();
  }

  public static WidgetLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetLocationMapper newInstance() {
    return new WidgetLocationMapper();
  }

  // The holder class builds INSTANCE when create is first called, and class initialization makes
  // that build happen only once.
  private static final class InstanceHolder {
    private static final WidgetLocationMapper_Factory INSTANCE = new WidgetLocationMapper_Factory();
  }
}
