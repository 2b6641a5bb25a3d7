/*
 * Dagger factory for RadarPickerDialogViewModel, which has no dependencies. get() and
 * newInstance() build a new ViewModel on every call, and create() returns one shared factory
 * instance.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarPickerDialogViewModel_Factory implements Factory<RadarPickerDialogViewModel> {
  @Override
  public RadarPickerDialogViewModel get() {
    return newInstance();
  }

  public static RadarPickerDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarPickerDialogViewModel newInstance() {
    return new RadarPickerDialogViewModel();
  }

  /**
   * This holder class loads only on the first create(), so the singleton is created lazily and
   * thread-safely without a lock.
   */
  private static final class InstanceHolder {
    private static final RadarPickerDialogViewModel_Factory INSTANCE = new RadarPickerDialogViewModel_Factory();
  }
}
