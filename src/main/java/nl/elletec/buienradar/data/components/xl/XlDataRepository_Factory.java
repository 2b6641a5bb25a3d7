/*
 * Assembles an XlDataRepository from an XlApi, a ResponseMapper and a TrackingInfoMapper. get()
 * resolves the three providers and forwards the results to newInstance, which calls the repository
 * constructor. create() and the constructor only keep the providers, and no instance is cached, so
 * each get() returns a new repository.
 */
package nl.elletec.buienradar.data.components.xl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;
import nl.elletec.buienradar.data.components.xl.mappers.TrackingInfoMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class XlDataRepository_Factory implements Factory<XlDataRepository> {
  private final Provider<XlApi> xlApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<TrackingInfoMapper> trackingInfoMapperProvider;

  public XlDataRepository_Factory(
      Provider<XlApi> xlApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<TrackingInfoMapper> trackingInfoMapperProvider) {
    this.xlApiProvider = xlApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.trackingInfoMapperProvider = trackingInfoMapperProvider;
  }

  @Override
  public XlDataRepository get() {
    // Each provider is queried once per call, in the order xlApi, responseMapper,
    // trackingInfoMapper. The values go straight into the constructor with no null checks at this
    // level.
    return newInstance(
        xlApiProvider.get(), responseMapperProvider.get(), trackingInfoMapperProvider.get());
  }

  public static XlDataRepository_Factory create(
      Provider<XlApi> xlApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<TrackingInfoMapper> trackingInfoMapperProvider) {
    return new XlDataRepository_Factory(
        xlApiProvider, responseMapperProvider, trackingInfoMapperProvider);
  }

  /**
   * This static method gives callers that already hold all three dependencies a way to build a
   * repository without providers. Its parameter order must match the constructor's.
   */
  public static XlDataRepository newInstance(
      XlApi xlApi,
      ResponseMapper responseMapper,
      TrackingInfoMapper trackingInfoMapper) {
    return new XlDataRepository(xlApi, responseMapper, trackingInfoMapper);
  }
}
