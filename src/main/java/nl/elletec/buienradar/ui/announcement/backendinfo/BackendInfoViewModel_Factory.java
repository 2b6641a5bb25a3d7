/*
 * Builds BackendInfoViewModel instances for Dagger. get pulls a GetAnnouncements from the stored
 * provider and passes it to newInstance, which just runs the constructor.
 */
package nl.elletec.buienradar.ui.announcement.backendinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.announcement.usecases.GetAnnouncements;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackendInfoViewModel_Factory implements Factory<BackendInfoViewModel> {
  // Kept as a provider rather than a resolved value, so the use case is looked up each time a view
  // model is built.
  private final Provider<GetAnnouncements> announcementsProvider;

  public BackendInfoViewModel_Factory(Provider<GetAnnouncements> announcementsProvider) {
    this.announcementsProvider = announcementsProvider;
  }

  @Override
  public BackendInfoViewModel get() {
    // The provider is queried on every call, so each view model gets whatever the provider hands
    // out at that moment.
    return newInstance(announcementsProvider.get());
  }

  public static BackendInfoViewModel_Factory create(Provider<GetAnnouncements> announcementsProvider) {
    return new BackendInfoViewModel_Factory(announcementsProvider);
  }

  public static BackendInfoViewModel newInstance(GetAnnouncements announcements) {
    return new BackendInfoViewModel(announcements);
  }
}
