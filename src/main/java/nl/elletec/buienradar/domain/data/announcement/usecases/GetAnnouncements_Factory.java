/*
 * Supplies GetAnnouncements objects to Dagger by implementing its Factory contract. The graph
 * hands in a Provider of AnnouncementRepository, and each get() call pulls a repository from it
 * and passes it to the use case's constructor through newInstance.
 */
package nl.elletec.buienradar.domain.data.announcement.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.data.announcement.repository.AnnouncementRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAnnouncements_Factory implements Factory<GetAnnouncements> {
  /**
   * The provider is stored here but not called. The repository is fetched lazily on each get()
   * call rather than when the factory is built.
   */
  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public GetAnnouncements_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetAnnouncements get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static GetAnnouncements_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new GetAnnouncements_Factory(announcementRepositoryProvider);
  }

  public static GetAnnouncements newInstance(AnnouncementRepository announcementRepository) {
    return new GetAnnouncements(announcementRepository);
  }
}
