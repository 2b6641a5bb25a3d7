/*
 * Supplies an RTLNetworkPortal to Dagger by combining four dependencies. On each get() it asks its
 * providers for a ServerTime, a MyRtlCloudApi, a VideoFeedApi and an RtlApi, hands them to
 * ApiModule.provideNetworkPortal and rejects a null result. Construction only stores the
 * providers, so none of the dependencies is resolved until get() is called.
 */
package com.elletec.networklayer.config;

import com.elletec.networklayer.api.MyRtlCloudApi;
import com.elletec.networklayer.api.RtlApi;
import com.elletec.networklayer.api.VideoFeedApi;
import com.elletec.networklayer.net.RTLNetworkPortal;
import com.elletec.networklayer.net.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNetworkPortalFactory implements Factory<RTLNetworkPortal> {
  private final ApiModule module;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MyRtlCloudApi> myRTLCloudApiProvider;

  private final Provider<VideoFeedApi> videoFeedApiProvider;

  private final Provider<RtlApi> rtlApiProvider;

  public ApiModule_ProvideNetworkPortalFactory(
      ApiModule module,
      Provider<ServerTime> serverTimeProvider,
      Provider<MyRtlCloudApi> myRTLCloudApiProvider,
      Provider<VideoFeedApi> videoFeedApiProvider,
      Provider<RtlApi> rtlApiProvider) {
    // Java asserts are checked only when assertions are enabled; with them off, a null provider is
    // stored and throws a NullPointerException later, at get().
    assert module != null;
    this.module = module;
    assert serverTimeProvider != null;
    this.serverTimeProvider = serverTimeProvider;
    assert myRTLCloudApiProvider != null;
    this.myRTLCloudApiProvider = myRTLCloudApiProvider;
    assert videoFeedApiProvider != null;
    this.videoFeedApiProvider = videoFeedApiProvider;
    assert rtlApiProvider != null;
    this.rtlApiProvider = rtlApiProvider;
  }

  @Override
  public RTLNetworkPortal get() {
    // The four provider calls run left to right, as Java argument evaluation requires, so a
    // provider that throws stops the later ones from being asked.
    return Preconditions.checkNotNull(
        module.provideNetworkPortal(
            serverTimeProvider.get(),
            myRTLCloudApiProvider.get(),
            videoFeedApiProvider.get(),
            rtlApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RTLNetworkPortal> create(
      ApiModule module,
      Provider<ServerTime> serverTimeProvider,
      Provider<MyRtlCloudApi> myRTLCloudApiProvider,
      Provider<VideoFeedApi> videoFeedApiProvider,
      Provider<RtlApi> rtlApiProvider) {
    return new ApiModule_ProvideNetworkPortalFactory(module, serverTimeProvider, myRTLCloudApiProvider, videoFeedApiProvider, rtlApiProvider);
  }
}
