/*
 * Assigns VideoPlayerActivity's two injected fields from providers. create only wraps the
 * providers. Each injectMembers call asks both providers for a value once and assigns it through
 * the static helpers, which can also set one field on their own. Whether a call yields a new
 * object or a shared one depends on the provider's scope. The helpers write the fields directly,
 * so those fields must stay visible within the package.
 */
package nl.elletec.buienradar.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.ConfigApi;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<PlusManager> plusManagerProvider;

  public VideoPlayerActivity_MembersInjector(Provider<ConfigApi> mConfigApiProvider, Provider<PlusManager> mPlusManagerProvider) {
    this.configApiProvider = mConfigApiProvider;
    this.plusManagerProvider = mPlusManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(Provider<ConfigApi> mConfigApiProvider, Provider<PlusManager> mPlusManagerProvider) {
      return new VideoPlayerActivity_MembersInjector(mConfigApiProvider, mPlusManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectMConfigApi(instance, this.configApiProvider.get());
    injectMPlusManager(instance, this.plusManagerProvider.get());
  }

  public static void injectMConfigApi(VideoPlayerActivity instance, ConfigApi mConfigApi) {
    instance.configApi = mConfigApi;
  }

  public static void injectMPlusManager(VideoPlayerActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }
}
